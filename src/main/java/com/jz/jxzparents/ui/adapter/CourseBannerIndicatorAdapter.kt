/*
 * Draws the indicator dots under a course banner. The dot whose position equals curSelected is
 * marked activated and animated to a larger size than the others.
 */
package com.jz.jxzparents.ui.adapter

import android.view.animation.Animation
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.baselibs.extension.dpToPx
import com.jz.jxzparents.R
import com.jz.jxzparents.model.CommonListBean
import com.jz.jxzparents.utils.animation.ViewSizeChangeAnimation

/**
 * 课程banner指示器
 */
class CourseBannerIndicatorAdapter(data : MutableList<CommonListBean> = mutableListOf()
) : BaseQuickAdapter<CommonListBean,BaseViewHolder>(R.layout.item_course_banner_indicator,data){

    /**
     * Read only inside convert, so after changing it the items must be rebound before the dots
     * update.
     */
    var curSelected = 0

    override fun convert(helper: BaseViewHolder, item: CommonListBean) {
        helper.getViewOrNull<ImageView>(R.id.iv_item_logo)?.apply {
            isActivated = curSelected == helper.adapterPosition
            // The selected dot targets 10dp and the others 4dp, while the other sizes passed to
            // ViewSizeChangeAnimation stay at 4dp; each bind starts a new 200 ms animation.
            val sNew = if(isActivated) 10f.dpToPx() else 4f.dpToPx()
            val ro: Animation = ViewSizeChangeAnimation(this,4f.dpToPx(),sNew,4f.dpToPx(),4f.dpToPx())
            ro.duration = 200
            startAnimation(ro)
        }
    }
}
