/*
 * Checks the Mine tab in MainActivity, logged in and logged out. Logged in, it shows the profile,
 * and its VIP card, top entry and several entries each ask for a page, checked from the requested
 * intent's class or its intent_url. A VIP status of 1, set in the backend before logging in, turns
 * the card's action into one that opens the product list. Logged out, the gated entries ask for
 * LoginActivity while settings still opens.
 */
package com.jz.jxzparents.mine

import com.jz.jxzparents.R
import com.jz.jxzparents.ui.login.LoginActivity
import com.jz.jxzparents.ui.main.mine.setting.SettingActivity
import com.jz.jxzparents.ui.product.all.ProductAllActivity
import com.jz.jxzparents.ui.product.detail.vip.VipBuyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Mine tab, its VIP card, its H5 entries and its login gate. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    /**
     * No login here, so the logged-out test sees the tab as a guest; the other tests log in
     * themselves, after any backend edit.
     */
    @Before fun setUp() = MineHost.clean()
    @After fun tearDown() = MineHost.clean()

    @Test
    fun loggedInTheTabShowsTheProfileAndItsCardsOpenTheirPages() {
        MineHost.login()
        val main = MineHost.openMine().get()
        // The figure 120 is itself an entry, tapped in the loop below.
        assertTrue(MineHost.texts(main).containsAll(listOf("乐乐妈妈", "学号：100001", "家长会员", "免费开通", "120")))
        MineHost.tap(main, "免费开通")
        assertEquals(VipBuyActivity::class.java.name, MineHost.nextIntent()!!.component!!.className)
        MineHost.click(main.findViewById(R.id.tv_mine_goto_zjs))
        assertTrue(MineHost.nextIntent()!!.getStringExtra("intent_url")!!.endsWith("h5/zjsActivity"))
        // The entry text is passed as the assertion message, so a failure names the entry that
        // sent the wrong URL.
        for ((entry, page) in listOf("联系客服" to "h5/customerService", "铛铛商城" to "h5/shop", "打卡签到" to "h5/clock",
                "活动中心" to "h5/activityCenter", "120" to "h5/myIntegral")) {
            MineHost.tap(main, entry)
            assertTrue(entry, MineHost.nextIntent()!!.getStringExtra("intent_url")!!.contains(page))
        }
    }

    @Test
    fun aVipCardWithStatusOneOpensTheProductList() {
        // The edit comes before login and opening the tab, so the tab's first load already sees
        // status 1.
        MineHost.edit { it.getAsJsonObject("parent_vip").addProperty("vip_status", 1) }
        MineHost.login()
        val main = MineHost.openMine().get()
        MineHost.tap(main, "去学习")
        assertEquals(ProductAllActivity::class.java.name, MineHost.nextIntent()!!.component!!.className)
    }

    @Test
    fun loggedOutTheEntriesAskForLoginButSettingsOpens() {
        val main = MineHost.openMine().get()
        assertFalse(MineHost.texts(main).contains("学号：100001") || MineHost.texts(main).contains("乐乐妈妈"))
        for (entry in listOf("免费开通", "订单物流", "我的已购", "消息通知", "意见反馈")) {
            MineHost.tap(main, entry)
            // The entry is the message, so a failure names which entry skipped the login gate.
            assertEquals(entry, LoginActivity::class.java.name, MineHost.nextIntent()!!.component!!.className)
        }
        MineHost.tap(main, "设置")
        assertEquals(SettingActivity::class.java.name, MineHost.nextIntent()!!.component!!.className)
    }
}
