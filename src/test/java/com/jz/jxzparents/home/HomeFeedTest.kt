/*
 * Robolectric tests that drive MainActivity's Home tab against TestBackend through the HomeFlow
 * helpers. Each test starts from fresh(), which resets the backend and leaves the user logged out,
 * and may then log in. It then opens home(), taps views and reads back two things: the intent the
 * app started last, and the backend's live state(). started() and startedName() consume the
 * recorded intent, so each check sees only the launch its own tap caused. Backend edits must come
 * before the home() or refresh that loads them, because the feed reads its data when it loads.
 */
package com.jz.jxzparents.home

import com.google.gson.JsonObject
import com.jz.jxzparents.R
import com.jz.jxzparents.TestBackend
import com.jz.jxzparents.home.HomeFlow.fresh
import com.jz.jxzparents.home.HomeFlow.home
import com.jz.jxzparents.home.HomeFlow.login
import com.jz.jxzparents.home.HomeFlow.started
import com.jz.jxzparents.home.HomeFlow.startedName
import com.jz.jxzparents.home.HomeFlow.state
import com.jz.jxzparents.home.HomeFlow.tap
import com.jz.jxzparents.home.HomeFlow.texts
import com.zhpan.bannerview.BannerViewPager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Home feed — its rows from parent/front/index, lockin and the banner, sign-in, and where its entries lead. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class HomeFeedTest {

    /**
     * Runs before every test. It also clears the process-wide 500 ms tap guards and any leftover
     * ad popup, so state from an earlier test in the same sandbox cannot swallow a tap.
     */
    @Before
    fun setUp() = fresh()

    /**
     * Applies change to the first baby_learning entry of the backend's home data. It only shows on
     * screen after a later home(), as in the learning-card test.
     */
    private fun learning(change: JsonObject.() -> Unit) =
        TestBackend.server.edit { it.getAsJsonObject("home").getAsJsonArray("baby_learning")[0].asJsonObject.change() }

    @Test
    fun aLoggedInParentSeesTheFeedAndSignsInFromIt() {
        login()
        val main = home()
        val shown = texts(main)
        // Each expected text is checked on its own, with itself as the message, so a failure names
        // the missing string.
        for (t in listOf("乐乐妈妈", "全部课程", "森林里的小刺猬", "写字入门课", "阅读表达训练营", "每日任务", "立即签到")) assertTrue(t, t in shown)

        tap(main, R.id.btn_home_sign_in)

        // The logged-out test below shows total_sign staying at 2, so this one sign-in moves it
        // from 2 to 3. The task centre test shows coins going from 120 to 130 on a sign-in.
        val signIn = state().getAsJsonObject("sign_in")
        assertEquals(3, signIn.get("total_sign").asInt)
        assertEquals(130, signIn.get("coins").asInt)
        // The card re-renders after the sign-in, showing the signed-in label and the today marker.
        assertTrue("已签到" in texts(main))
        assertTrue("今天" in texts(main))
    }

    @Test
    fun loginGatedEntriesOpenLoginWhenLoggedOutAndOthersOpenDirectly() {
        val main = home()
        // Every entry listed here needs login. The assertion message is the resource entry name,
        // so a failure names the view that did not lead to LoginActivity.
        for (id in listOf(R.id.btn_home_header_sign_in, R.id.tv_home_header_sign_in_days, R.id.tv_home_learn_progress_more,
                R.id.btn_home_sign_in, R.id.tv_item_home_task_more, R.id.btn_item_home_learn_progress_login)) {
            // tap() lets time pass, and startedName() takes the intent, so the next iteration
            // starts with nothing recorded.
            tap(main, id)
            assertEquals(main.resources.getResourceEntryName(id), "LoginActivity", startedName())
        }
        for (module in listOf("全部课程", "活动中心")) {
            HomeFlow.tapText(main, module)
            assertEquals(module, "LoginActivity", startedName())
        }
        // The logged-out sign-in tap only opened login and never reached the backend, so the
        // seeded count of 2 is unchanged.
        assertEquals(2, state().getAsJsonObject("sign_in").get("total_sign").asInt)

        // The book section's more link needs no login. The product type travels as the string "2",
        // while the camp section sends "5".
        tap(main, R.id.tv_item_home_newer_content_book_more)
        val all = started()!!
        assertEquals("ProductAllActivity", all.component!!.shortClassName.substringAfterLast('.'))
        assertEquals("2", all.getStringExtra("intent_product_type"))
    }

    @Test
    fun modulesAndContentOpenTheirPagesForALoggedInParent() {
        login()
        val main = home()
        HomeFlow.tapText(main, "全部课程")
        // Module links are built on the backend's base URL, so they follow whichever host the test
        // backend runs on.
        assertEquals(TestBackend.server.baseUrl() + "h5/shop", started()!!.getStringExtra("intent_url"))
        HomeFlow.tapText(main, "活动中心")
        assertEquals(TestBackend.server.baseUrl() + "h5/activityCenter", started()!!.getStringExtra("intent_url"))
        tap(main, R.id.cl_item_home_newer_content_book_root)
        val book = started()!!
        assertEquals("JingHuaBookDetailActivity", book.component!!.shortClassName.substringAfterLast('.'))
        assertEquals("101", book.getStringExtra("intent_product_id"))
        // Row position 1 is the second course, whose product id is 202, while the book root opens
        // the first book, 101.
        HomeFlow.tapRow(main, R.id.rlv_item_home_newer_content_course, 1)
        assertEquals("202", started()!!.getStringExtra("intent_product_id"))
        tap(main, R.id.tv_item_home_newer_content_camp_more)
        assertEquals("5", started()!!.getStringExtra("intent_product_type"))
    }

    @Test
    fun theBannerOpensWhatItsJumpTypeSaysAndADetailAsksForLogin() {
        // This helper shows a given banner page and taps it. The ViewPager2 is the banner's first
        // child, and its RecyclerView is the pager's first child.
        fun tapBanner(main: android.app.Activity, page: Int) {
            val banner = main.findViewById<BannerViewPager<*>>(R.id.banner_vip)
            banner.stopLoop()  // the page stays where the user swiped it
            val pager = banner.getChildAt(0) as ViewPager2
            // Passing false jumps straight to the page without a smooth scroll, so pass() only has
            // to lay it out.
            pager.setCurrentItem(page, false)
            // Without this layout pass, findViewHolderForAdapterPosition returns null for the new
            // page and the !! throws.
            HomeFlow.pass()
            ((pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)!!).itemView.performClick()
            HomeFlow.pass()
        }
        val main = home()
        // Logged out, page 0 (a detail) leads to login, while page 2 (an H5 page) opens directly.
        tapBanner(main, 0)
        assertEquals("LoginActivity", startedName())
        tapBanner(main, 2)
        val h5 = started()!!
        assertEquals("CommonH5Activity", h5.component!!.shortClassName.substringAfterLast('.'))
        assertEquals(TestBackend.server.baseUrl() + "h5/activityCenter", h5.getStringExtra("intent_url"))

        // The activity stays open through the login, so the same banner is tapped again with a
        // token present.
        login()
        tapBanner(main, 0)
        assertEquals("301", started()!!.getStringExtra("intent_product_id"))
        tapBanner(main, 1)
        val vip = started()!!
        assertEquals("VipBuyActivity", vip.component!!.shortClassName.substringAfterLast('.'))
        assertEquals("901", vip.getStringExtra("intent_product_id"))
    }

    @Test
    fun pullToRefreshShowsWhatTheBackendNowHolds() {
        val main = home()
        // The edit happens after the first load, so only a reload can show the new names.
        TestBackend.server.edit {
            val home = it.getAsJsonObject("home")
            home.getAsJsonArray("book_recommend")[0].asJsonObject.addProperty("name", "新书上架")
            home.getAsJsonArray("module")[0].asJsonObject.addProperty("name", "新的入口")
        }
        // pass(2) gives the refresh animation and its requests time to finish before the texts are
        // read.
        main.findViewById<SmartRefreshLayout>(R.id.refresh_home).autoRefresh()
        HomeFlow.pass(2)
        assertTrue("新的入口" in texts(main))
        assertTrue("新书上架" in texts(main))
    }

    @Test
    fun aFailedLoadShowsTheErrorPageAndRetryReloadsTheFeed() {
        TestBackend.server.edit { it.remove("home"); it.remove("missions") }  // the index and sign-in requests both fail
        val main = home()
        assertTrue(HomeFlow.shown(main, R.id.tv_error_msg))
        // reset() restores the home and missions data, so the retry succeeds where the first load
        // failed.
        TestBackend.server.reset()
        tap(main, R.id.tv_error_retry)
        assertFalse(HomeFlow.shown(main, R.id.tv_error_msg))
        assertTrue("森林里的小刺猬" in texts(main))
    }

    @Test
    fun theLearningCardFollowsItsStatusAndItsButtonOpensWriting() {
        login()
        // The seeded learning entry is not bought, so the card shows the recommendation line.
        assertTrue("- 你还未购买课，为您推荐以下课程 -" in texts(home()))
        learning { addProperty("is_buy", 1); addProperty("show_status", 2) }
        // A new activity is needed because the one opened at 149 has already rendered the unbought
        // card.
        val main = home()
        tap(main, R.id.btn_item_home_learn_progress_submit)
        val write = started()!!
        assertEquals("WriteActivity", write.component!!.shortClassName.substringAfterLast('.'))
        // The chapter id comes from the bought learning entry and is passed as a string extra.
        assertEquals("31011", write.getStringExtra("intent_chapter_id"))
    }

    @Test
    fun tasksOpenReviewWeeklyAndThePosterShareWhichEarnsPoints() {
        login()
        val main = home()
        // The first three task rows open, in order, review, weekly, and the poster share.
        HomeFlow.tapRow(main, R.id.rlv_home_task, 0)
        assertEquals("ReviewMainActivity", startedName())
        HomeFlow.tapRow(main, R.id.rlv_home_task, 1)
        assertEquals("WeeklyListMainActivity", startedName())

        // Registers an installed package named com.tencent.mm (WeChat's package) with one
        // signature before the poster row is tapped.
        org.robolectric.Shadows.shadowOf(main.packageManager).installPackage(
            android.content.pm.PackageInfo().apply { packageName = "com.tencent.mm"; signatures = arrayOf(android.content.pm.Signature("00")) })
        HomeFlow.tapRow(main, R.id.rlv_home_task, 2)
        // single() fails if no share dialog is attached, or more than one is.
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<com.jz.jxzparents.widget.dialog.share.MorePosterShareDialog>().single()
        assertEquals(2, dialog.fragments.size)
        tap(dialog.requireView(), R.id.tv_share_dialog_friend)
        val state = state()
        // On failure the message prints the whole claimed_points array. The check passes if any
        // entry begins with "120|".
        assertTrue(state.getAsJsonObject("state").getAsJsonArray("claimed_points").toString(), state.getAsJsonObject("state").getAsJsonArray("claimed_points").any { it.asString.startsWith("120|") })
        assertEquals(130, state.getAsJsonObject("sign_in").get("coins").asInt)
    }
}
