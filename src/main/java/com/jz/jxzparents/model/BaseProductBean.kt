package com.jz.jxzparents.model

/**
 * Common base of product details such as BookDetailBean. It adds no field, since no caller reads
 * one through it.
 */
open class BaseProductBean
