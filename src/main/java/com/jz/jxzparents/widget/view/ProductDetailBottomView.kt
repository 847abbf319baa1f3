/*
 * Builds the bottom action bar of a product detail screen as a ConstraintLayout whose child views
 * are inflated directly into it through view binding. Callers pass state through the chaining
 * setters, which only store values. They then call initBottomView, which reads that state to
 * choose between the learn button, the VIP purchase area and the normal purchase area, fills in
 * the price texts and repositions the coupon tip. Every button press first passes a login check;
 * when logged out, a BaseActivity host is sent to login and the callbacks registered with
 * setClickCallback are not fired.
 */
package com.jz.jxzparents.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.LEFT
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.RIGHT
import androidx.core.content.ContextCompat
import com.jz.baselibs.extension.dpToPx
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.toPrice
import com.jz.baselibs.extension.viewShow
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.local.LocalBeanInfo
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.databinding.ViewgroupProductDetailBottomViewBinding
import com.jz.jxzparents.extension.startLoginAct

/**
 * 套餐详情页的底部视图,
 *
 * 套餐详情页有四种情况, vip课程和非vip课程, vip用户和普通用户
 */
class ProductDetailBottomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    // 用户是否购买套餐或者课程
    private var isBuy: Boolean = false

    // 是否显示VIP购买区域
    private var isShowVip: Boolean = false

    // 原价
    private var originalPrice: Double = 0.00

    // 折扣价
    private var discountPrice: Double = 0.00

    // 是否显示券有效期提示
    private var isShowTicketTips: Boolean = false

    // vip会员免费领取按钮点击回调事件
    private var vipClickCallback: (() -> Unit)? = null

    // 购买按钮点击回调事件
    private var buyClickCallback: (() -> Unit)? = null

    // 听课按钮点击回调事件
    private var learnClickCallback: (() -> Unit)? = null

    // 订单类型
    private var productType: String? = "4"

    // 听书按钮的文字是会变化的
    private var learnButtonText: String = "听书"

    /**
     * Turning off clipChildren and clipToPadding lets child views draw beyond this view's bounds
     * and padding.
     */
    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        clipChildren = false
        clipToPadding = false
    }

    // 通过ViewBinding获取布局真实视图
    private val binding: ViewgroupProductDetailBottomViewBinding by lazy {
        // Passing this as the parent adds the layout's views directly under this ConstraintLayout,
        // which is why initBottomView can clone this view's constraints and address
        // R.id.tips_product_detail_dateline.
        ViewgroupProductDetailBottomViewBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * The first access to binding here triggers the lazy inflation. All four handlers use the same
     * login gate, and both purchase areas report through buyClickCallback.
     */
    init {
        binding.apply {

            // vip会员免费领取按钮点击
            btnProductDetailVipBuyFree.onClick {

                // 检查是否登录
                if (!LocalRemark.isLogin()) {
                    // 如果context是BaseActivity，则调用跳转到登录页面的方法
                    (context as? BaseActivity<*, *>)?.startLoginAct(false)

                    // When logged out, returning here means no callback fires, even if the host is
                    // not a BaseActivity and so no login screen opens.
                    return@onClick
                }
                // 回调方法
                vipClickCallback?.invoke()
            }

            // 听课按钮点击
            btnProductDetailLearn.onClick {
                // 检查是否登录
                if (!LocalRemark.isLogin()) {
                    // 如果context是BaseActivity，则调用跳转到登录页面的方法
                    (context as? BaseActivity<*, *>)?.startLoginAct(false)

                    return@onClick
                }
                // 回调方法
                learnClickCallback?.invoke()
            }

            // 购买按钮点击
            sllProductDetailBuyNormalRoot.onClick {
                // 检查是否登录
                if (!LocalRemark.isLogin()) {
                    // 如果context是BaseActivity，则调用跳转到登录页面的方法
                    (context as? BaseActivity<*, *>)?.startLoginAct(false)

                    return@onClick
                }
                // 回调方法
                buyClickCallback?.invoke()
            }

            // vip购买按钮点击
            sllProductDetailVipBuyRoot.onClick {
                // 检查是否登录
                if (!LocalRemark.isLogin()) {
                    // 如果context是BaseActivity，则调用跳转到登录页面的方法
                    (context as? BaseActivity<*, *>)?.startLoginAct(false)

                    return@onClick
                }
                // 回调方法
                buyClickCallback?.invoke()
            }
        }
    }

    // 外部传递原价到本视图, 链式调用
    fun setOriginalPrice(originalPrice: Double):ProductDetailBottomView {
        // Stored only; the price texts change on the next initBottomView call.
        this.originalPrice = originalPrice
        return this
    }

    // 外部传递优惠券价格到本视图
    fun setDiscountPrice(discount: Double): ProductDetailBottomView{
        // This is the amount taken off, not the final price: initBottomView shows originalPrice
        // minus discountPrice, and any value of 0 or less counts as no discount.
        this.discountPrice = discount
        return this
    }

    // 外部告知本视图用户是否购买, 需要立即调用initBottomView对视图进行初始化
    fun setIsBuy(isBuy: Boolean): ProductDetailBottomView {
        this.isBuy = isBuy
        return this
    }

    // 外部设置是否显示VIP会员购买按钮, 需要立即调用initBottomView对视图进行初始化
    fun setIsShowVip(isShowVipBtn: Boolean): ProductDetailBottomView {
        this.isShowVip = isShowVipBtn
        return this
    }

    // 外部设置是否显示优惠券有效期提示
    fun setIsShowTicketTips(isShow: Boolean): ProductDetailBottomView {
        this.isShowTicketTips = isShow
        return this
    }

    // 外部设置听书按钮的文字
    fun setLearnBtnText(text: String): ProductDetailBottomView{
        // Applied to the learn button only when initBottomView runs.
        learnButtonText = text
        return this
    }

    // 外部设置底部视图对应套餐的类型
    fun setProductType(productType:String?): ProductDetailBottomView{
        // Only the value "5" enables the VIP package branch in initBottomView; null or the default
        // "4" never match it.
        this.productType = productType
        return this
    }

    // 完成对本视图的初始化, 在新的套餐类型赋值后立刻调用本方法完成初始化
    // 需要在调用本方法前设置 isBuy 和 isShowVip 的值
    fun initBottomView() {
        // Exactly one of the three areas is shown: isBuy shows the learn button, otherwise
        // isShowVip picks the VIP area (true) or the normal area (false).
        binding.apply {
            // 听书按钮是否显示
            btnProductDetailLearn.viewShow(isBuy)
            // 听书按钮的文字
            btnProductDetailLearn.text = this@ProductDetailBottomView.learnButtonText
            // 课程VIP购买区域是否显示
            groupProductDetailVipBuy.viewShow(!isBuy && isShowVip)
            // 课程普通购买区域是否显示
            sllProductDetailBuyNormalRoot.viewShow(!isBuy && !isShowVip)
            // VIP套餐的特殊处理
            if (productType == "5" && !isBuy && isShowVip) {
                // 套餐名称为VIP套餐时,修改按钮文字
                btnProductDetailVipBuyFree.text = "VIP免费领取"
                // vip购买按钮是否显示
                sllProductDetailVipBuyRoot.viewShow(!LocalBeanInfo.userIsVip)
            }
            // 优惠券减免前的价格, 有优惠时才显示
            tvProductDetailVipBuyOriginalPrice.viewShow(discountPrice > 0.00)
            // Both price variants are filled whatever area is visible, so switching isShowVip only
            // needs another initBottomView call.
            tvProductDetailBuyNormalOriginalPrice.viewShow(discountPrice > 0.00)
            // For example, originalPrice 99 and discountPrice 20 strike out ¥99 and pass 79 to
            // toPrice for the "券后" text; with discountPrice 0, only "¥99 立即购买" is shown.
            if (discountPrice > 0.00) {
                // 减免前的价格
                tvProductDetailVipBuyOriginalPrice.text =
                    "¥${this@ProductDetailBottomView.originalPrice.toPrice()}"
                // The normal area gets the same texts as the VIP area.
                tvProductDetailBuyNormalOriginalPrice.text =
                    "¥${this@ProductDetailBottomView.originalPrice.toPrice()}"
                // 减免后的价格
                tvProductDetailVipBuyWithCouponPrice.text = "券后 ¥${
                    (this@ProductDetailBottomView.originalPrice -
                            this@ProductDetailBottomView.discountPrice).toPrice()
                }"
                // The subtraction is not floored, so a discount larger than the original price
                // yields a negative value.
                tvProductDetailBuyNormalWithCouponPrice.text = "券后 ¥${
                    (this@ProductDetailBottomView.originalPrice -
                            this@ProductDetailBottomView.discountPrice).toPrice()
                }"
            } else {
                // 显示原价
                tvProductDetailVipBuyWithCouponPrice.text =
                    "¥${this@ProductDetailBottomView.originalPrice.toPrice()} 立即购买"
                // Without a discount, the original price and the buy label share one text view,
                // and the strike-through price is hidden.
                tvProductDetailBuyNormalWithCouponPrice.text =
                    "¥${this@ProductDetailBottomView.originalPrice.toPrice()} 立即购买"
            }
            // 优惠券有效时间提示
            tipsProductDetailDateline.viewShow(isShowTicketTips)
            // The tip is anchored to the parent's left edge with a 96dp margin when the VIP area
            // is in use, otherwise to the parent's right edge with 50dp. The constraint set starts
            // from a clone of the current layout, so other constraints on the tip stay as they
            // were.
            if (isShowTicketTips){
                // 根据当前状态重新设置提示条的位置
                val constraintSet = ConstraintSet()
                // 首先复制当前约束
                constraintSet.clone(this@ProductDetailBottomView)
                // 特殊处理, 当需要显示VIP购买按钮时, VIP会员赠送按钮需要往后走.
                if (isShowVip){
                    // 重新连接新的约束
                    constraintSet.connect(
                        // 指定此约束调整的视图
                        R.id.tips_product_detail_dateline,
                        // 这个视图当前的约束
                        LEFT,
                        // 约束的视图ID
                        PARENT_ID,
                        // 约束的视图边界
                        LEFT
                    )
                    // 调整视图的外边距
                    constraintSet.setMargin(
                        // 指定外边距调整的view
                        R.id.tips_product_detail_dateline,
                        // 外边距调整的方向
                        LEFT,
                        // 外边距的大小
                        96f.dpToPx()
                    )
                } else {
                    // 重新连接新的约束
                    constraintSet.connect(
                        // 指定此约束调整的视图
                        R.id.tips_product_detail_dateline,
                        // 这个视图当前的约束
                        RIGHT,
                        // 约束的视图ID
                        PARENT_ID,
                        // 约束的视图边界
                        RIGHT
                    )
                    // 调整视图的外边距
                    constraintSet.setMargin(
                        // 指定外边距调整的view
                        R.id.tips_product_detail_dateline,
                        // 外边距调整的方向
                        RIGHT,
                        // 外边距的大小
                        50f.dpToPx()
                    )
                }
                // 应用新的约束
                constraintSet.applyTo(this@ProductDetailBottomView)
            }
        }
    }

    // 设置本视图的回调事件
    fun setClickCallback(
        onLearnClickCallback: (() -> Unit)? = null,
        onBuyClickCallback: (() -> Unit)? = null,
        onVipClickCallback: (() -> Unit)? = null
    ) {
        // All three callbacks are replaced together, so any argument left out clears a previously
        // set callback.
        this.learnClickCallback = onLearnClickCallback
        this.buyClickCallback = onBuyClickCallback
        this.vipClickCallback = onVipClickCallback
    }
}
