/*
 * Shows one order's details and lets the user set or change its delivery address and enter
 * name-seal text. initViewAndData reads the order id from the intent and asks the presenter for
 * the detail. initSuccess stores the result in orderDetail and fills every view from it. Picking
 * an address goes through AddressListActivity under request code 11, and the result is sent with
 * addAddress. addSuccess and submitSuccess both reload the detail, and the click handlers do
 * nothing until a first detail has loaded.
 */
package com.jz.jxzparents.ui.main.mine.order.detail

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.rxbus.RxBus
import com.dylanc.loadingstateview.ToolbarConfig
import com.jz.baselibs.extension.load
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.startAct
import com.jz.baselibs.extension.startActForResult
import com.jz.baselibs.extension.toPrice
import com.jz.baselibs.extension.toSpanPrice
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewShow
import com.jz.baselibs.utils.SystemUtil
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.config.StyleEnum
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.local.LocalBeanInfo
import com.jz.jxzparents.databinding.ActivityOrderDetailBinding
import com.jz.jxzparents.extension.startCommonH5Act
import com.jz.jxzparents.model.OrderDetailBean
import com.jz.jxzparents.model.mine.AddressListBean
import com.jz.jxzparents.ui.main.mine.order.logistics.LogisticsActivity
import com.jz.jxzparents.ui.main.mine.settlement.address.list.AddressListActivity
import com.jz.jxzparents.widget.dialog.NameSealEditDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * - @Description : - 订单详情
 */
class OrderDetailActivity : BaseActivity<ActivityOrderDetailBinding, OrderDetailPresenter>(), OrderDetailView {

