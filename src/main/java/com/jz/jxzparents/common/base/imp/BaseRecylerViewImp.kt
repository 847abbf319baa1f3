package com.jz.jxzparents.common.base.imp

/**
 * List contract for items of type T. update takes no data.
 */
interface BaseRecylerViewImp<T> {

    // 添加
    fun add(bean: T)

    // 全部添加
    fun addAll(beans: List<T>)

    // 清除
    fun clean()

    // 更新
    fun update()
}
