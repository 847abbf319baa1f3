/*
 * Feeds a banner view with image address strings, loading each into banner_image; every page uses
 * the same layout whatever its view type.
 */
package com.jz.jxzparents.ui.adapter

import android.widget.ImageView

import com.jz.baselibs.extension.load
import com.jz.jxzparents.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class ImageNewBannerAdapter : BaseBannerAdapter<String>() {
    override fun bindData(holder: BaseViewHolder<String>, data: String?, position: Int, pageSize: Int) {
        val imageView = holder.findViewById<ImageView>(R.id.banner_image)
        imageView.load(data, 10)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_custom_banner_view
    }

}
