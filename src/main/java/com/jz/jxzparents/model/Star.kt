/*
 * Describes a star whose id, level, name and score are all strings.
 */
package com.jz.jxzparents.model

data class Star(
    val id: String,
    val level: String,
    val name: String,
    val score: String
)
