/*
 * Shows a global ad image in a centered dialog and routes a tap on it by the ad's jump_type.
 * updateData stores the bitmap and bean, while initView applies the bitmap and wires the clicks,
 * so data must be in place before initView runs for the image to appear. A tap records a click
 * event and a recommend mark, opens the target, then dismisses. The close icon records a close
 * event and dismisses.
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
import com.jz.jxzparents.model.AdInfoBean
import com.jz.jxzparents.utils.DataMarkManager
import com.jz.jxzparents.utils.GlobalNewAdManager
import com.jz.jxzparents.utils.ShareUtil

/**
 *@Describe 新的全局广告 弹窗
 **/
class GlobalNewAdDialog constructor(c: Context) : BaseCenterDialog<DialogAdBinding>(c) {
    var bitmap: Bitmap?=null
    var adBean: AdInfoBean?=null
    override fun initView() {
        binding.apply {
            // With no adBean the tap does nothing and the dialog stays open.
            ivDialogAd.onClick {
                adBean?.let {
                    //全局广告的点击埋点
                    GlobalNewAdManager.instance.trackClickGlobalAdInfo(adBean,"弹窗")
                    DataMarkManager.recommendMark(it.recommend_type.toString(),it.recommend_id)
                    // The cast requires the dialog to be built with an Activity context; any other
                    // context makes it throw ClassCastException.
                    val activity = context as Activity
                    LogUtil.e(toJson(it).toString())
                    // 2 opens a detail page, 3 an H5 page and 5 a mini program; any other value
                    // only tracks and dismisses.
                    when(it.jump_type){
                        2->{//详情
                            it.ext?.let { ext->
                                activity.startCommonDetailAct(ext.product_id,ext.product_type.toString())
                            }
                        }
                        3->{//H5
                            it.ext?.let { ext->
                                activity.startCommonH5Act(ext.link,false)
                            }
                        }
                        5->{//微信小程序
                            ShareUtil.launchMiniProgram(context,it.ext.path,it.ext.user_name)
                        }
                    }
                    dismissDialog()
                }
            }
            ivDialogAdClose.onClick {
                // The extra "关闭" argument marks this event as a close rather than an ad click.
                GlobalNewAdManager.instance.trackClickGlobalAdInfo(adBean,"弹窗","关闭")
                dismissDialog()
            }
            // Without a bitmap the image view keeps whatever the layout sets.
            bitmap?.let {
                ivDialogAd.setImageBitmap(it)
            }
        }
    }

    fun updateData(bitmap:Bitmap,adBean: AdInfoBean){
        this.bitmap = bitmap
        this.adBean = adBean
    }

    override fun getLayout()= R.layout.dialog_ad
}
