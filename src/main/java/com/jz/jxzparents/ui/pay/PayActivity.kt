/*
 * Runs an order-confirmation and payment screen. The flow starts with ids read from the launching
 * intent and a detail request to the presenter. initSuccess then fills in the price, default
 * coupon, address and payment tools from PayDetailBean, and the pay button checks the form before
 * calling submitOrder. Next, submitOrderSuccess requests payment parameters through payOrder, and
 * getPayParamsSuccess passes them to the WeChat or Alipay utility; a success callback leads to
 * gotoResultAct. The class fields payDetail, coursePrice, payPrice, ticketId, couponAmount and
 * addressId carry state between these callbacks, and the pay button does nothing until initSuccess
 * has stored payDetail.
 */
package com.jz.jxzparents.ui.pay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.blankj.rxbus.RxBus
import com.jz.baselibs.extension.asPriceToFen
import com.jz.baselibs.extension.load
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.setSpan
import com.jz.baselibs.extension.startActForResult
import com.jz.baselibs.extension.startActNoCheck
import com.jz.baselibs.extension.toPrice
import com.jz.baselibs.extension.toSpanPrice
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewShow
import com.jz.baselibs.extension.viewVisible
import com.jz.baselibs.listeners.PayResultListener
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.config.StyleEnum
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.local.LocalBeanInfo
import com.jz.jxzparents.databinding.ActivityPayBinding
import com.jz.jxzparents.extension.startActByAuth
import com.jz.jxzparents.extension.toSensorsPrice
import com.jz.jxzparents.model.PayDetailBean
import com.jz.jxzparents.model.PayParamsBean
import com.jz.jxzparents.model.SubmitOrderBean
import com.jz.jxzparents.model.event.MessageEvent
import com.jz.jxzparents.model.event.MessageTAG
import com.jz.jxzparents.model.mine.AddressListBean
import com.jz.jxzparents.model.mine.InstallmentsBean
import com.jz.jxzparents.ui.main.mine.settlement.address.list.AddressListActivity
import com.jz.jxzparents.ui.pay.result.PayResultActivity
import com.jz.jxzparents.utils.DataMarkManager
import com.jz.jxzparents.utils.SAMananger
import com.jz.jxzparents.utils.alipay.AliPayUtil
import com.jz.jxzparents.utils.wechat.WeChatPayUtil
import com.jz.jxzparents.utils.wechat.WechatLoginUtil
import com.jz.jxzparents.widget.dialog.ChooseCouponDialog
import com.jz.jxzparents.widget.dialog.PayProtocolDialog

import org.json.JSONObject

/**
 * 确认订单
 */
class PayActivity : BaseActivity<ActivityPayBinding, PayPresenter>(), PayView {


    //商品id
    private var productId = ""
    /**
     * Sent to the server as product_type and compared with "18" in gotoResultAct.
     */
    private var productType = ""
    /**
     * A value of 0 means no package was chosen; initSuccess then prices the order from the base
     * product price.
     */
    private var packageId = 0//套餐id
    private var actId = ""//活动id
    private var actType = ""//活动类型
    private var channelId = ""//渠道id

    //订单详情
    var payDetail: PayDetailBean? = null
    /**
     * Stays empty until an address is picked or loaded. An empty value blocks payment when the
     * product needs shipping.
     */
    private var addressId = "" //地址ID

    /**
     * coursePrice is set in initSuccess. payPrice is always coursePrice minus the applied coupon,
     * e.g. 99.0 - 20.0 = 79.0, and is recomputed on each coupon choice.
     */
    var coursePrice = 0.0         //商品原价格
    var payPrice = 0.0            //需要支付的价格
    /**
     * An empty ticketId means no coupon. It is sent as ticket_id either way.
     */
    var ticketId = ""             //优惠券ID
    var couponAmount = 0.0        //优惠券面值

