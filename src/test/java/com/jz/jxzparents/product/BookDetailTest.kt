/*
 * Checks the detail screen of book 101 (type 1) against seeded shop data. It covers which price,
 * learn and VIP views show for an unbought or bought book, and which activity each tap starts
 * before and after Shop.login. withSeed takes a change to the seeded JSON and a block to run with
 * it. started() yields the next started intent or null.
 */
package com.jz.jxzparents.product

import android.view.View
import com.jz.jxzparents.R
import com.jz.jxzparents.extension.startCommonDetailAct
import com.jz.jxzparents.product.Shop.click
import com.jz.jxzparents.product.Shop.dialogs
import com.jz.jxzparents.product.Shop.item
import com.jz.jxzparents.product.Shop.launch
import com.jz.jxzparents.product.Shop.login
import com.jz.jxzparents.product.Shop.started
import com.jz.jxzparents.product.Shop.texts
import com.jz.jxzparents.product.Shop.withSeed
import com.jz.jxzparents.ui.login.LoginActivity
import com.jz.jxzparents.ui.pay.PayActivity
import com.jz.jxzparents.ui.play.AudioPlayActivity
import com.jz.jxzparents.ui.product.detail.book.JingHuaBookDetailActivity
import com.jz.jxzparents.ui.product.detail.vip.VipBuyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A book's detail; buying and the parent VIP need a session, listening needs the book bought. */
@RunWith(RobolectricTestRunner::class)
class BookDetailTest {

    @Before
    fun setUp() = Shop.reset()

    @Test
    fun anUnboughtBookOffersBuyingItAndTheParentVip() {
        val main = Shop.main()
        val book = launch { main.startCommonDetailAct("101", "1") }
        assertEquals(JingHuaBookDetailActivity::class.java, book.javaClass)
        // The seeded book costs ¥0, shown both on its own and on the buy button.
        assertTrue(texts(book).containsAll(listOf("森林里的小刺猬", "1101人听过", "¥0", "¥0 立即购买")))
        // While the book is unbought, the learn button is hidden.
        assertEquals(View.GONE, book.findViewById<View>(R.id.btn_product_detail_learn).visibility)

        // When signed out, both the buy row and the VIP banner lead to LoginActivity instead of
        // their targets.
        click(book.findViewById(R.id.sll_product_detail_buy_normal_root))
        assertEquals(LoginActivity::class.java.name, started()!!.component!!.className)
        click(book.findViewById(R.id.vv_book))
        assertEquals(LoginActivity::class.java.name, started()!!.component!!.className)

        login()
        click(book.findViewById(R.id.sll_product_detail_buy_normal_root))
        val pay = started()!!
        assertEquals(PayActivity::class.java.name, pay.component!!.className)
        // Pay receives the book as id 101 with type 1.
        assertEquals("101" to "1", pay.getStringExtra("intent_product_id") to pay.getStringExtra("intent_product_type"))
        click(book.findViewById(R.id.vv_book))
        val vip = started()!!
        // The banner opens the parent VIP product, id 901 with type 18, not the book.
        assertEquals("901" to "18", vip.getStringExtra("intent_product_id") to vip.getStringExtra("intent_product_type"))

        click(book.findViewById(R.id.iv_navbar_right))
        // dialogs(book) is matched by simple class name to find the share dialog.
        assertTrue(dialogs(book).contains("CommonShareDialog"))
    }

    @Test
    fun withoutTheVipBannerTheVipButtonOpensTheVipPage() {
        withSeed({
            // is_relate_parent_vip is set to 1 and the parent VIP image is cleared. The test then
            // expects vv_book hidden and the VIP button shown in its place.
            item("books", 101).run { addProperty("is_relate_parent_vip", 1); getAsJsonObject("parent_vip").addProperty("image", "") }
        }) {
            login()
            val main = Shop.main()
            val book = launch { main.startCommonDetailAct("101", "1") }
            assertEquals(View.GONE, book.findViewById<View>(R.id.vv_book).visibility)
            val vipButton = book.findViewById<View>(R.id.btn_product_detail_vip_buy_free)
            assertEquals(View.VISIBLE, vipButton.visibility)
            click(vipButton)
            val vip = started()!!
            assertEquals(VipBuyActivity::class.java.name, vip.component!!.className)
            // The button reaches the same VIP product 901/18 as the banner, but on VipBuyActivity.
            assertEquals("901" to "18", vip.getStringExtra("intent_product_id") to vip.getStringExtra("intent_product_type"))
        }
    }

    @Test
    fun aBoughtBookListensInsteadOfSelling() {
        withSeed({ item("books", 101).addProperty("is_buy", 1) }) {
            val main = Shop.main()
            val book = launch { main.startCommonDetailAct("101", "1") }
            // With is_buy set, the price row and the VIP banner both hide and the learn button
            // shows.
            assertEquals(View.GONE, book.findViewById<View>(R.id.lly_book_detail_price_detail).visibility)
            assertEquals(View.GONE, book.findViewById<View>(R.id.vv_book).visibility)
            val learn = book.findViewById<View>(R.id.btn_product_detail_learn)
            assertEquals(View.VISIBLE, learn.visibility)

            click(learn)
            // Listening still needs a session, even for a bought book.
            assertEquals(LoginActivity::class.java.name, started()!!.component!!.className)
            login()
            click(learn)
            val audio = started()!!
            assertEquals(AudioPlayActivity::class.java.name, audio.component!!.className)
            assertEquals("101", audio.getStringExtra("intent_product_id"))
            // The null here shows that the learn click started only the audio screen.
            assertNull(started())
        }
    }
}
