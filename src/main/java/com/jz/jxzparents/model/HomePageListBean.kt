package com.jz.jxzparents.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 整个首楼页面数据 整合数据Bean
 */
class HomePageListBean(
    override var itemType: Int,
    var listBean: List<Any>? = null,
    var bean: Any? = null
) : MultiItemEntity {

    /**
     * Each constant is an itemType value that the multi-item adapter uses to pick a layout, so
     * values must stay unique. Home screen types use 0–16, course screen types 100–105 and live
     * channel types 201–204, so add new types inside their screen's range.
     */
    companion object {
        const val HOME_BANNER = 0     //banner 数据

        const val TAB = 1

        const val LIVE = 2  //正在私播的专辑列表

        const val LAST_LEARN = 3    //最近学习的列表

        const val FM = 4    //FM

        const val HOT = 5   //热门数据 ： 包含书籍、课程...

        const val NEW_COURSE = 6  //新课推荐（1门课程）

        const val RECOMMEND_COURSE = 7 //推荐课程轮播

        const val RECOMMEND_COURSES = 8 //推荐课程 列表（只有10几条数据时，铺满1页）

        const val NEW_BOOK = 9   //新书推荐数据

        const val RECOMMEND_BOOKS = 10  //编辑推荐

        const val EBOOK = 11  // 电子图书 在线图书 :最新推荐      带tabBar

        const val OTHER_LEARN = 12  //其他学习

        const val NEW_ACTIVITY = 13    //最新活动

        const val HOT_AND_FM = 14  //热门FM

        const val SECOND_KILL_COURSE = 15   //限时秒杀

        const val STUDY_PLAN = 16   //我的学习计划


        const val COURSE_BANNER = 100 //课程界面 Banner数据

        const val COURSE_TAB = 101    //课程与表格数据

        const val COURSE_EDITOR_RECOMMEND = 102   //课程 - 编辑推荐数据

        const val COURSE_NEW_COURSE = 103    //新课数据

        const val COURSE_HOT = 104    //热销课程数据

        const val COURSE_RECOMMEND_COURSE = 105   //推荐课程数据


        const val LIVE_BANNER = 201    //私播频道  头部轮播

        const val LIVE_PROGRAM = 202   //私播频道  今日节目

        const val LIVE_HOT_COLUMN = 203   //私播频道 热门专栏

        const val LIVE_PLAYBACK = 204    //私播频道 往期回放
    }
}
