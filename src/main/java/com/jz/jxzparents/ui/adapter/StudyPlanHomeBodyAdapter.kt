/*
 * Binds study-plan course rows in two layouts, choosing the first-row layout or the regular one
 * from each item's view type. convert fills the title, subtitle and cover, and builds a
 * description from chapter text and study days. It then sets the icon, labels, status text and
 * button from course_type, is_buy, is_free, study_status and is_miss. The optional replace hint is
 * shown on bind and hidden 3000 ms later by a Runnable kept in the view's tag. Button clicks and
 * row clicks both go to setOnItemChildClick with the holder's layout position.
 */
package com.jz.jxzparents.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.jz.baselibs.extension.setLeftDrawables
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewShow
import com.jz.baselibs.extension.viewVisible
import com.jz.jxzparents.R
import com.jz.jxzparents.model.StudyPlanIndexBean
import com.jz.jxzparents.ui.adapter.base.JzMultiItemQuickAdapter
import com.jz.jxzparents.widget.view.BookImageView

class StudyPlanHomeBodyAdapter(data: MutableList<StudyPlanIndexBean.ListBean> = mutableListOf()) :
    JzMultiItemQuickAdapter<StudyPlanIndexBean.ListBean, BaseViewHolder>(data) {

    /**
     * 是否显示替换提示
     */
    var showReplaceHint: Boolean? = null

    /**
     * View type keys registered in init: TYPE_TOP rows inflate the first-item layout and
     * TYPE_NORMAL rows the regular one.
     */
    private val TYPE_TOP = 2
    private val TYPE_NORMAL = 1

    init {
        addItemType(TYPE_TOP, R.layout.item_study_plan_home_body_first)
        addItemType(TYPE_NORMAL, R.layout.item_study_plan_home_body)
    }

    /**
     * Target of the delayed Runnable posted while the replace hint is visible.
     */
    private fun hideView(view: View) {
        view.viewGone()
    }

    override fun convert(holder: BaseViewHolder, item: StudyPlanIndexBean.ListBean) {

        val tvTitle = holder.getViewOrNull<TextView>(R.id.tv_item_study_plan_home_body_title)
        tvTitle?.text = item.course_type_name
        val tvSubTitle = holder.getViewOrNull<TextView>(R.id.tv_item_study_plan_home_body_subtitle)
        tvSubTitle?.text = item.product_name
        val desc = holder.getViewOrNull<TextView>(R.id.tv_item_study_plan_home_body_term)
        if (showReplaceHint == true) {
            holder.getViewOrNull<View>(R.id.iv_item_study_plan_replace_hint)?.let {
                it.viewVisible()
                // Each bind with the hint enabled replaces any pending hide, so the hint stays
                // visible for 3000 ms after the latest bind.
                (it.getTag(R.id.iv_item_study_plan_replace_hint) as? Runnable)?.let { r -> it.removeCallbacks(r) }
                // The Runnable is stored in the view's tag under the hint's id, so a later bind of
                // this recycled view can find it and cancel it.
                val hide = Runnable { hideView(it) }
                it.setTag(R.id.iv_item_study_plan_replace_hint, hide)
                it.postDelayed(hide, 3000)
            }
        } else {
            // With showReplaceHint null or false the hint is hidden at once, so a reused row does
            // not keep a hint from an earlier bind.
            holder.getViewOrNull<View>(R.id.iv_item_study_plan_replace_hint)?.viewGone()
        }
        // A null cover is passed as an empty string; the second argument is 4 for TYPE_TOP rows
        // and 3 for all other rows.
        holder.getViewOrNull<BookImageView>(R.id.iv_item_study_plan_home_body_cover)?.loadNormal(
            item.cover ?: "", if (holder.itemViewType == TYPE_TOP) 4 else 3
        )
        // Suffix for the description: chapter_text Ch with study_days 5 gives Ch  |  5, study_days
        // 5 alone gives 5, and empty study_days gives no suffix.
        var tvSpecial = ""
        if (!item.study_days.isNullOrEmpty() && !item.chapter_text.isNullOrEmpty()) {
            tvSpecial = "  |  ${item.study_days}"
        } else if (!item.study_days.isNullOrEmpty()) {
            tvSpecial = "${item.study_days}"
        }
        // Types 1 to 3 differ only in the title icon and share the chapter description; type 4
        // shows title in the subtitle view and subtitle as the description.
        when (item.course_type) {
            1 -> {
                tvTitle?.setLeftDrawables(R.mipmap.icon_study_plan_skill)
                desc?.text = "${item.chapter_text ?: ""}${tvSpecial}"
            }
            2 -> {
                tvTitle?.setLeftDrawables(R.mipmap.icon_study_plan_knowledge)
                desc?.text = "${item.chapter_text ?: ""}${tvSpecial}"
            }
            3 -> {
                tvTitle?.setLeftDrawables(R.mipmap.icon_study_plan_book)
                desc?.text = "${item.chapter_text ?: ""}${tvSpecial}"
            }
            4 -> {
                tvTitle?.setLeftDrawables(R.mipmap.icon_study_plan_more)
                tvSubTitle?.text = item.title ?: ""
                desc?.text = item.subtitle ?: ""
            }
        }

        // The cover label shows for unbought or free items, but never for course_type 4.
        holder.getViewOrNull<ShapeTextView>(R.id.label_item_study_plan_home_body_cover)?.viewShow(
            (item.is_buy == 0 || item.is_free == 1) && item.course_type != 4
        )
        // is_free is checked first, so a free item that is also unbought shows the free text.
        if (item.is_free == 1) {
            holder.getViewOrNull<ShapeTextView>(R.id.label_item_study_plan_home_body_cover)?.text =
                "限时免费"
        } else if (item.is_buy == 0) {
            holder.getViewOrNull<ShapeTextView>(R.id.label_item_study_plan_home_body_cover)?.text =
                "未购买"
        }
        val status = holder.getViewOrNull<TextView>(R.id.tv_item_study_plan_home_body_status)
        val button = holder.getViewOrNull<ShapeTextView>(R.id.btn_item_study_plan_home_body)
        when (item.study_status) {
            0 -> {
                button?.text = "立即学习"
                status?.text = ""
            }
            1 -> {
                button?.text = "复习"
                status?.text = "已学完"
            }
            2 -> {
                button?.text = "补学"
                status?.text = "补学"
            }
            3 -> {
                button?.text = "复习"
                status?.text = "复习"
            }
        }
        // Status text and action button follow only is_buy == 1, whatever text study_status set
        // above.
        status?.viewShow(item.is_buy == 1)
        button?.viewShow(item.is_buy == 1)
        // Button and whole row make the same child-click call; holder.layoutPosition is read when
        // the click happens, so it gives the row's current position.
        button?.onClick {
            setOnItemChildClick(it, holder.layoutPosition)
        }
        holder.itemView.onClick {
            setOnItemChildClick(it, holder.layoutPosition)
        }
        val playIcon = holder.getViewOrNull<ImageView>(R.id.iv_item_study_plan_home_body)
        // The play icon needs both a bought item and study_status 1.
        playIcon?.viewShow(item.is_buy == 1 && item.study_status == 1)
        // The is_miss label is gone unless is_miss is 1; normal rows then cut the subtitle to one
        // line while the label shows, and to two lines otherwise.
        holder.setGone(R.id.label_item_study_plan_home_body, item.is_miss != 1)
        if (holder.itemViewType == TYPE_NORMAL) {
            if (item.is_miss == 1) {
                tvSubTitle?.maxLines = 1
            } else {
                tvSubTitle?.maxLines = 2
            }
        }
    }
}
