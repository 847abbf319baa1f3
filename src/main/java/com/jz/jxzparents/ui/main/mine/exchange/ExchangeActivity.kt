/*
 * Lets the user redeem an exchange code through ExchangePresenter. A tap on submit shows a loading
 * dialog and sends the input. The presenter answers through submitSuccess or submitFailure, and
 * both dismiss that dialog. On success a result dialog is shown; its next step opens a page chosen
 * by gotoStudy and then closes this screen.
 */
package com.jz.jxzparents.ui.main.mine.exchange

import android.os.Bundle
import androidx.core.widget.addTextChangedListener
import com.jz.baselibs.extension.startAct
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.config.StyleEnum
import com.jz.jxzparents.databinding.ActivityExchangeBinding
import com.jz.jxzparents.extension.startCommonDetailAct
import com.jz.jxzparents.model.ExchangeCodeBean
import com.jz.jxzparents.ui.main.mine.settlement.coupon.CouponListActivity
import com.jz.jxzparents.utils.AppRouteUtils
import com.jz.jxzparents.widget.dialog.ExchangeResultDialog

class ExchangeActivity : BaseActivity<ActivityExchangeBinding, ExchangePresenter>(), ExchangeView {

    override fun initViewAndData() {
        setNavBarTitle("兑换码", StyleEnum.NavBar.WHITE)
        binding.apply {
            // Empty input turns the button off, both enabled and clickable. Any text, even spaces,
            // turns it back on, and it is sent untrimmed.
            edtExchangeInput.addTextChangedListener(
                afterTextChanged = {
                    if (it != null) {
                        btnExchangeSubmit.isEnabled = it.length != 0
                        btnExchangeSubmit.isClickable = it.length != 0
                    }
                }
            )
            btnExchangeSubmit.setOnClickListener {
                showLoadingDialog()
                mPresenter.exchangeCoupon(edtExchangeInput.text.toString())
            }
        }
    }

    /**
     * Type 1 opens the coupon list in EnableList mode only when a ticket is present. Type 3
     * depends on the product, and other types open nothing.
     */
    fun gotoStudy(t: ExchangeCodeBean) {
        when (t.type) {
            1 -> {
                // 跳转到 优惠券列表
                if (t.ticket != null) {
                    startAct(CouponListActivity::class.java,
                        Bundle().apply {
                            putSerializable("intent_mode", CouponListActivity.Mode.EnableList)
                        }
                    )
                }
            }
            3 -> {
                // A product_type of 16 routes by deep link to the app's home index, and 18 opens
                // nothing. Any other type opens the common detail page, with the id and type
                // passed as strings.
                t.product?.let { product ->
                    val productType = product.product_type
                    if (productType == 16) {
                        AppRouteUtils.routeToJxzApp(
                            this@ExchangeActivity,
                            "jxz://main.app/home_index?params={\"home_page\":0,\"tab_index\":1}"
                        )
                    } else if (productType == 18) {
                        // no page is opened for this product type
                    } else product.run {
                        startCommonDetailAct(
                            product_id.toString(),
                            product_type.toString()
                        )
                    }
                }
            }
        }
    }

    override fun submitSuccess(b: ExchangeCodeBean) {
        dismissLoadingDialog()
        binding.apply {
            // Clearing the text also fires the text listener, which disables submit until a new
            // code is typed.
            edtExchangeInput.setText("")
            val dialog = ExchangeResultDialog.newInstance().apply {
                bean = b
                callback =
                    object : ExchangeResultDialog.Callback {
                        override fun nextStep() {
                            gotoStudy(b)
                            finish()
                        }
                    }
            }
            dialog.show(supportFragmentManager)
        }
    }

    override fun submitFailure(msg: String?) {
        dismissLoadingDialog()
        showToast(msg)
    }

    override fun loadPresenter(): ExchangePresenter {
        return ExchangePresenter(this)
    }
}
