/*
 * A row model for a multi-type list: itemType selects the row kind, and bean may hold that row's
 * learning data.
 */
package com.jz.jxzparents.model.home

import com.chad.library.adapter.base.entity.MultiItemEntity

data class HomeLearnProgressBean(
    override val itemType: Int,
    var bean: HomeIndexBean.BabyLearning? = null
) : MultiItemEntity {
    companion object {
        /**
         * Codes 0x01 to 0x07 must stay distinct so each row kind maps to one layout.
         */
        const val TYPE_LOGOUT = 0x01//未登录
        const val TYPE_NOT_PURCHASED = 0x02//未购买
        const val TYPE_NOT_SUBMIT = 0x03//提交作业
        const val TYPE_NOT_COMMENT = 0x04//提交点评
        const val TYPE_COMMENT = 0x05//待领取点评
        const val TYPE_CHAPTER = 0x06//最近学习
        const val TYPE_NOT_LEARN = 0x07//暂未学习
    }
}
