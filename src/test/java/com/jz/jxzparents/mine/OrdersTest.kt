/*
 * Walks orders from the Mine tab: the list, a closed order's detail, and then two paid orders
 * added to the backend for the test. The order waiting for an address takes one chosen from the
 * address list, then a name seal from the dialog that follows, and both are checked in the backend
 * and on the detail. The order on its way opens its tracking page, and after its logistics state
 * is set to 10 in the backend, a second link on the detail opens tracking too. The order list
 * stays open throughout and is tapped again for each detail.
 */
package com.jz.jxzparents.mine

import android.widget.EditText
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jz.jxzparents.R
import com.jz.jxzparents.ui.main.mine.order.detail.OrderDetailActivity
import com.jz.jxzparents.ui.main.mine.order.list.OrderListActivity
import com.jz.jxzparents.ui.main.mine.order.logistics.LogisticsActivity
import com.jz.jxzparents.ui.main.mine.settlement.address.list.AddressListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Orders per state, an order's detail, its address and name seal, and its logistics. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    /**
     * No login here; each test logs in itself, after any backend edit.
     */
    @Before fun setUp() = MineHost.clean()
    @After fun tearDown() = MineHost.clean()

    @Test
    fun ordersListByStateAndOpenTheirDetail() {
        MineHost.login()
        val main = MineHost.openMine().get()
        MineHost.tap(main, "订单物流")
        val list = MineHost.next() as OrderListActivity
        assertTrue(MineHost.texts(list).containsAll(listOf("订单物流", "会员边框礼包", "会飞的种子")))
        MineHost.tap(list, "会员边框礼包")
        val detail = MineHost.next() as OrderDetailActivity
        assertTrue(MineHost.texts(detail).containsAll(listOf("订单详情", "(标准版)会员边框礼包", "202503010001", "已关闭", "¥9.9")))
    }

    /** A paid order waiting for its address (7003) and one on its way (7004); only a test marks an order paid. */
    private fun paidOrders(data: JsonObject) {
        val orders = data.getAsJsonArray("orders")
        // Each new order copies the first seeded order, so it carries every field the app reads;
        // deepCopy leaves that seeded order unchanged.
        fun order(id: Int, name: String, logistics: String?) = orders[0].asJsonObject.deepCopy().apply {
            // The id is appended to a fixed prefix, so each added order gets its own order number.
            addProperty("id", id); addProperty("order_no", "20250305000$id"); addProperty("name", name)
            addProperty("order_status", 2); addProperty("order_status_desc", "已支付"); addProperty("refund_status", 0)
            addProperty("is_logistics", 1); addProperty("is_name_seal", 1)
            // Only the second order gets logistics; without them the first order's detail asks for
            // an address.
            if (logistics != null) add("logistics", JsonParser.parseString(logistics))
        }
        orders.add(order(7003, "书写教具礼盒", null))
        orders.add(order(7004, "字帖礼包", """{"id": 7501, "name": "林小花", "phone": "13800000000", "name_seal": "",
            "address": "浙江省杭州市西湖区文二路 1 号", "com_desc": "stand-in 快递", "num": "SI0000000001", "state": 20,
            "state_desc": "运输中", "data": {"context": "运输中", "time": "2025-03-03 18:00"}}"""))
    }

    @Test
    fun aPaidOrderTakesAnAddressAndANameSealThenShowsItsLogistics() {
        // Edited before login and opening, so the list's first load contains both added orders.
        MineHost.edit(::paidOrders)
        MineHost.login()
        val main = MineHost.openMine().get()
        MineHost.tap(main, "订单物流")
        val list = MineHost.next()!!
        MineHost.tap(list, "书写教具礼盒")
        val detail = MineHost.next() as OrderDetailActivity
        assertTrue(MineHost.texts(detail).contains("待填写地址"))

        // The address button opens the address list for a result; choosing a row there finishes
        // the list.
        MineHost.click(detail.findViewById(R.id.btn_order_detail_address))
        val addresses = MineHost.next() as AddressListActivity
        MineHost.tap(addresses, "林小花")
        assertTrue(addresses.isFinishing)
        // Handing the result back makes the detail submit the address, which the toast confirms.
        MineHost.returnTo(detail, addresses)
        assertEquals("提交新物流地址成功", ShadowToast.getTextOfLatestToast())

        // The name seal dialog shows once the address is in.
        val seal = MineHost.dialog()!!
        // An empty seal is refused and the dialog stays showing for the retry.
        MineHost.click(seal.findViewById(R.id.btn_dialog_name_seal_edit_submit))
        assertEquals("请填写姓名印章再提交", ShadowToast.getTextOfLatestToast())
        seal.findViewById<EditText>(R.id.edt_dialog_name_seal_input).setText("乐乐")
        MineHost.click(seal.findViewById(R.id.btn_dialog_name_seal_edit_submit))
        assertEquals("提交成功!", ShadowToast.getTextOfLatestToast())
        // Address name, seal and the read flag are all written on order 7003's logistics.
        val logistics = MineHost.state().getAsJsonArray("orders").map { it.asJsonObject }
            .first { it["id"].asInt == 7003 }.getAsJsonObject("logistics")
        assertEquals("林小花", logistics["name"].asString)
        assertEquals("乐乐", logistics["name_seal"].asString)
        assertEquals(1, logistics["is_read"].asInt)
        assertTrue(MineHost.texts(detail).containsAll(listOf("待发货", "林小花", "乐乐")))

        // The order list is still open, so the second order is tapped from it.
        MineHost.tap(list, "字帖礼包")
        val shipped = MineHost.next() as OrderDetailActivity
        MineHost.click(shipped.findViewById(R.id.tv_order_detail_logistics_more))
        val tracking = MineHost.next() as LogisticsActivity
        assertTrue(MineHost.texts(tracking).containsAll(listOf("物流详情", "stand-in 快递", "SI0000000001", "包裹已揽收", "运输中")))

        // State 10 (the address to fill again): the order's 查看物流 opens the tracking too.
        MineHost.edit { db -> db.getAsJsonArray("orders").map { it.asJsonObject }.first { it["id"].asInt == 7004 }
            .getAsJsonObject("logistics").addProperty("state", 10) }
        // The detail is reopened so it loads the edited state.
        MineHost.tap(list, "字帖礼包")
        val refill = MineHost.next() as OrderDetailActivity
        MineHost.click(refill.findViewById(R.id.tv_order_detail_logistics_more1))
        assertTrue(MineHost.next() is LogisticsActivity)
    }
}
