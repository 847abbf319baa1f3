/*
 * Opens ProductAllActivity with different filter arguments and checks the titles listed, the
 * detail screen a row opens, and the trial button of a row. The trial button needs a session and
 * starts VideoActivity for the first lesson as free. Once the product is bought, the trial button
 * is hidden.
 */
package com.jz.jxzparents.product

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jz.jxzparents.R
import com.jz.jxzparents.product.Shop.click
import com.jz.jxzparents.product.Shop.clickItem
import com.jz.jxzparents.product.Shop.item
import com.jz.jxzparents.product.Shop.launch
import com.jz.jxzparents.product.Shop.login
import com.jz.jxzparents.product.Shop.started
import com.jz.jxzparents.product.Shop.texts
import com.jz.jxzparents.product.Shop.withSeed
import com.jz.jxzparents.ui.login.LoginActivity
import com.jz.jxzparents.ui.play.VideoActivity
import com.jz.jxzparents.ui.product.all.ProductAllActivity
import com.jz.jxzparents.ui.product.detail.course.jz.JzCourseDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** All products by type and category; a row opens its detail, a trial opens its media as free. */
@RunWith(RobolectricTestRunner::class)
class ProductAllTest {

    @Before
    fun setUp() = Shop.reset()

    /**
     * Reads only the rows currently attached to the RecyclerView, not every adapter item, so both
     * courses must fit on screen.
     */
    private fun titles(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.tv_item_product_all_list_title).text.toString() }

    @Test
    fun browsingByTypeOpensTheProductsDetail() {
        val main = Shop.main()
        // Both filter arguments are null, and the chips and all three product kinds show.
        val all = launch { ProductAllActivity.start(main, null, null, "我的-会员") }
        assertEquals(ProductAllActivity::class.java, all.javaClass)
        assertTrue(texts(all).containsAll(listOf("全部类型", "全部分类", "阅读", "森林里的小刺猬", "写字入门课", "阅读表达训练营")))

        // Type row 1 narrows the list to the two courses.
        clickItem(all.findViewById(R.id.rlv_product_all_product_type), 1)  // 精品课
        val list = all.findViewById<RecyclerView>(R.id.rlv_product_all_list)
        assertEquals(listOf("写字入门课", "古诗启蒙课"), titles(list))

        clickItem(list, 0)
        val detail = started()!!
        assertEquals(JzCourseDetailActivity::class.java.name, detail.component!!.className)
        // A course row opens its detail with id 201 and type 4.
        assertEquals("201", detail.getStringExtra("intent_product_id"))
        assertEquals("4", detail.getStringExtra("intent_product_type"))
    }

    @Test
    fun aTrialOpensTheFreeVideoForASignedInUserOnlyWhileUnbought() {
        val main = Shop.main()
        // Passing "4" as the third argument lists the same two courses as picking type row 1.
        val all = launch { ProductAllActivity.start(main, null, "4", null) }
        val list = all.findViewById<RecyclerView>(R.id.rlv_product_all_list)
        assertEquals(listOf("写字入门课", "古诗启蒙课"), titles(list))

        // The extra id makes the click land on the trial button inside row 0 rather than on the
        // row itself.
        clickItem(list, 0, R.id.btn_item_product_all_list)
        assertEquals(LoginActivity::class.java.name, started()!!.component!!.className)

        login()
        clickItem(list, 0, R.id.btn_item_product_all_list)
        val video = started()!!
        assertEquals(VideoActivity::class.java.name, video.component!!.className)
        assertEquals("2011", video.getStringExtra("intent_book_id"))
        // The trial opens lesson 2011 with is_free "1".
        assertEquals("1", video.getStringExtra("is_free"))

        withSeed({ item("products", 201).addProperty("is_buy", 1) }) {
            val bought = launch { ProductAllActivity.start(main, null, "4", null) }
            val row = bought.findViewById<RecyclerView>(R.id.rlv_product_all_list).getChildAt(0)
            // Once product 201 is bought, its row hides the trial button.
            assertEquals(View.GONE, row.findViewById<View>(R.id.btn_item_product_all_list).visibility)
        }
    }
}
