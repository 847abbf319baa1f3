/*
 * Supplies activity cards to a BannerViewPager. Each page shows the head image, name and time
 * string of one WallActivityBean, and every view type uses the same layout.
 */
package com.jz.jxzparents.ui.adapter

import android.widget.ImageView
import com.jz.baselibs.extension.loadThumbnail
import com.jz.jxzparents.R
import com.jz.jxzparents.model.WallActivityBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class WallActivityBannerAdapter: BaseBannerAdapter<WallActivityBean>() {
    override fun bindData(
        holder: BaseViewHolder<WallActivityBean>?,
        data: WallActivityBean?,
        position: Int,
        pageSize: Int
    ) {
        // holder and data arrive nullable, so each call is guarded. A null bean still reaches
        // loadThumbnail with a null URL and sets both texts to empty.
        holder?.findViewById<ImageView>(R.id.iv_wall_activity_img)?.run {
            loadThumbnail(data?.head_img, 8)
        }
        holder?.setText(R.id.tv_wall_activity_title, data?.activity_name ?: "")
        holder?.setText(R.id.tv_wall_activity_time, data?.time_str ?: "")
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_wall_activity_banner_view
    }
}