    companion object {
        /**
         * Opens the customer link from the global app config in an H5 page; if the config or its
         * common part is null, no page opens, but the click is still reported to the tracking
         * helper.
         */
        private fun openCustomerService(activity: OrderDetailActivity, view: View) {
            LocalBeanInfo.appConfigBean?.common?.let {
                activity.startCommonH5Act(it.customer_link, false)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Falls back to an empty string when the "intent_id" extra is missing, and getDetail is still
     * called with that value.
     */
    private var orderId = ""
    /**
     * Stays null until initSuccess receives a non-null bean; the logistics, address and name-seal
     * handlers check it before acting.
     */
    private var orderDetail: OrderDetailBean? = null

    override fun loadPresenter(): OrderDetailPresenter {
        return OrderDetailPresenter(this)
    }

    override fun failure(msg: String?) {
        showToast(msg)
    }

    override fun submitFailure(msg: String?) {
        showToast(msg)
    }

    override fun initFailure(e: ApiException) {
        showErrorPage(e)
    }

    override fun initViewAndData() {
        setNavBarTitle("订单详情", StyleEnum.NavBar.GREY, config = ToolbarConfig().apply {
            rightIcon(R.mipmap.icon_customer) {
                openCustomerService(this@OrderDetailActivity, it)
            }
        })
        showLoadingPage()
        orderId = intent.getStringExtra("intent_id") ?: ""
        bindClickListeners()
        showLoadingPage()
        mPresenter.getDetail(orderId)
    }

    private fun bindClickListeners() {
        // Both "more logistics" views open the same screen; a null logistics makes the
        // interpolated id the text "null" and leaves the info extra null.
        binding.tvOrderDetailLogisticsMore.onClick {
            orderDetail?.let {
                startAct(LogisticsActivity::class.java, Bundle().apply {
                    putString("intent_id", "${it.logistics?.id}")
                    putString("intent_info", it.logistics?.address)
                })
            }
        }
        binding.tvOrderDetailLogisticsMore1.onClick {
            orderDetail?.let {
                startAct(LogisticsActivity::class.java, Bundle().apply {
                    putString("intent_id", "${it.logistics?.id}")
                    putString("intent_info", it.logistics?.address)
                })
            }
        }
        // The reset button and the first-time button both open the same address picker.
        binding.btnOrderDetailAddressResetAddr.onClick {
            selectAddr()
        }
        binding.btnOrderDetailAddress.onClick {
            selectAddr()
        }

        binding.tvOrderDetailOrderNumberCopy.onClick {
            // Copies orderId, the id this screen was opened with, not the displayed order_no.
            SystemUtil.copy(this, orderId)
            showToast("复制成功!")
        }
    }


    /**
     * Holds the address just returned by the picker; it is read only to send its id right away.
     */
    private var selectedAddress: AddressListBean? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 11 is the request code used by selectAddr; any other code, a cancel or a missing intent
        // is ignored.
        if (requestCode == 11 && resultCode == RESULT_OK && data != null) {
            data.getSerializableExtra("intent_info")?.let { selected ->
                selectedAddress = selected as? AddressListBean
                // Without a loaded order there is no order id to attach the address to, so nothing
                // is submitted.
                orderDetail?.let {
                    showLoadingDialog()
                    mPresenter.addAddress("${it.id}", selectedAddress?.id ?: 0)
                }
            }
        }
    }


    @SuppressLint("SetTextI18n")
    override fun initSuccess(t: OrderDetailBean?) {
        // A null bean skips all view updates, but the loading page and dialog are still dismissed
        // below.
        t?.let {
            orderDetail = it
            if (it.logistics != null) {
                binding.tvOrderStatus.text = it.logistics?.state_desc
            } else {
                binding.tvOrderStatus.text = it.order_status_desc
            }

            binding.tvOrderDetailNameSeal.text = it.logistics?.name_seal ?: ""
            binding.llyOrderDetailNameSeal.viewShow(it.is_name_seal == 1 && !it.logistics?.name_seal.isNullOrEmpty())

            // The address and logistics views are shown only for order_status 2 with refund_status
            // 0 and is_logistics 1. With logistics null, the panel and set-address button show,
            // the logistics block hides, and the status reads "待填写地址"; with logistics state 10,
            // the reset button shows.
            binding.slOrderDetailAddress.viewShow(it.order_status == 2 && it.refund_status == 0 && it.is_logistics == 1)//显示填写地址面板

            binding.btnOrderDetailAddressResetAddr.viewShow(it.order_status == 2 && it.refund_status == 0 && it.is_logistics == 1 && it.logistics?.state == 10)//显示重新填写地址

            binding.btnOrderDetailAddress.viewShow(it.order_status == 2 && it.refund_status == 0 && it.is_logistics == 1 && it.logistics == null)//显示设置地址按钮

            binding.llOrderDetailLogistics.viewShow(it.order_status == 2 && it.refund_status == 0 && it.is_logistics == 1 && it.logistics != null)//物流信息

            // Unlike its neighbours, this check leaves out is_logistics and a null logistics,
            // since `null != 10` is true.
            binding.tvOrderDetailLogisticsMore.viewShow(it.order_status == 2 && it.refund_status == 0 && it.logistics?.state != 10)//横向查看更多物流

            binding.tvOrderDetailLogisticsDes.viewShow(it.order_status == 2 && it.refund_status == 0 && it.is_logistics == 1 && it.logistics != null && it.logistics?.state != 10)//横向物流说明

            binding.tvOrderDetailLogisticsDate.viewShow(it.order_status == 2 && it.refund_status == 0 && it.is_logistics == 1 && it.logistics != null && it.logistics?.state != 10)//横向物流时间


            // Runs after the checks above, so it can hide the description and date again when data
            // is null, and for state 10 it hides the logistics block and shows the second "more"
            // link.
            it.logistics?.let { info ->
                binding.rlyOrderCompanyLayout.viewShow(info.com_desc.isNotEmpty())//物流公司layout
                binding.rlyOrderCompanyNumLayout.viewShow(info.num.isNotEmpty())//快递单号layout
                if (info.com_desc.isNotEmpty()) binding.tvOrderDetailOrderDetailCompany.text = info.com_desc
                if (info.num.isNotEmpty()) binding.tvOrderDetailOrderTransNumber.text = info.num

                binding.tvOrderDetailLogisticsStatus.text = info.state_desc
                if (info.state != 10) {
                    binding.tvOrderDetailLogisticsDes.viewShow(info.data != null)//横向物流说明
                    binding.tvOrderDetailLogisticsDate.viewShow(info.data != null)//横向物流时间
                    binding.tvOrderDetailLogisticsDes.text = info.data?.context ?: ""
                    binding.tvOrderDetailLogisticsDate.text = info.data?.time ?: ""
                } else {
                    binding.llOrderDetailLogistics.viewGone()
                    binding.tvOrderDetailLogisticsMore1.viewShow()
                }

                binding.tvOrderDetailAddressName.text = info.name
                binding.tvOrderDetailAddressPhone.text = info.phone
                binding.tvOrderDetailAddress.text = info.address
            } ?: run {
                if (it.is_logistics == 1) {
                    binding.tvOrderDetailStatusUnsend.viewGone()
                    binding.tvOrderStatus.text = "待填写地址"
                }
            }


            binding.ivOrderDetailCourseImage.load(it.thumb_cover, 8)
            // For example, package_name "A" and name "B" give "(A)B"; an empty or null package
            // name leaves just "B".
            binding.tvOrderDetailCourseTitle.text = (if (!it.package_name.isNullOrEmpty()) "(" + it.package_name + ")" else "") + (it.name)
            binding.tvOrderDetailCourseDes.viewShow(it.teaching_materials.isNotEmpty())
            binding.tvOrderDetailCourseDes.text = it.teaching_materials
            binding.tvOrderDetailCourseStart.text = if (!it.camp_time.isNullOrEmpty()) it.camp_time + "开营" else ""
            binding.tvOrderDetailCourseStart.viewShow(!it.camp_time.isNullOrEmpty())

            // Formats the price with toPrice, then builds its span text with toSpanPrice and the
            // factor 0.6f.
            binding.tvOrderDetailCoursePrice.text = it.price.toPrice().toSpanPrice(0.6f)

            // Must come after the logistics block, because a refund hides the company and tracking
            // rows even if they were shown there.
            if (it.refund_status == 0) {
                binding.tvOrderDetailStatus.text = "已完成"
            } else {
                binding.tvOrderDetailStatus.text = "已退款"
                binding.rlyOrderCompanyLayout.viewGone()
                binding.rlyOrderCompanyNumLayout.viewGone()
            }
            binding.tvOrderDetailOrderNumber.text = "${it.order_no}"
            binding.tvOrderDetailOrderDate.text = "${it.order_time}"
            binding.tvOrderDetailOrderDetailTool.text = "${it.pay_tool_desc}"
            binding.tvOrderDetailOrderDetailDate.text = "${it.pay_time}"
            // The listed total adds the coupon back: total_fee 90 and ticket_price 10 show total
            // 100, coupon "-¥" 10 and paid 90, all through toPrice.
            binding.tvOrderDetailTotalPrice.text = "¥" + (it.total_fee + it.ticket_price).toPrice()
            binding.tvOrderDetailCouponPrice.text = "-¥" + it.ticket_price.toPrice()
            binding.tvOrderDetailCouponPriceLayout.viewShow(it.ticket_price > 0)
            binding.tvOrderDetailPayPrice.text = "¥" + it.total_fee.toPrice()
        }
        // Dismisses both indicators because this callback ends both the first load (loading page)
        // and a reload after an address change (loading dialog).
        dismissLoadingPage()
        dismissLoadingDialog()
    }

    /**
     * Retries the same order id after the error page shown by initFailure.
     */
    override fun onReload() {
        super.onReload()
        mPresenter.getDetail(orderId)
    }

    /**
     * Reloads the detail and broadcasts under "tag_selected_address_success". The is_name_seal
     * check reads the previous orderDetail, because the new detail has not arrived yet.
     */
    override fun addSuccess() {
        showToast("提交新物流地址成功")
        mPresenter.getDetail(orderId)
        RxBus.getDefault().post(true, "tag_selected_address_success")
        orderDetail?.let {
            if (it.is_name_seal == 1) {
                showNameSealDialog()
            }
        }
    }

    /**
     * Refreshes the detail so the views reflect the submitted change.
     */
    override fun submitSuccess(t: Any?) {
        mPresenter.getDetail(orderId)
        showToast("提交成功!")
    }


    fun selectAddr() {
        // Passes mode 12000 to the address list; the chosen address comes back to onActivityResult
        // under request code 11.
        startActForResult(AddressListActivity::class.java, 11, Bundle().apply { putInt("intent_mode", 12000) })
    }

    /**
     * On confirm, the input is sent with the id of the order's logistics record. If no logistics
     * exists yet, only a toast asks the user to choose an address.
     */
    fun showNameSealDialog() {
        NameSealEditDialog(this@OrderDetailActivity)
            .apply {
                onBtnClickListener = object : NameSealEditDialog.OnBtnClickListener {
                    override fun onConfirmClick(input: String) {
                        orderDetail?.logistics?.let {
                            this@OrderDetailActivity.showLoadingDialog()
                            mPresenter.updateNameSeal("${it.id}", input)
                        } ?: apply { showToast("请选择物流地址") }
                    }
                }
            }.showDialog(false)
    }
}
