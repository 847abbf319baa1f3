/*
 * Robolectric tests that drive the Mine tab through MineHost: they log in, open the main screen,
 * tap views by their visible text, then follow the next started activity or read only its intent.
 * The first test goes from the purchases list into a course detail and then to an empty second
 * group tab. The second test reaches the H5 page's navigateTo bridge method by reflection. It
 * checks that the same to_buy_list route leads to the purchases list while logged in and to the
 * login screen once the token is cleared. Both setUp and tearDown call MineHost.clean, so each
 * test starts and ends from the same local state.
 */
package com.jz.jxzparents.mine

import android.webkit.WebView
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jz.jxzparents.R
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.ui.login.LoginActivity
import com.jz.jxzparents.ui.product.detail.course.jz.JzCourseDetailActivity
import com.jz.jxzparents.ui.product.purchased.CourseListMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** 我的已购 from the Mine tab and from an H5 page's to_buy_list route. */
@RunWith(RobolectricTestRunner::class)
class PurchasedCoursesTest {
    @Before fun setUp() = MineHost.clean()
    @After fun tearDown() = MineHost.clean()

    @Test
    fun myPurchasesListTheCoursesAndOpenTheirDetail() {
        MineHost.login()
        val main = MineHost.openMine().get()
        MineHost.tap(main, "我的已购")
        val purchased = MineHost.next() as CourseListMainActivity
        assertTrue(MineHost.texts(purchased).containsAll(listOf("我的已购", "乐乐", "已购", "赠送", "会员", "写字入门课")))
        MineHost.tap(purchased, "写字入门课")
        // The detail screen is checked by its intent alone: it must name JzCourseDetailActivity
        // and carry the tapped course's product id "201" as intent_product_id.
        val detail = MineHost.nextIntent()!!
        assertEquals(JzCourseDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("201", detail.getStringExtra("intent_product_id"))
        // Child 1 of the tab strip is the second group tab. It lists no course, so the screen
        // shows 空空如也.
        MineHost.click(purchased.findViewById<RecyclerView>(R.id.rlv_course_group_tabs).getChildAt(1))
        assertTrue(MineHost.texts(purchased).contains("空空如也"))
    }

    @Test
    fun theToBuyListRouteOfAnH5PageNeedsALogin() {
        MineHost.login()
        val main = MineHost.openMine().get()
        MineHost.click(main.findViewById(R.id.tv_mine_goto_zjs))
        val h5 = MineHost.next()!!
        // The WebView is found by walking the H5 screen's decor view. The object registered under
        // "Android" is read back from its shadow, and navigateTo(String) is looked up by
        // reflection because the bridge's class is not named here.
        val bridge = shadowOf(webView(h5.window.decorView)!!).getJavascriptInterface("Android")
        val navigateTo = bridge.javaClass.getMethod("navigateTo", String::class.java)
        MineHost.pause()
        navigateTo.invoke(bridge, """{"page":"to_buy_list"}""")
        assertEquals(CourseListMainActivity::class.java.name, MineHost.nextIntent()!!.component!!.className)
        // Only the token is cleared, and the same page and bridge stay open. That is enough for
        // the identical route to go to LoginActivity instead of the list.
        LocalRemark.cleanToken()
        MineHost.pause()
        navigateTo.invoke(bridge, """{"page":"to_buy_list"}""")
        assertEquals(LoginActivity::class.java.name, MineHost.nextIntent()!!.component!!.className)
    }

    /**
     * Depth-first search that returns the first WebView under v, or null when there is none. It
     * does not search inside a WebView's own children.
     */
    private fun webView(v: View): WebView? {
        if (v is WebView) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) webView(v.getChildAt(i))?.let { return it }
        return null
    }
}
