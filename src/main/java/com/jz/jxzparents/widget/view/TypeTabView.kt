/*
 * Horizontal single-choice tab bar built on a RecyclerView, with an AdapterHelper adapter bound to
 * the view's own list of CommonListBean. Callers fill the tabs with add, addAll or the title-based
 * add, then call update to redraw. Each row is styled from its check flag: checked tabs get one
 * text color and a two-color gradient, while unchecked tabs get another text color and a
 * single-color fill. Icon tabs also show an icon whose image follows the check state. A tap moves
 * the check to the tapped tab, redraws, and then reports the tab's position and title through
 * callBack.
 */
package com.jz.jxzparents.widget.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import com.jz.baselibs.extension.addSpaceDivider
import com.jz.baselibs.extension.runSafeNotifyData
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.imp.BaseRecylerViewImp
import com.jz.jxzparents.model.CommonListBean
import com.jz.jxzparents.utils.helper.AdapterHelper

/**
 * 类型Tab
 */
class TypeTabView : RecyclerView, BaseRecylerViewImp<CommonListBean> {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Passed to the adapter as its data, so add, addAll and clean change what is shown once update
     * or a notify runs.
     */
    val list: MutableList<CommonListBean> = arrayListOf()
    lateinit var starAdapter: AdapterHelper.Adapter<CommonListBean>
    var callBack: CallBack? = null

    private fun initView() {
        clipChildren = false
        clipToPadding = false
        isClickable = false
        isNestedScrollingEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
        linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        layoutManager = linearLayoutManager
        starAdapter = AdapterHelper.getAdapter(R.layout.item_type_tab, object : AdapterHelper.ViewHolderConverter<CommonListBean> {
            override fun convert(
                    helper: BaseViewHolder,
                    item: CommonListBean
            ) {
                // Every branch sets the text color, the fill and the icon visibility. Because of
                // this, a recycled row never keeps the previous tab's styling.
                val llItemView = helper.getView<ShapeLinearLayout>(R.id.ll_item_view)
                val tvItemTitle = helper.getView<ShapeTextView>(R.id.tv_item_title)
                val ivItemIcon = helper.getView<ImageView>(R.id.iv_item_icon)
                helper.setText(R.id.tv_item_title, item.getTitle())
                // Icon tabs and plain tabs use the same color choices. Icon tabs differ only in
                // showing the icon and swapping its background between the select and normal
                // images.
                if (item.isIconTab) {
                    // Calling setGone with false makes the icon visible; the plain-tab branch
                    // passes true to hide it.
                    helper.setGone(R.id.iv_item_icon, false)
                    if (item.isCheck) {
                        tvItemTitle.textColorBuilder.setTextColor(resources.getColor(R.color.color_191919))
                        llItemView.shapeDrawableBuilder.setSolidGradientColors(context.resources
                                .getColor(R.color.color_FFE14D), context.resources.getColor(R.color.color_FFEB66))
                        ivItemIcon.setBackgroundResource(R.mipmap.icon_wall_tab_activity_select);
                    } else {
                        tvItemTitle.textColorBuilder.setTextColor(resources.getColor(R.color.color_999999))
                        // Both gradient stops use the same color here, which gives unchecked rows
                        // a flat fill.
                        llItemView.shapeDrawableBuilder.setSolidGradientColors(context.resources
                                .getColor(R.color.color_f0f0f0), context.resources.getColor(R.color.color_f0f0f0))
                        ivItemIcon.setBackgroundResource(R.mipmap.icon_wall_tab_activity_normal);
                    }
                    // These two calls push the builders' settings onto the views, so they must
                    // come after the color setters.
                    llItemView.shapeDrawableBuilder.intoBackground()
                    tvItemTitle.textColorBuilder.intoTextColor()
                } else {
                    helper.setGone(R.id.iv_item_icon, true)
                    if (item.isCheck) {
                        tvItemTitle.textColorBuilder.setTextColor(resources.getColor(R.color.color_191919))
                        llItemView.shapeDrawableBuilder.setSolidGradientColors(context.resources
                                .getColor(R.color.color_FFE14D), context.resources.getColor(R.color.color_FFEB66))
                    } else {
                        tvItemTitle.textColorBuilder.setTextColor(resources.getColor(R.color.color_999999))
                        llItemView.shapeDrawableBuilder.setSolidGradientColors(context.resources
                                .getColor(R.color.color_f0f0f0), context.resources.getColor(R.color.color_f0f0f0))
                    }
                    // The plain-tab branch repeats the same apply step so that its color changes
                    // take effect.
                    llItemView.shapeDrawableBuilder.intoBackground()
                    tvItemTitle.textColorBuilder.intoTextColor()
                }
            }

        }, list)
        adapter = starAdapter
        starAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        // The check state is moved before runSafeNotifyData, and the callback fires only after the
        // redraw. The callback also receives the tab's title, which the interface allows to be
        // null.
        starAdapter.setOnItemClickListener { adapter, view, i ->
            list.forEach { it.setCheck(false) }
            list[i].setCheck(true)
            runSafeNotifyData()
            callBack?.onChecked(i, list[i].title)
        }
        // Spacing of 12f between tabs is added once, during setup.
        addSpaceDivider(12f, false)
    }

    override fun addAll(listBeans: List<CommonListBean>) {
        list.addAll(listBeans)
    }

    override fun add(bean: CommonListBean) {
        list.add(bean)
    }

    override fun clean() {
        list.clear()
    }

    /**
     * Only redraws the list. Unlike TagListView.update, it leaves the check state to the caller,
     * for example through add(title, isChecked = true).
     */
    override fun update() {
        starAdapter.notifyDataSetChanged()
    }

    /**
     * Builds a tab from a title. With the defaults, add("All") appends an unchecked tab without an
     * icon, and nothing is redrawn until update is called.
     */
    fun add(title: String, isChecked: Boolean = false, isIconTab: Boolean = false) {
        val tab = CommonListBean()
        tab.setTitle(title)
        tab.setCheck(isChecked)
        tab.isIconTab=isIconTab
        list.add(tab)
    }

    interface CallBack {
        /**
         * The title comes from the tapped list item, so for tabs added with the title-based add it
         * is the string passed there.
         */
        fun onChecked(position: Int, title: String?)
    }


}
