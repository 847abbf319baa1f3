/*
 * Parses a JSON array into a list whose type is set by clazz, through Gson.
 */
package com.jz.baselibs.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Gson 解析
 */
object GsonUtil {

    /**
     * json 数组字符串转为 List，空内容得到空列表
     */
    fun <T> parseString2List(json: String?, clazz: Class<T>): List<T> {
        val type = TypeToken.getParameterized(List::class.java, clazz).type
        // A null parse result becomes an empty list. Malformed JSON is not caught here.
        return Gson().fromJson<List<T>>(json, type) ?: emptyList()
    }
}
