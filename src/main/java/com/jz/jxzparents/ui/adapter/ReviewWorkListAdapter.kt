/*
 * Binds correction reports. Each row shows the work's thumbnail, "第N次校正" built from the correction
 * count, and the submit time. A star bar takes both its star count and its rating from score.
 */
package com.jz.jxzparents.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.baselibs.extension.loadThumbnail
import com.jz.jxzparents.R
import com.jz.jxzparents.model.RectifyReport
import com.willy.ratingbar.ScaleRatingBar
import kotlin.math.roundToInt

class ReviewWorkListAdapter :
    BaseQuickAdapter<RectifyReport, BaseViewHolder>(R.layout.item_review_submit_work) {
    override fun convert(holder: BaseViewHolder, item: RectifyReport) {
        holder.getView<ImageView>(R.id.item_review_work_cover).loadThumbnail(item.works_img_url,8)
        holder
            .getView<TextView>(R.id.item_review_work_title)
            .setText("第${item.rectify_works_num}次校正")
        holder
            .getView<TextView>(R.id.item_review_work_time)
            .setText("${item.submit_works_time}提交")

        holder.getView<ScaleRatingBar>(R.id.item_ratingbar_review_score)
            .run {
                // The star count is the rounded score, so a score of 3.6 gives 4 stars with a
                // rating of 3.6.
                numStars = item.score.roundToInt()
                rating = -1f
                rating = item.score.toFloat()
            }
    }
}
