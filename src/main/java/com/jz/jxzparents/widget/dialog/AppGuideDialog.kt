/*
 * Shows a full-screen, three-page swipeable app guide and runs an optional callback when it is
 * dismissed. Each ViewPager2 page takes its image from guideImages in order, plus a page-specific
 * indicator. Only the last page gets a button that dismisses the dialog. The callback must be set
 * with setOnDismissCallback before the dialog closes in order to run.
 */
package com.jz.jxzparents.widget.dialog

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.jz.baselibs.extension.dpToPx
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewShow
import com.jz.baselibs.extension.viewVisible
import com.jz.baselibs.utils.LogUtil
import com.jz.baselibs.utils.ScreenUtils
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.dialog.BaseFullScreenDialog
import com.jz.jxzparents.databinding.DialogAppGuideBinding
import com.jz.jxzparents.utils.helper.AdapterHelper

class AppGuideDialog(context: Context) : BaseFullScreenDialog<DialogAppGuideBinding>(context) {

    /**
     * Page order follows this list; the position checks below assume three entries.
     */
    private val guideImages = mutableListOf(R.mipmap.pic_app_guide1, R.mipmap.pic_app_guide2, R.mipmap.pic_app_guide3)
    private var dismissCallback: (() -> Unit)? = null

    override fun initView() {
        // Debug output of the screen size and of 325dp in pixels; nothing below uses these values.
        LogUtil.e("Width --> ${ScreenUtils.getScreenWidth(activity)}")
        LogUtil.e("Height --> ${ScreenUtils.getScreenHeight(activity)}")
        LogUtil.e("Width --> ${325f.dpToPx()}")

        binding.vp2DialogAppGuide.adapter = AdapterHelper.getAdapter(
            R.layout.item_app_guide, object : AdapterHelper.ViewHolderConverter<Int> {
                override fun convert(helper: BaseViewHolder, item: Int) {
                    helper.setImageResource(R.id.iv_item_app_guide, item)

                    helper.getViewOrNull<ImageView>(R.id.indicator_item_app_guide)?.let {
                        // Page 0 shows indicator_guide1, page 1 shows indicator_guide2, and page 2
                        // hides the indicator.
                        when (helper.layoutPosition) {
                            0 -> {
                                it.viewVisible()
                                it.setImageResource(R.mipmap.indicator_guide1)
                            }

                            1 -> {
                                it.viewVisible()
                                it.setImageResource(R.mipmap.indicator_guide2)
                            }
                            else -> it.viewGone()
                        }
                    }

                    helper.getViewOrNull<ShapeTextView>(R.id.btn_item_app_guide)?.let {
                        // Passes true only for positions above 1, so with three images only the
                        // last page gets the close button.
                        it.viewShow(helper.layoutPosition > 1)
                        it.onClick { dismiss() }
                    }
                }

            }, guideImages)

        // A limit of 5 is more than the three pages, so every page stays created while swiping.
        binding.vp2DialogAppGuide.offscreenPageLimit = 5
    }

    override fun onDismiss() {
        super.onDismiss()
        dismissCallback?.invoke()
    }

    /**
     * 设置dismiss回调
     */
    fun setOnDismissCallback(callback: () -> Unit) {
        // Replaces any earlier callback; only one is kept.
        this.dismissCallback = callback
    }

    override fun getLayout(): Int = R.layout.dialog_app_guide

    override fun onBackPressed(): Boolean = true
}
