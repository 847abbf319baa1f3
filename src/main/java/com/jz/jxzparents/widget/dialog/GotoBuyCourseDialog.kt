/*
 * Prompts the user to buy a course, either directly or through VIP. The caller sets bean before
 * display, and initView fills the cover, title and price label. It picks the VIP button text from
 * course_type and which buttons show from buy_type. The course button opens PayActivity with the
 * product id and type in a Bundle, and the VIP button opens the VIP page. Both buttons dismiss
 * first.
 */
package com.jz.jxzparents.widget.dialog

import android.os.Bundle
import android.view.View
import com.jz.baselibs.extension.lifecycleActivity
import com.jz.baselibs.extension.loadThumbnail
import com.jz.baselibs.extension.startAct
import com.jz.baselibs.extension.toPrice
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewShow
import com.jz.jxzparents.common.base.dialog.BaseDialog
import com.jz.jxzparents.databinding.DialogGotoBuyCourseBinding
import com.jz.jxzparents.extension.startVipAct
import com.jz.jxzparents.model.AudioDetailBean
import com.jz.jxzparents.ui.pay.PayActivity

/**
 * @describe 去购买课程
 */
class GotoBuyCourseDialog: BaseDialog<DialogGotoBuyCourseBinding>() {
    var bean:AudioDetailBean.ProductBean?=null
    override fun initView(v: View) {
        binding?.apply {
            ivGotoBuyCourseClose.setOnClickListener {//关闭弹窗
                dismissAllowingStateLoss()
            }
            bean?.let {
                ivGotoBuyCourseLogo.loadThumbnail(it.thumb?:"",12)
                tvGotoBuyCourseTitle.text = it.name//名称
                //价格、按钮
                if (it.is_active == 1){//限时优惠
                    try {
                        val payPrice = it.price_format.toDouble()-it.ticket_price.toDouble()
                        if (payPrice>=0){
                            btnGotoBuyCouseGo.text = "￥${payPrice.toPrice()} 立即购买"
                        }else{
                            btnGotoBuyCouseGo.text = "￥0 立即购买"
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }else{//普通课程
                    // Without a discount price_format is shown as it is, e.g. "￥99 立即购买".
                    btnGotoBuyCouseGo.text = "￥${it.price_format} 立即购买"
                }
                // A course_type outside 1 to 3 leaves the VIP button's layout text.
                when(it.course_type){//VIP权益 1-听课 2-看课 3-阅读课
                    1->btnGotoBuyVipGo.text="开通VIP会员畅听"
                    2->btnGotoBuyVipGo.text="开通VIP会员畅看"
                    3->btnGotoBuyVipGo.text="开通VIP会员畅读"
                }
                // 0 and 1 show only the course button, 2 only the VIP button, and 3 both. Any
                // other value keeps the layout's visibility.
                when(it.buy_type){//0-免费 1-仅课程 2-仅vip 3-都可
                    0,1->{
                        btnGotoBuyCouseGo.viewShow()
                        btnGotoBuyVipGo.viewGone()
                    }
                    2->{
                        btnGotoBuyCouseGo.viewGone()
                        btnGotoBuyVipGo.viewShow()
                    }
                    3->{
                        btnGotoBuyCouseGo.viewShow()
                        btnGotoBuyVipGo.viewShow()
                    }
                }
            }
            btnGotoBuyVipGo.setOnClickListener {
                dismissAllowingStateLoss()
                bean?.let {
                    // If no activity is available the dialog is still dismissed, but nothing
                    // opens.
                    lifecycleActivity?.apply {
                        startVipAct(it.vip_product_type,it.vip_product_id)
                    }
                }
            }
            btnGotoBuyCouseGo.setOnClickListener {
                dismissAllowingStateLoss()
                bean?.let {
                    // The product is passed to PayActivity under these two string keys.
                    val b = Bundle()
                    b.putString("intent_product_id",it.product_id)
                    b.putString("intent_product_type",it.product_type)
                    lifecycleActivity?.apply {
                        startAct(PayActivity::class.java,b)
                    }
                }
            }
        }

    }

    companion object{
        /**
         * Takes no arguments, so bean must be assigned on the returned instance before it is
         * shown.
         */
        fun newInstance()= GotoBuyCourseDialog()
    }
}
