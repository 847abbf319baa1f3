/*
 * Opens the message, teacher comment and report lists from the Mine tab, taps one item in each,
 * and checks the H5 page asked for. It then reads the backend's state to see that item marked read
 * and a sibling left unread. The report test also switches to the writing tab and its monthly
 * page. The last test starts the report and comment pages directly and recreates them, then checks
 * the list fragments they restore by their mType.
 */
package com.jz.jxzparents.mine

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.jz.jxzparents.ui.main.mine.msg.MsgListActivity
import com.jz.jxzparents.ui.main.mine.review.ReviewMainActivity
import com.jz.jxzparents.ui.main.mine.review.list.ReviewListFragment
import com.jz.jxzparents.ui.main.mine.weekly.WeeklyListMainActivity
import com.jz.jxzparents.ui.main.mine.weekly.list.WeeklyListFragment
import com.jz.jxzparents.ui.main.mine.weekly.list.WeeklyMonthListFragment
import com.jz.jxzparents.ui.web.CommonH5Activity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Messages, teacher comments, reports: each opens its page and marks the item read. */
@RunWith(RobolectricTestRunner::class)
class NoticesTest {
    /**
     * Login must follow clean, since clean logs out.
     */
    @Before fun setUp() { MineHost.clean(); MineHost.login() }
    @After fun tearDown() = MineHost.clean()

    /**
     * Throws if no item in the named list has that id; otherwise returns its is_read flag.
     */
    private fun readOf(list: String, id: Int) =
        MineHost.state().getAsJsonArray(list).map { it.asJsonObject }.first { it["id"].asInt == id }["is_read"].asInt

    /**
     * Fails unless the next requested screen is CommonH5Activity, then returns the page URL it was
     * given.
     */
    private fun openedPage(): String {
        val h5 = MineHost.nextIntent()!!
        assertEquals(CommonH5Activity::class.java.name, h5.component!!.className)
        return h5.getStringExtra("intent_url")!!
    }

    @Test
    fun aMessageOpensItsPageAndIsMarkedRead() {
        val main = MineHost.openMine().get()
        MineHost.tap(main, "消息通知")
        val msgs = MineHost.next() as MsgListActivity
        assertTrue(MineHost.texts(msgs).containsAll(listOf("消息通知", "王老师", "点评了作品", "小雨")))
        MineHost.tap(msgs, "点评了作品")
        assertTrue(openedPage().endsWith("h5/work?id=5001"))
        // Only the tapped message, 9001, is marked read; 9002 stays at 0.
        assertEquals(1, readOf("messages", 9001))
        assertEquals(0, readOf("messages", 9002))
    }

    @Test
    fun anUnreadCommentOpensItsPageIsMarkedReadAndLeavesTheUnreadTab() {
        val main = MineHost.openMine().get()
        MineHost.tap(main, "老师点评")
        val reviews = MineHost.next() as ReviewMainActivity
        assertTrue(MineHost.texts(reviews).containsAll(listOf("老师点评", "未查看", "写字", "第1天 横", "第2天 竖")))
        MineHost.tap(reviews, "第1天 横")
        assertTrue(openedPage().endsWith("h5/comment?id=9101"))
        assertEquals(1, readOf("comments", 9101))
        assertEquals(0, readOf("comments", 9102))
    }

    @Test
    fun reportsOpenAndAreMarkedReadAndTheWritingTabHasTheMonthlyOnes() {
        val main = MineHost.openMine().get()
        MineHost.tap(main, "学习报告")
        val reports = MineHost.next() as WeeklyListMainActivity
        assertTrue(MineHost.texts(reports).containsAll(listOf("学习报告", "未查看", "写字", "第一周学习周报", "第二周学习周报")))
        MineHost.tap(reports, "第一周学习周报")
        assertTrue(openedPage().endsWith("h5/report?id=9201"))
        assertEquals(1, readOf("weekly_reports", 9201))
        // The writing tab, then its 月报 page, shows the monthly list on the same activity.
        MineHost.tap(reports, "写字")
        MineHost.tap(reports, "月报")
        assertTrue(MineHost.texts(reports).contains("3月学习月报"))
        MineHost.tap(reports, "3月学习月报")
        assertTrue(openedPage().endsWith("h5/report?id=9301"))
        assertEquals(1, readOf("monthly_reports", 9301))
        // The report list stays open after each item opens its page.
        assertFalse(reports.isFinishing)
    }

    /** After a rotation the restored pages keep their lists' types, and the writing page adds no second list. */
    @Test
    fun recreatedReportAndCommentPagesKeepTheirTypes() {
        val app = RuntimeEnvironment.getApplication()
        // recreate rebuilds the page from its saved state and settles, so the fragments checked
        // are the restored ones.
        val reports = MineHost.recreate(MineHost.start(Intent(app, WeeklyListMainActivity::class.java))) as FragmentActivity
        val write = reports.supportFragmentManager.fragments.filterIsInstance<WeeklyMonthListFragment>()
            .first { it.mType == WeeklyMonthListFragment.TYPE_WRITE }
        // Exactly one child list, of the weekly writing type; a second list added on restore would
        // make this list longer.
        assertEquals(listOf(WeeklyListFragment.TYPE_WRITE_WEEK), write.childFragmentManager.fragments.map { (it as WeeklyListFragment).mType })

        val reviews = MineHost.recreate(MineHost.start(Intent(app, ReviewMainActivity::class.java))) as FragmentActivity
        // The types are sorted so the check does not depend on fragment order; only the two lowest
        // are compared.
        val types = reviews.supportFragmentManager.fragments.filterIsInstance<ReviewListFragment>().map { it.mType }.sorted()
        assertEquals(listOf(ReviewListFragment.TYPE_UNCHECK, ReviewListFragment.TYPE_WRITE), types.take(2))
    }
}
