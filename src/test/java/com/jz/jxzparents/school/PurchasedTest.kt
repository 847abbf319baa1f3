package com.jz.jxzparents.school

import com.blankj.rxbus.RxBus
import com.jz.jxzparents.R
import com.jz.jxzparents.school.SchoolTab.login
import com.jz.jxzparents.school.SchoolTab.open
import com.jz.jxzparents.school.SchoolTab.settle
import com.jz.jxzparents.school.SchoolTab.started
import com.jz.jxzparents.school.SchoolTab.tap
import com.jz.jxzparents.AppHost
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The School tab's "我的课程" page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class PurchasedTest {

    @Before
    fun setUp() = SchoolTab.reset()

    /**
     * List.toString joins the texts into one string, so `in` matches substrings and a failed
     * assertion shows everything on the page.
     */
    private fun page(main: android.app.Activity) = AppHost.texts(main.findViewById(R.id.fl_purchased)).toString() to
        main.findViewById<android.view.View>(R.id.ll_purchased_logout_root).isShown

    /**
     * Destroys this test's MainActivity, which would otherwise still be subscribed when the next
     * test posts events.
     */
    @After
    fun tearDown() = SchoolTab.closeAll()

    @Test
    fun withNothingBoughtTheListIsEmptyAndSuggestsBooks() {
        // Signing in before the tab opens lets the page load the list on its first showing.
        login()
        val main = open()
        tap(main, "我的课程")
        val (list, loginPrompt) = page(main)
        assertFalse(loginPrompt)
        assertTrue(list, "空空如也" in list && "月亮船" in list)
    }

    @Test
    fun aLoggedOutParentIsAskedToLogInAndSeesTheListOnceLoggedIn() {
        val main = open()
        tap(main, "我的课程")
        assertTrue(page(main).second)
        assertTrue(AppHost.texts(main.findViewById(R.id.ll_purchased_logout_root)).contains("登录后查看我的已购内容"))
        tap(main, "前往登录")
        assertTrue(started()!!.component!!.className.endsWith("LoginActivity"))

        // login only stores the session; the page learns of it from the RxBus post, and settle
        // lets its request answer and draw.
        login()
        RxBus.getDefault().post(true, "tag_login_success")
        settle()
        val (list, loginPrompt) = page(main)
        assertFalse(loginPrompt)
        assertTrue(list, "空空如也" in list)
    }
}
