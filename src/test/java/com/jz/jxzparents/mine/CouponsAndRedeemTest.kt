/*
 * Opens the coupon and redeem-code screens from the Mine tab of a logged-in MainActivity. The
 * coupon test checks that the usable list and the expired list, opened from the footer, each show
 * only their own coupons. The redeem tests enter a code and submit. A good code shows a dialog,
 * its button asks for the coupon list, and the coupon appears in the backend's state. An empty
 * code, a code already used and an unknown code are each refused with a toast, and the screen
 * stays open.
 */
package com.jz.jxzparents.mine

import android.widget.EditText
import com.jz.jxzparents.R
import com.jz.jxzparents.ui.main.mine.exchange.ExchangeActivity
import com.jz.jxzparents.ui.main.mine.settlement.coupon.CouponListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Coupons (usable, then expired) and redeem codes. */
@RunWith(RobolectricTestRunner::class)
class CouponsAndRedeemTest {
    @Before fun setUp() { MineHost.clean(); MineHost.login() }
    @After fun tearDown() = MineHost.clean()

    @Test
    fun couponsShowTheUsableOnesThenTheExpired() {
        val main = MineHost.openMine().get()
        MineHost.tap(main, "优惠券")
        val usable = MineHost.next() as CouponListActivity
        assertTrue(MineHost.texts(usable).containsAll(listOf("我的优惠券", "满99减10", "满99元可用")))
        assertFalse(MineHost.texts(usable).contains("满50减5"))
        // The footer asks for a second CouponListActivity; next starts it so its texts can be read
        // apart from the first.
        MineHost.click(usable.findViewById(R.id.rl_foot_coupon_list_disable))
        val expired = MineHost.next() as CouponListActivity
        assertTrue(MineHost.texts(expired).containsAll(listOf("失效优惠券", "满50减5")))
        assertFalse(MineHost.texts(expired).contains("满99减10"))
    }

    private fun redeem(screen: ExchangeActivity, code: String) {
        screen.findViewById<EditText>(R.id.edt_exchange_input).setText(code)
        MineHost.click(screen.findViewById(R.id.btn_exchange_submit))
    }

    @Test
    fun aRedeemCodeGivesItsCouponOnce() {
        val main = MineHost.openMine().get()
        MineHost.tap(main, "兑换码")
        val screen = MineHost.next() as ExchangeActivity
        redeem(screen, "SPRING2025")
        // A successful redeem answers with a dialog rather than a toast.
        val result = MineHost.dialog()!!
        assertTrue(com.jz.jxzparents.AppHost.texts(result).containsAll(listOf("无门槛5元券", "满0元可用", "立即使用")))
        MineHost.click(result.findViewById(R.id.btn_coupon_exchange_submit))
        // nextIntent only reads the requested intent, so the coupon list is checked by class name
        // without being started.
        assertEquals(CouponListActivity::class.java.name, MineHost.nextIntent()!!.component!!.className)
        assertTrue(screen.isFinishing)
        // The redeemed coupon's id 8201 must now be in the backend's coupon list.
        assertTrue(MineHost.state().getAsJsonObject("coupons").getAsJsonArray("list").any { it.asJsonObject["id"].asInt == 8201 })
    }

    @Test
    fun anEmptyUsedOrUnknownCodeIsRefusedWithTheMessage() {
        val main = MineHost.openMine().get()
        MineHost.tap(main, "兑换码")
        val screen = MineHost.next() as ExchangeActivity
        // Submitting with the field still empty is the first refusal.
        MineHost.click(screen.findViewById(R.id.btn_exchange_submit))
        assertEquals("缺少参数 code", ShadowToast.getTextOfLatestToast())
        // The first use of this code succeeds; closing its dialog with the close icon keeps the
        // screen open for the second use.
        redeem(screen, "READ2025")
        MineHost.dialog()!!.findViewById<android.view.View>(R.id.iv_exchange_close).performClick()
        redeem(screen, "READ2025")
        assertEquals("兑换码已被使用", ShadowToast.getTextOfLatestToast())
        redeem(screen, "WINTER2025")
        assertEquals("兑换码无效", ShadowToast.getTextOfLatestToast())
        // None of the refusals closed the redeem screen.
        assertFalse(screen.isFinishing)
    }
}