    companion object {
        /**
         * These codes match the pay_tool values of the items in rlvPayTools and are sent unchanged
         * as the pay_tool parameter.
         */
        const val WECHATPAY_KEY = 1//微信
        const val ALIPAY_KEY = 2//支付宝
        const val HBPAY_KEY = 5//分期
        fun start(
            context: Context,
            productId: String,
            productType: String,
            actId: String? = "",
            actType: String? = "",
            channelId: String? = "",
            page: String? = ""
        ) {
            // When the context is not an Activity, start returns without launching anything.
            if (context is Activity) {
                with(Bundle()) {
                    putString("intent_product_id", productId)
                    putString("intent_product_type", productType)
                    putString("intent_act_id", actId)
                    putString("intent_act_type", actType)
                    putString("intent_channel_id", channelId)
                    // Only "study_plan" has an effect; gotoResultAct reads it to send an extra
                    // statistic.
                    putString("intent_page", page)
                    context.startActByAuth(PayActivity::class.java, this)
                }
            }
        }
    }

    /** 神策埋点-立即支付按钮点击 */
    private fun reportPayNowClick(orderId: String) {
        // Does nothing when the detail has not loaded. Coupon fields reflect the coupon currently
        // chosen (ticketId), unlike the view report below.
        payDetail?.let {
            val data = JSONObject()
            data.put("order_id", orderId)
            data.put("product_type", productType)
            data.put("product_category", it.module_name ?: "")
            data.put("product_id", productId)
            data.put("product_name", it.name ?: "")
            data.put("is_high_price", if (it.is_high == 1) "是" else "否")
            data.put("product_price", it.price.asPriceToFen())
            data.put("is_use_coupon", if (ticketId.isNotEmpty()) "是" else "否")
            // coupon_amount is added only when a coupon is in use, so the event omits the key
            // otherwise.
            if (ticketId.isNotEmpty()) data.put("coupon_amount", couponAmount.toSensorsPrice())
            data.put("actual_amount", payPrice.toPrice().asPriceToFen())
            SAMananger.event("JZD_PayNowClick", data)
        }
    }

    /** 神策埋点-订单支付页查看 */
    private fun reportPayOrderView() {
        // Reports the coupon that comes with the detail (ticket_id), not any later choice from the
        // dialog, because it runs once from initSuccess.
        payDetail?.let {
            val data = JSONObject()
            data.put("product_type", productType)
            data.put("product_category", it.module_name ?: "")
            data.put("product_id", productId)
            data.put("product_name", it.name ?: "")
            data.put("is_high_price", if (it.is_high == 1) "是" else "否")
            data.put("product_price", it.price.asPriceToFen())
            data.put("is_use_coupon", if (it.ticket_id == 0) "否" else "是")
            if (it.ticket_id != 0) data.put("coupon_amount", it.ticket_price.toSensorsPrice())
            data.put("actual_amount", payPrice.toPrice().asPriceToFen())
            SAMananger.event("JZD_PayOrderView", data)
        }
    }

    override fun initViewAndData() {
        setNavBarTitle("确认订单", StyleEnum.NavBar.GREY)


        // A missing extra leaves the empty-string default in place rather than storing null.
        intent.getStringExtra("intent_product_id")?.let { productId = it }//商品id
        intent.getStringExtra("intent_product_type")?.let { productType = it }//商品类型
        // When the extra is absent, packageId stays 0 and is treated as "no package" everywhere
        // below.
        packageId = intent.getIntExtra("intent_id", 0)//套餐id
        intent.getStringExtra("intent_act_id")?.let { actId = it }
        intent.getStringExtra("intent_act_type")?.let { actType = it }
        intent.getStringExtra("intent_channel_id")?.let { channelId = it }
        // Listeners are attached before the detail request. Until initSuccess stores payDetail,
        // the pay button returns early.
        initListener()
        mPresenter.getDetail(productId, productType)
    }

