/*
 * Drives the VIP page through Robolectric, signed out and then signed in. Signed out, startVipAct
 * asks Android for the login screen. After Shop.login stores a session, startCommonDetailAct opens
 * VipBuyActivity for the same product. On that page, the buy banner asks for PayActivity with the
 * product's id and type, and the navbar's right icon adds a share dialog. Shop.reset in setUp
 * gives each test the seed data, no session and cleared tap guards.
 */
package com.jz.jxzparents.product

import com.jz.jxzparents.R
import com.jz.jxzparents.extension.startCommonDetailAct
import com.jz.jxzparents.extension.startVipAct
import com.jz.jxzparents.product.Shop.click
import com.jz.jxzparents.product.Shop.dialogs
import com.jz.jxzparents.product.Shop.later
import com.jz.jxzparents.product.Shop.launch
import com.jz.jxzparents.product.Shop.login
import com.jz.jxzparents.product.Shop.started
import com.jz.jxzparents.product.Shop.texts
import com.jz.jxzparents.ui.login.LoginActivity
import com.jz.jxzparents.ui.pay.PayActivity
import com.jz.jxzparents.ui.product.detail.vip.VipBuyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The parent VIP page (startVipAct, product type 18) needs a session; its buy banner opens the checkout. */
@RunWith(RobolectricTestRunner::class)
class VipBuyTest {

    @Before
    fun setUp() = Shop.reset()

    @Test
    fun theVipPageNeedsASessionAndSellsTheVip() {
        val main = Shop.main()
        // Lets the main screen's delayed work run and spaces the next call from it, as Shop.later
        // does between taps.
        later()
        main.startVipAct("18", "901")
        // started() takes the intent it returns, so the null on the next line proves the app asked
        // for one screen and nothing more.
        assertEquals(LoginActivity::class.java.name, started()!!.component!!.className)
        assertNull(started())

        login()
        // The arguments run in the opposite order to startVipAct's: id "901" first, then type
        // "18".
        val vip = launch { main.startCommonDetailAct("901", "18") }
        assertEquals(VipBuyActivity::class.java, vip.javaClass)
        assertTrue(texts(vip).contains("家长会员"))

        click(vip.findViewById(R.id.iv_vip_buy_goto_buy))
        val pay = started()!!
        assertEquals(PayActivity::class.java.name, pay.component!!.className)
        assertEquals("901" to "18", pay.getStringExtra("intent_product_id") to pay.getStringExtra("intent_product_type"))

        click(vip.findViewById(R.id.iv_navbar_right))
        // dialogs lists the simple class names of the activity's fragments.
        assertTrue(dialogs(vip).contains("CommonShareDialog"))
    }
}
