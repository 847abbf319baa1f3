/*
 * Binds each share poster: its image, a QR code built from item.qrcode, and a share button that
 * triggers the adapter's item click listener. Item width depends on how many posters the adapter
 * holds. This matches the grid or horizontal layout chosen in MissionCentreContentChildAdapter,
 * whose click listener opens the poster dialog.
 */
package com.jz.jxzparents.ui.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.jz.baselibs.extension.dpToPx
import com.jz.baselibs.extension.load
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.viewShow
import com.jz.jxzparents.R
import com.jz.jxzparents.model.MissionCentreInfoBean
import com.king.zxing.util.CodeUtils

class MissionCentreShareAdapter(data: MutableList<MissionCentreInfoBean.PosterBean> = arrayListOf()) :
    BaseQuickAdapter<MissionCentreInfoBean.PosterBean, BaseViewHolder>(
        R.layout.item_mission_centre_share,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: MissionCentreInfoBean.PosterBean) {
        holder.getViewOrNull<ConstraintLayout>(R.id.cl_item_mission_centre_share_root)?.apply {
            layoutParams = layoutParams.apply {
                // With more than two posters, each item is fixed at 140dp for horizontal
                // scrolling. Otherwise -1 (MATCH_PARENT) fills its grid cell.
                width = if (data.size > 2) dpToPx(140f) else -1
            }
        }
        holder.getViewOrNull<ImageView>(R.id.cover_item_mission_centre_share)?.apply {
            load(item.img, 4)
        }
        holder.getViewOrNull<ImageView>(R.id.qrcode_item_mission_centre_share)?.apply {
            // The QR bitmap is generated at 33dp before the visibility check, so it is built even
            // when it will not be shown.
            setImageBitmap(
                CodeUtils.createQRCode(
                    item.qrcode,
                    dpToPx(33f)
                )
            )
            // The QR view is visible only when qrcode is non-null and non-empty.
            viewShow(
                !item.qrcode.isNullOrEmpty()
            )
        }
        holder.getViewOrNull<ShapeTextView>(R.id.btn_item_mission_centre_share)?.apply {
            onClick {
                // Sends the button tap through setOnItemClick with the row's position, so the
                // listener set by the parent adapter fires as if the whole item were tapped.
                setOnItemClick(it, holder.layoutPosition)
            }
        }
    }
}