    private fun initListener() {
        //邮寄地址
        binding.apply {
            //切换邮寄地址
            slPayAddressRoot.onClick {
                with(Bundle()) {
                    // Request code 11 must match the check in onActivityResult, which reads the
                    // chosen address back.
                    putInt("intent_mode", 12000)
                    putString("intent_id", addressId)
                    this@PayActivity.startActForResult(AddressListActivity::class.java, 11, this)
                }
            }
            //选择优惠券
            cllPayCoupon.onClick {
                ChooseCouponDialog(this@PayActivity).apply {

                    // The dialog gets the product, type and package so it can offer the matching
                    // coupons. The callback below reads these same properties back.
                    this.product_id = productId
                    this.product_type = productType
                    this.package_id = packageId

                    this.listener = object : ChooseCouponDialog.OnDialogEventListener {

                        //选择优惠券
                        override fun onItemClick(price: String, id: Int) {

                            try {
                                ticketId = id.toString()
                                couponAmount = price.toDouble()
                                // Price fields are updated only after the detail has loaded,
                                // because coursePrice is meaningless before initSuccess.
                                if (payDetail != null) {
                                    //更新支付价格
                                    payPrice = coursePrice - price.toDouble()
                                    //更新使用优惠券的抵用价格
                                    this@PayActivity.binding.tvPayCouponPrice.text = "-¥${price.toPrice()}"
                                    //更新优惠券提示和已减金额
                                    this@PayActivity.binding.tvPayCouponTips.viewShow(id != 0)
                                    // An id of 0 hides the coupon tips and the saved-amount label.
                                    this@PayActivity.binding.tvPayCouponPriceBottom.viewShow(id != 0)
                                    this@PayActivity.binding.tvPayCouponPriceBottom.text = "已减${couponAmount}元"
                                    //更新支付价格
                                    this@PayActivity.binding.tvPayPrice.text = payPrice.toPrice().toSpanPrice(0.6f)

                                    //更新分期支付方式的金额
                                    val isCheckTool =
                                        this@PayActivity.binding.rlvPayTools.list.firstOrNull { it.isCheck }?.pay_tool
                                            ?: 1
                                    // Installment plans depend on the coupon, so they are fetched
                                    // again only while installments are the selected tool. If
                                    // nothing is checked, WeChat (1) is assumed.
                                    if (isCheckTool == HBPAY_KEY) {
                                        mPresenter.getInstallments(
                                            product_id,
                                            productType,
                                            ticketId,
                                            package_id
                                        )
                                    }
                                    // Rebuilds the tool list for the new price, so a coupon that
                                    // drops payPrice below 10 removes the installment option.
                                    updatePayTools(payPrice)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                    }
                }.showDialog()
            }
            //切换支付方式
            rlvPayTools.setOnItemClickCallback { id ->
                binding.rlvPayInstallments.viewShow(id == HBPAY_KEY)
            }
            //点击支付
            btnPay.onClick {

                //判断协议和商品信息
                val data = payDetail ?: return@onClick
                // The protocol checkbox is required only when the detail carries agreement text.
                if (!data.agreement.isNullOrEmpty()) {
                    if (!cbPayProtocol.isChecked) {
                        showToast("请阅读并同意【会员服务协议】")
                        return@onClick
                    }
                }

                //组装参数
                val params =
                    hashMapOf<String, Any>(
                        "product_id" to productId,//商品id
                        "product_type" to productType,//类型
                        "pay_type" to 10,//支付方式
                    )
                // The activity id goes out under both group_act_id and act_id.
                if (actId.isNotEmpty()) {
                    params.put("group_act_id", actId)
                    params.put("act_id", actId)
                }
                if (actType.isNotEmpty()) {
                    params.put("act_type", actType)
                }
                //额外渠道id
                if (channelId.isNotEmpty()) {
                    params.put("channel_id", channelId)
                }
                //选择支付方式
                val payTool = rlvPayTools.list.firstOrNull { it.isCheck }?.pay_tool ?: 1
                // Installments need a checked plan; fq_num is sent as that plan's num converted to
                // a string.
                if (payTool == HBPAY_KEY) {//分期
                    //判断是否选择了分期方式
                    if (rlvPayInstallments.getList().none { it.isCheck }) {
                        showToast("请选择分期方式")
                        return@onClick
                    }
                    //分期支付的还款期数
                    params.put("fq_num",
                        rlvPayInstallments.getList().firstOrNull{it.isCheck}?.num.toString())
                }
                // The remaining parameters are added only after the installment check has passed,
                // so an early return sends nothing.
                params.put("pay_tool", payTool)//支付工具，1微信，2支付宝，5分期
                //内购套餐id
                params.put("package_id", packageId)
                //优惠券
                params.put("ticket_id", ticketId)
                //邮寄地址
                if (payDetail?.is_transport == 1) {
                    // A product that ships (is_transport == 1) cannot be ordered without an
                    // address. For other products an address is sent only if one is set.
                    if (addressId.isEmpty()) {
                        showToast("请先添加地址")
                        return@onClick
                    }
                }
                if (addressId.isNotEmpty()) {
                    params.put("address_id", addressId)
                }
                //名字印章
                if (payDetail?.is_name_seal == 1) {
                    // The name-seal text must not be empty. If it is, the field's hint is shown as
                    // the toast message.
                    val signature = edtPayNameseal.text.toString()
                    if (signature.isEmpty()) {
                        showToast(edtPayNameseal.hint.toString())
                        return@onClick
                    }
                    // Sent before submitOrder and independently of it, together with the current
                    // addressId.
                    mPresenter.updateNameSeal(addressId, signature)
                }
                //必须要安装微信才能支付
                if (payTool == WECHATPAY_KEY) {
                    // Checked here before submitting, and again in submitOrderSuccess before
                    // paying.
                    if (!WechatLoginUtil.newInstance().isWXAppInstalled(this@PayActivity)) {
                        showToast("请先安装微信")
                        return@onClick
                    }
                }
                // This loading dialog is closed by submitOrderFailure, by the early returns in
                // submitOrderSuccess, or by getPayParamsSuccess.
                showLoadingDialog(false)
                mPresenter.submitOrder(params, payTool)
            }
            //选择协议
            llPayProtocolRoot.onClick {
                // Both the row and the text toggle the checkbox; the span on the text also toggles
                // it and opens the agreement.
                cbPayProtocol.isChecked = !cbPayProtocol.isChecked
            }
            //选择协议
            tvPayProtocol.onClick {
                cbPayProtocol.isChecked = !cbPayProtocol.isChecked
            }
        }
    }

    /**
     * The list is rebuilt from payDetail.pay_tool_list on every call, so earlier filtering does
     * not build up.
     */
    private fun updatePayTools(finalprice: Double) {
        val data = payDetail ?: return
        // Example: coursePrice 15 with an 8 coupon gives payPrice 7, so tool 5 is filtered out and
        // the installment plans are hidden.
        if (finalprice < 10) {//支付金额低于10时过滤掉分期支付方式
            binding.rlvPayTools.isShowInterestfree = data.show_if_tag == 1
            binding.rlvPayTools.initDefData(data.pay_tool_list.filter { it.pay_tool != HBPAY_KEY }
                .toMutableList())
            binding.rlvPayInstallments.viewGone()
        } else {
            binding.rlvPayTools.isShowInterestfree = data.show_if_tag == 1
            binding.rlvPayTools.initDefData(data.pay_tool_list)
        }
    }

    /**
     * Order of steps: refresh the user for type "18", post PAY_SUCCESS on RxBus for subscribers,
     * send the study-plan statistic if needed, open the result screen, clear the recommend
     * markers, then close this screen.
     */
    fun gotoResultAct() {
        if (productType == "18") { //刷新用户信息
            LocalBeanInfo.httpRefreshUserInfo()
        }
        //通知支付成功
        RxBus.getDefault().post(MessageEvent(MessageTAG.PAY_SUCCESS))
        // Reads the page extra that start() placed in the intent. The statistic carries the final
        // paid price.
        if (this.intent.getStringExtra("intent_page") == "study_plan") {
            mPresenter.statisticParentClassPay(payDetail, productType, productId,
                payPrice.toPrice().toSensorsPrice().toString())
        }
        //跳转成功页
        with(Bundle()) {
            putString("intent_product_id", productId)
            putString("intent_product_type", productType)
            startActNoCheck(PayResultActivity::class.java, this)
        }
        //清除数据
        DataMarkManager.recommend_type = ""
        DataMarkManager.recommend_id = ""
        //关闭当前页面
        finish()
    }

    /**
     * The presenter is built with this activity as its view, so every callback below runs on this
     * instance.
     */
    override fun loadPresenter(): PayPresenter {
        return PayPresenter(this)
    }

    /**
     * A general failure only removes the loading page and shows no message.
     */
    override fun failure(msg: String?) {
        dismissLoadingPage()
    }

    override fun initFailure(e: ApiException) {
        dismissLoadingPage()
        // A failed detail load shows the error and closes the screen, since nothing can be paid
        // without the detail.
        showToastAndFinish(e.msg)
    }

    override fun initSuccess(detail: PayDetailBean?) {
        // A null detail leaves the screen unchanged.
        detail?.let { data ->
            payDetail = data
            //名字印章
            binding.sllPayNamesealRoot.viewShow(data.is_name_seal == 1)
            //支持协议
            binding.llPayProtocolRoot.viewShow(!data.agreement.isNullOrEmpty())
            // The clickable protocol text toggles the checkbox and, when agreement text exists,
            // shows it in a dialog.
            binding.tvPayProtocol.setSpan(
                "《会员服务协议》", R.color.color_735417, false, object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        binding.cbPayProtocol.isChecked = !binding.cbPayProtocol.isChecked
                        data.agreement?.let { richcontent ->
                            PayProtocolDialog(this@PayActivity).apply {
                                this.richContent = richcontent
                            }.showDialogAsView()
                        }
                    }
                })
            binding.ivPayCourseImage.load(data.thumb_cover, 8)
            // With a matching package the title gets a prefix, e.g. "(Package A)Course name". A
            // package id that is not found gives an empty "()" prefix.
            binding.tvPayCourseTitle.text = "${
                if (!data.package_list.isNullOrEmpty() && packageId != 0) "(${data.package_list?.find { it.package_id == packageId }?.name ?: ""})" else ""
            }${data.name}"
            //课程如果指定套餐则基础价格为指定套餐价格的价格
            coursePrice = if (packageId == 0 || data.package_list.isNullOrEmpty()) {
                // Without a package, or when the detail lists no packages, the base price is used.
                data.price.toDouble()
            } else {
                // A package id that is not found in package_list falls back to the base price.
                data.package_list?.find { it.package_id == packageId }?.price?.toDouble()
                    ?: data.price.toDouble()
            }
            binding.tvPayCoursePrice.text =
                coursePrice.toPrice().toSpanPrice(0.6f)//课程原价格
            binding.tvPayCouponTips.viewShow(data.ticket_id != 0)//优惠券提示
            binding.tvPayCouponPriceBottom.viewShow(data.ticket_id != 0)//已减金额
            // The coupon that comes with the detail is applied at once. Its id and amount go into
            // the same fields that the coupon dialog overwrites.
            if (data.ticket_id != 0) {//默认使用详情中带的优惠券
                ticketId = data.ticket_id.toString()
                couponAmount = data.ticket_price
                payPrice = coursePrice - data.ticket_price
                binding.tvPayPrice.text =
                    payPrice.toPrice().toSpanPrice(0.6f)//本期支付金额
                binding.tvPayCouponPrice.text = "-¥${data.ticket_price.toPrice()}"
                binding.tvPayCouponPrice.setTextColor(ContextCompat.getColor(this, R.color.color_FF7A19))
                binding.tvPayCouponPriceBottom.text = "已减${data.ticket_price}元"//已减金额
            } else {
                // Without a default coupon the full course price is due and the coupon row reads
                // "暂无".
                payPrice = coursePrice
                binding.tvPayPrice.text =
                    payPrice.toPrice().toSpanPrice(0.6f)//本期支付金额
                binding.tvPayCouponPrice.text = "暂无"
                binding.tvPayCouponPrice.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
            }
            //邮寄地址
            binding.slPayAddressRoot.viewShow(data.is_transport == 1)
            // For shipped products the loading page stays up until getDefaultAddressSuccess
            // dismisses it; otherwise it is removed here.
            if (data.is_transport == 1) {
                mPresenter.getDefaultAddress()
            } else {
                dismissLoadingPage()
            }
            //支付方式
            updatePayTools(payPrice)
            //初始化分期信息
            mPresenter.getInstallments(productId, productType, ticketId, packageId)
            // Runs after payPrice is set, so actual_amount already includes the default coupon.
            reportPayOrderView()
        }
    }

