package com.jz.jxzparents.model;

/**
 * 不关心返回数据的接口所用的空数据
 */
public class BaseCommonBean {
}
