/*
 * Binds the rows of a content section: each HomeNewerContentBean row carries a mixed bean list,
 * which is filtered down to the element class that matches the row type and handed to
 * HomeNewerContentManager to draw. Type 4 is given a layout but has no branch in convert, so its
 * rows are inflated and left as laid out.
 */
package com.jz.jxzparents.ui.main.home.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jxzparents.R
import com.jz.jxzparents.model.home.HomeIndexBean
import com.jz.jxzparents.model.home.HomeNewerContentBean
import com.jz.jxzparents.ui.main.home.manager.HomeNewerContentManager

/**
 * 优质内容
 */
class HomeNewerContentAdapter(data: MutableList<HomeNewerContentBean> = ArrayList()) : BaseMultiItemQuickAdapter<HomeNewerContentBean, BaseViewHolder>(data) {
    init {
        addItemType(4, R.layout.item_home_newer_content_line)
        addItemType(HomeNewerContentBean.TYPE_BOOK, R.layout.item_home_newer_content_book)
        addItemType(HomeNewerContentBean.TYPE_COURSE, R.layout.item_home_newer_content_course)
        addItemType(HomeNewerContentBean.TYPE_COURSES, R.layout.item_home_newer_content_courses)
    }

    /**
     * filterIsInstance drops every element not of the row's class, and a null bean becomes an
     * empty list, so each manager call receives a non-null list.
     */
    override fun convert(holder: BaseViewHolder, item: HomeNewerContentBean) {
        val data = item.bean
        when(holder.itemViewType) {
            HomeNewerContentBean.TYPE_BOOK -> {
                //书籍
                val books = data?.filterIsInstance<HomeIndexBean.BookRecommend>() ?: emptyList()
                HomeNewerContentManager.initHomeNewerContentBook(context, holder, books)
            }
            HomeNewerContentBean.TYPE_COURSE -> {
                //课程
                val courses = data?.filterIsInstance<HomeIndexBean.CourseRecommend>()?: emptyList()
                HomeNewerContentManager.initHomeNewerContentCourse(context, holder, courses)
            }
            HomeNewerContentBean.TYPE_COURSES -> {
                //课程
                val courses = data?.filterIsInstance<HomeIndexBean.Skill>()?: emptyList()
                HomeNewerContentManager.initHomeNewerContentCourses(context, holder, courses)
            }
        }
    }
}