    /**
     * 初始化分期
     */
    override fun getInstallmentsSuccess(list: List<InstallmentsBean>) {
        // The list is cleared before new items are added so that reloads after a coupon change do
        // not stack up. update() then refreshes the view.
        binding.rlvPayInstallments.clean()
        binding.rlvPayInstallments.addAll(list)
        binding.rlvPayInstallments.update()
    }

    /**
     * On failure the previous installment plans stay in the list.
     */
    override fun getInstallmentsFailure(msg: String?) {
    }

    override fun getPayParamsSuccess(bean: PayParamsBean, payTool: Int, orderNo: String) {
        // A tool other than 1, 2 or 5 starts no payment, but the loading dialog is still
        // dismissed.
        when (payTool) {
            WECHATPAY_KEY -> WeChatPayUtil.getInstance().pay(this@PayActivity, bean, object : PayResultListener {
                override fun optSuccess() {
                    showToast("支付成功!")
                    gotoResultAct()
                }

                override fun optFailure() {
                    showToast("支付失败!")
                }
            })
            // Installment orders use the Alipay flow and pass only order_info, not the whole bean.
            ALIPAY_KEY, HBPAY_KEY -> AliPayUtil.getInstance().pay(this@PayActivity, bean.order_info, object : PayResultListener {
                override fun optSuccess() {
                    showToast("支付成功!")
                    gotoResultAct()
                }

                override fun optFailure() {
                    showToast("支付失败!")
                }
            })
        }
        // Runs right after the payment SDK is called, not after its result arrives.
        dismissLoadingDialog()
    }

