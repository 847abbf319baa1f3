/*
 * Models a tabbed learning-progress summary in which each tab lists bought camps; tabs and camps
 * both keep a mutable is_select flag, while their other fields are read-only.
 */
package com.jz.jxzparents.model

import com.jz.jxzparents.model.home.HomeIndexBean

import java.io.Serializable

/**
 * Serializing this object also needs HomeIndexBean.UserInfo to be serializable whenever user_info
 * is set.
 */
data class LearnProgressSummaryListBean(
        val tab_info: List<LearnProgressTabBean>?,
        val user_info: HomeIndexBean.UserInfo?
): Serializable {

    data class LearnProgressTabBean(
            val buy_camp: List<BuyCamp>?,
            var is_select: Int,
            val tab_name: String?,
            val tab_type: Int
    ): Serializable {

        data class BuyCamp(
            val product_id: Int,//训练营id
            val camp_term: Int,//训练营期数
            var is_select: Int,
            val name: String?,//训练营名称
            val show_page: Int,
            val show_page_branch: Int
        ): Serializable

    }

}
