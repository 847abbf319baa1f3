/*
 * Shows a centered image ad and reports its impression and clicks. initView reads the stored
 * bitmap and AdBean once, so callers set them with updateData before the view is built. On setup
 * it logs a view event, wires the close button and puts the bitmap on the image. A tap on the
 * image records the recommendation and a click event, then routes by jump_type to a detail page,
 * an H5 page or a mini program, and dismisses only when is_close asks for it.
 */
package com.jz.jxzparents.widget.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.toJson
import com.jz.baselibs.utils.LogUtil
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.dialog.BaseCenterDialog
import com.jz.jxzparents.databinding.DialogAdBinding
import com.jz.jxzparents.extension.startCommonDetailAct
import com.jz.jxzparents.extension.startCommonH5Act
import com.jz.jxzparents.model.AdBean
import com.jz.jxzparents.utils.DataMarkManager
import com.jz.jxzparents.utils.SAMananger
import com.jz.jxzparents.utils.ShareUtil
import org.json.JSONObject

class AdDialog(context: Context) : BaseCenterDialog<DialogAdBinding>(context) {

    var bitmap: Bitmap? = null
    var adBean: AdBean? = null

    override fun initView() {
        SAMananger.event("JZD_AdView", JSONObject().apply {
            put("ad_type", "弹窗")
            // A missing ad or id is sent as an empty string.
            put("ad_id", (adBean?.id ?: "").toString())
        })
        //关闭弹窗
        binding.ivDialogAdClose.onClick {
            dismissDialog()
        }

        binding.ivDialogAd.onClick {
            adBean?.run {
                DataMarkManager.recommendMark(click_recommend_type, recommend_id)
                SAMananger.event("JZD_AdClick", JSONObject().apply {
                    put("ad_type", "弹窗")
                    put("ad_id", (adBean?.id ?: "").toString())
                })
                val mActivity = context as Activity
                LogUtil.e(toJson(this).toString())
                //        2-详情、3-H5、5-小程序
                when (jump_type) {

                    2 -> {
                        // Without ext, no detail page opens.
                        ext?.run {
                            mActivity.startCommonDetailAct(product_id.toString(), productType = product_type.toString(), addRefresh = false)
                        }
                    }

                    3 -> {
                        mActivity.startCommonH5Act(ext?.link?.orEmpty() ?: "", false)
                    }

                    5 -> {
                        ShareUtil.launchMiniProgram(context, path, user_name)
                    }

                }
                if (is_close == 1) dismissDialog()

            }
        }
        // With no stored bitmap, nothing is drawn into the image view here.
        bitmap?.let { binding.ivDialogAd.setImageBitmap(it) }
    }

    fun updateData(bitmap: Bitmap, adBean: AdBean) {
        this.bitmap = bitmap
        this.adBean = adBean
    }

    override fun getLayout(): Int = R.layout.dialog_ad

}