    override fun submitOrderSuccess(bean: SubmitOrderBean, payTool: Int) {

        // Reported for every successful submit, before is_buy is checked, so already-bought orders
        // are counted too.
        reportPayNowClick(bean.order_no)

        //已购买，直接视为支付成功
        if (bean.is_buy == 1) {
            // When the server reports the product as already bought, no payment is made and the
            // success flow runs directly.
            showToast("支付成功!")
            dismissLoadingDialog()
            gotoResultAct()
            return
        }
        // The WeChat check is repeated here because the order was created only now.
        if (payTool == 1) {
            if (!WechatLoginUtil.newInstance().isWXAppInstalled(this@PayActivity)) {
                dismissLoadingDialog()
                showToast("你当前没有安装微信")
                return
            }
        }
        val params =
            hashMapOf<String, Any>(
                "order_no" to bean.order_no,
                "pay_type" to 10,
                "pay_tool" to payTool
            )
        // The installment plan is read again here; with none checked, a toast is shown and
        // payOrder is skipped.
        if (payTool == HBPAY_KEY) {
            binding.rlvPayInstallments.getList().firstOrNull { it.isCheck }?.let {
                params.put("fq_num", it.num)
            } ?: return showToast("请选择分期方式")
        }
        // The order number is passed along so that getPayParamsSuccess receives it with the
        // payment parameters.
        mPresenter.payOrder(params, payTool, bean.order_no)
    }

