/*
 * Drives PayActivity for course 201 and camp 301 and reads the shop's state afterwards. orders()
 * re-reads the orders array on each call, so sizes taken before and after a tap show whether an
 * order was made. The protocol box must be checked first. The tool selected on open then gives
 * 请先安装微信 and makes no order, while row 1 gives 支付失败! and leaves a new unpaid order. The last test
 * checks the conversions to fen directly.
 */
package com.jz.jxzparents.product

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jz.baselibs.extension.asPriceToFen
import com.jz.jxzparents.R
import com.jz.jxzparents.extension.toSensorsPrice
import com.jz.jxzparents.product.Shop.click
import com.jz.jxzparents.product.Shop.clickItem
import com.jz.jxzparents.product.Shop.later
import com.jz.jxzparents.product.Shop.launch
import com.jz.jxzparents.product.Shop.login
import com.jz.jxzparents.product.Shop.started
import com.jz.jxzparents.product.Shop.state
import com.jz.jxzparents.product.Shop.texts
import com.jz.jxzparents.product.Shop.toast
import com.jz.jxzparents.ui.login.LoginActivity
import com.jz.jxzparents.ui.main.mine.settlement.address.list.AddressListActivity
import com.jz.jxzparents.ui.pay.PayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Checkout. Paying leaves a new unpaid order: WeChat is not installed, the Alipay stand-in answers unpaid. */
@RunWith(RobolectricTestRunner::class)
class PayTest {

    @Before
    fun setUp() = Shop.reset()

    /**
     * Builds a new list from state() on every call rather than keeping one, so sizes can be
     * compared before and after a tap.
     */
    private fun orders() = state().getAsJsonArray("orders").map { it.asJsonObject }

    @Test
    fun payingAnOrderLeavesItUnpaidAndShowsNoResult() {
        login()
        val main = Shop.main()
        val pay = launch { PayActivity.start(main, "201", "4") }
        assertEquals(PayActivity::class.java, pay.javaClass)
        assertTrue(texts(pay).containsAll(listOf("确认订单", "写字入门课", "¥99", "暂无", "微信支付", "支付宝", "立即支付")))
        // This is the order count before any tap, the base for the checks below.
        val seeded = orders().size

        click(pay.findViewById(R.id.btn_pay))
        assertEquals("请阅读并同意【会员服务协议】", toast())
        click(pay.findViewById(R.id.cb_pay_protocol))
        click(pay.findViewById(R.id.btn_pay))
        assertEquals("请先安装微信", toast())
        // The WeChat path creates no order.
        assertEquals(seeded, orders().size)

        // Row 1 of the pay tools is 支付宝.
        clickItem(pay.findViewById(R.id.rlv_pay_tools), 1)
        click(pay.findViewById(R.id.btn_pay))
        assertEquals("支付失败!", toast())
        assertNull(started())
        assertFalse(pay.isFinishing)
        // first() is expected to be the new order, so new orders come ahead of the seeded ones.
        val order = orders().first()
        assertEquals(seeded + 1, orders().size)
        assertEquals(201, order["product_id"].asInt)
        // Status 1 with the text 待支付 means the order stays unpaid.
        assertEquals(1 to "待支付", order["order_status"].asInt to order["order_status_desc"].asString)
        assertEquals("支付宝", order["pay_tool_desc"].asString)
    }

    @Test
    fun aShippedCampNeedsASessionAndTakesTheAddressAndACoupon() {
        val main = Shop.main()
        // later() runs before the signed-out start, which is expected to start LoginActivity.
        later()
        PayActivity.start(main, "301", "5")
        assertEquals(LoginActivity::class.java.name, started()!!.component!!.className)

        login()
        val pay = launch { PayActivity.start(main, "301", "5") }
        assertTrue(texts(pay).containsAll(listOf("21天硬笔书法营", "林小花", "13800000000", "浙江省杭州市西湖区文二路 1 号", "¥199")))

        click(pay.findViewById(R.id.sl_pay_address_root))
        val addresses = started()!!
        assertEquals(AddressListActivity::class.java.name, addresses.component!!.className)
        // The address list is opened with the current address id 8301.
        assertEquals("8301", addresses.getStringExtra("intent_id"))

        click(pay.findViewById(R.id.cll_pay_coupon))
        clickItem(ShadowDialog.getLatestDialog().window!!.decorView.findViewById<RecyclerView>(R.id.rlv_dialog_choose_coupon), 0)
        assertEquals("-¥10", pay.findViewById<TextView>(R.id.tv_pay_coupon_price).text.toString())
        // Worked example: ¥199 less the ¥10 coupon from row 0 is ¥189.
        assertEquals("¥189", pay.findViewById<TextView>(R.id.tv_pay_price).text.toString())
        // takeIf returns null when the view is not shown, and null?.text.toString() gives "null",
        // so this also asserts that the bottom line is visible.
        assertEquals("已减10.0元", pay.findViewById<TextView>(R.id.tv_pay_coupon_price_bottom).takeIf { it.isShown }?.text.toString())

        click(pay.findViewById(R.id.cb_pay_protocol))
        clickItem(pay.findViewById(R.id.rlv_pay_tools), 1)
        click(pay.findViewById(R.id.btn_pay))
        assertEquals("支付失败!", toast())
        assertNull(started())
        val order = state().getAsJsonArray("orders")[0].asJsonObject
        assertEquals(301 to 1, order["product_id"].asInt to order["order_status"].asInt)
        // The order carries is_ticket 1 after the coupon was picked.
        assertEquals(1, order["is_ticket"].asInt)
    }

    @Test
    fun pricesReportedInFenKeepTheirLastFen() {
        // 0.29 and 1.15 have no exact binary form. As doubles, 0.29 * 100 is 28.999999999999996
        // and 1.15 * 100 is 114.99999999999999, so truncating would give 28 and 114; the
        // assertions require 29 and 115.
        assertEquals(29 to 115, "0.29".asPriceToFen() to "1.15".asPriceToFen())
        // The same 29 is required from a Double and from a Float, even though 0.29f is a different
        // binary value.
        assertEquals(29 to 29, 0.29.toSensorsPrice() to 0.29f.toSensorsPrice())
    }
}
