/*
 * Shows one image per mission in a Banner. onCreateHolder inflates item_work_banner and caches its
 * ImageView in the holder; onBindView loads the mission image into it. When isNeedPadding is true,
 * the image first gets 30dp of bottom padding.
 */
package com.jz.jxzparents.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.NonNull
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.jz.baselibs.extension.loadThumbnail
import com.jz.baselibs.utils.DensityUtil
import com.jz.jxzparents.R
import com.jz.jxzparents.model.WriteInfoBean
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class WorkDetailBannerAdapter(data: MutableList<out WriteInfoBean.MissionListBean>): BannerAdapter<WriteInfoBean.MissionListBean,WorkDetailBannerAdapter.BannerViewHolder>(data) {
    /**
     * Read on every bind, so set it before data is shown. Setting it back to false does not remove
     * padding from holders that already received it.
     */
    var isNeedPadding = false
    /**
     * Looks up the ImageView once per holder so that binds reuse it.
     */
    class BannerViewHolder(@NonNull view: View) : RecyclerView.ViewHolder(view){
        var ivImage: ImageView = view.findViewById(R.id.iv_item_image_banner)
    }


    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = BannerUtils.getView(parent, R.layout.item_work_banner)
        return BannerViewHolder(view)
    }


    override fun onBindView(
        holder: BannerViewHolder,
        data: WriteInfoBean.MissionListBean,
        position: Int,
        size: Int
    ) {
        if (isNeedPadding){
            holder.ivImage.apply {
                updateLayoutParams {
                    // Runs inside updateLayoutParams, which reassigns the layout params and so
                    // requests a layout. dp2px converts 30dp to pixels for the screen density.
                    setPadding(0, 0, 0,DensityUtil.dp2px(30f))
                }

            }
        }
        holder.ivImage.loadThumbnail(data.image, 1)
    }
}
