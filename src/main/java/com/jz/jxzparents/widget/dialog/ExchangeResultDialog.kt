/*
 * Shows the result of redeeming an exchange code. The caller sets bean and, if it wants, callback
 * on the instance, and initView reads them once to fill and reveal one of three sections: coupon,
 * VIP or course. The close icon only dismisses the dialog. The submit button dismisses it and then
 * calls callback.nextStep, so the caller decides what follows.
 */
package com.jz.jxzparents.widget.dialog

import android.view.View
import com.jz.baselibs.extension.loadThumbnail
import com.jz.baselibs.extension.toSpanPrice
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewShow
import com.jz.jxzparents.common.base.dialog.BaseDialog
import com.jz.jxzparents.databinding.DialogExchangeResultBinding
import com.jz.jxzparents.model.ExchangeCodeBean

/**
 * @describe 兑换码 兑换弹窗
 */
class ExchangeResultDialog : BaseDialog<DialogExchangeResultBinding>() {
    /**
     * initView reads this once, and with null the whole when block is skipped, leaving every
     * result section as the layout defines it.
     */
    var bean:ExchangeCodeBean?=null
    var callback: Callback?=null
    override fun initView(v:View) {
        binding.apply {
            ivExchangeClose.setOnClickListener { //关闭弹窗
                dismissAllowingStateLoss()
            }
            btnCouponExchangeSubmit.setOnClickListener {//关闭弹窗
                // Runs after the dismiss request and only from this button, so closing with the
                // icon never reaches the caller.
                dismissAllowingStateLoss()
                callback?.nextStep()
            }
            //初始化视图
            bean?.let {
                // Only types 1 and 3 are handled; any other type leaves the layout's default texts
                // and hidden sections.
                when(it.type){
                    1->{//优惠券
                        btnCouponExchangeSubmit.text="立即使用"
                        tvExchangeTips.text="可以在【我的-优惠券】找到兑换的券哦~"
                        // When ticket is null the button text and tips are already changed but the
                        // coupon section is never shown.
                        it.ticket?.let { bean ->
                            tvExchangeCouponName.text = bean.name//优惠券名称
                            tvExchangeCouponCourse.text = bean.use_limit_text//课程分类
                            tvExchangeCouponDate.text = bean.expire_text//使用日期
                            // For example, a price_limit of 100 gives "满100元可用".
                            tvExchangeCouponPriceLimit.text = "满${bean.price_limit}元可用"
                            tvExchangeCouponPrice.text  = bean.value.toSpanPrice(0.6f)
                            // Values 1 to 3 restrict the coupon; anything else, including 0, falls
                            // to the unrestricted text.
                            tvExchangeCouponLimit.text = when(bean.user_type){
                                1->"限定老用户可用"//限定老用户可用
                                2->"限定新用户可用"//限定新用户可用
                                3->"限定VIP用户可用"//限定VIP用户可用
                                else->"所有用户可用"//无限制
                            }
                            //优惠券的视图展示逻辑特殊
                            llyExchangeResultCoupon.viewShow()
                        }
                    }
                    3->{//正式课程 VIP
                        // Only 1 selects the already-redeemed title; every other value shows the
                        // success title.
                        if (it.product.is_retry == 1){
                            tvExchangeResultTitle.text = "您已兑换过课程"
                        }else{
                            tvExchangeResultTitle.text = "恭喜兑换成功"
                        }
                        // Product types 16 and 18 use the VIP card with the tips hidden; only 16
                        // also changes the button text, so 18 keeps the layout's button label.
                        if(it.product.product_type == 16 || it.product.product_type == 18) {
                            if (it.product.product_type == 16) {
                                btnCouponExchangeSubmit.text = "去学伴APP学习"
                            }
                            //VIP
                            it.product?.let { product ->
                                tvExchangeResultVipName.text = product.name
                                ivExchangeResultVipLogo.loadThumbnail(product.cover,8)
                                tvExchangeTips.viewGone()
                                //VIP的视图展示逻辑特殊
                                llyExchangeResultVip.viewShow()
                            }
                        }else{
                            // Every other product type uses the course card, which is shown even
                            // if product is null.
                            tvExchangeTips.text="可以在【我的已购】找到兑换的课程哦~"
                            //音频课程
                            it.product?.let { product ->
                                tvExchangeResultCourseTitle.text = product.name
                                tvExchangeResultCourseDes.text = product.desc
                                ivExchangeResultLogo.loadThumbnail(product.cover,10)
                            }
                            //音频逻辑视图展示有区别
                            llyExchangeResultCourse.viewShow()
                        }
                    }
                }
            }
        }
    }

    /**
     * Implemented by the caller to react when the user confirms with the submit button.
     */
    interface Callback{
        fun nextStep()
    }

    companion object{
        fun newInstance() = ExchangeResultDialog()
    }

}