    override fun submitOrderFailure(msg: String?) {
        dismissLoadingDialog()
        showToast(msg)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the address list started with request code 11 is handled.
        if (resultCode == Activity.RESULT_OK && requestCode == 11) {
            data?.getSerializableExtra("intent_info")?.let { info ->
                info as AddressListBean
                addressId = info.id.toString()
                //设置地址
                if (addressId.isNotEmpty() && addressId != "0") {
                    binding.tvPayNickname.text = info.name
                    binding.tvPayPhone.text = info.phone
                    binding.tvPayAddress.text = "${info.province}${info.city}${info.district}${info.address}"
                    binding.groupPayAddress.viewVisible()
                    binding.tvPayAddressAdd.viewGone()
                } else {
                    binding.groupPayAddress.viewGone()
                    binding.tvPayAddressAdd.viewVisible()
                }
            }
        }
    }

    /**
     * Fills the default address and ends the loading page that initSuccess left up for shipped
     * products.
     */
    override fun getDefaultAddressSuccess(bean: AddressListBean) {
        dismissLoadingPage()
        addressId = bean.id.toString()
        binding.tvPayNickname.text = bean.name
        binding.tvPayPhone.text = bean.phone
        binding.tvPayAddress.text = "${bean.province}${bean.city}${bean.district}${bean.address}"
        binding.groupPayAddress.viewShow(true)
        binding.tvPayAddressAdd.viewGone()
    }
}
