/*
 * Robolectric tests of LearnProgressSummaryActivity, reached the way a user reaches it: by the
 * Home tab's learning "more" link. summaryFromHome() logs in, taps that link and builds the
 * activity from the intent Home recorded, because Robolectric records a started activity without
 * running it. Backend edits such as bought() must happen before summaryFromHome(), since the
 * summary loads on open. comeBack() then replays the lifecycle so the summary loads again.
 */
package com.jz.jxzparents.home

import com.jz.jxzparents.R
import com.jz.jxzparents.TestBackend
import com.jz.jxzparents.home.HomeFlow.fresh
import com.jz.jxzparents.home.HomeFlow.home
import com.jz.jxzparents.home.HomeFlow.login
import com.jz.jxzparents.home.HomeFlow.open
import com.jz.jxzparents.home.HomeFlow.shown
import com.jz.jxzparents.home.HomeFlow.started
import com.jz.jxzparents.home.HomeFlow.state
import com.jz.jxzparents.home.HomeFlow.tap
import com.jz.jxzparents.home.HomeFlow.texts
import com.jz.jxzparents.ui.main.home.learn.LearnProgressSummaryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The learning-progress summary — parent/front/tab, parent/front/schedule per camp, and reading a report. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class LearnProgressTest {

    /**
     * Each test starts from the seeded backend, logged out.
     */
    @Before
    fun setUp() = fresh()

    private fun summaryFromHome(): LearnProgressSummaryActivity {
        login()
        tap(home(), R.id.tv_home_learn_progress_more)
        // The intent Home started is used as-is, so the summary gets every extra Home put in it.
        return open(LearnProgressSummaryActivity::class.java, started()!!)
    }

    /** The stand-in never sells; the test marks the camp bought. */
    private fun bought() = TestBackend.server.edit {
        // Only the first learning entry is marked bought, which is the camp the summary opens on.
        it.getAsJsonObject("home").getAsJsonArray("baby_learning")[0].asJsonObject.addProperty("is_buy", 1)
    }

    @Test
    fun aBoughtCampShowsItsReportsAndOpeningOneMarksItRead() {
        bought()
        val summary = summaryFromHome()
        assertTrue(texts(summary).containsAll(listOf("书写", "阅读", "第一周学习周报", "已学课时")))

        tap(summary, R.id.tv_learn_progress_go)

        // The report link is built from the backend's base URL and the report id 9201, and opening
        // it also sets is_read on the backend.
        assertEquals(TestBackend.server.baseUrl() + "h5/report?id=9201", started()!!.getStringExtra("intent_url"))
        assertEquals(1, state().getAsJsonArray("weekly_reports")[0].asJsonObject.get("is_read").asInt)
        // The pause-through-resume cycle makes the summary load again, so it shows the viewed
        // label for the report just opened.
        HomeFlow.comeBack(summary)
        assertTrue("已查看" in texts(summary))
    }

    @Test
    fun anUnboughtCampHidesItsSummaryAndReports() {
        val summary = summaryFromHome()
        assertTrue("- 你还未购买课，为您推荐以下课程 -" in texts(summary))
        // shown() only walks visible views, so a hidden go button counts as absent.
        assertFalse(shown(summary, R.id.tv_learn_progress_go))
        assertFalse("已学课时" in texts(summary))
    }

    @Test
    fun theCampListSwitchesTheSummaryToTheChosenCamp() {
        val summary = summaryFromHome()
        // By default the summary shows the first camp in the list.
        assertEquals("21天硬笔书法营", summary.findViewById<android.widget.TextView>(R.id.tv_learn_progress_type_title).text.toString())
        tap(summary, R.id.ll_learn_progress_course_filter)
        val dialog = ShadowDialog.getLatestDialog()
        val list = dialog.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rlv_camp)
        // Row position 1 is the second camp, and picking it closes the dialog and retitles the
        // summary.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        HomeFlow.pass()
        assertFalse(dialog.isShowing)
        assertEquals("写字入门课", summary.findViewById<android.widget.TextView>(R.id.tv_learn_progress_type_title).text.toString())
    }
}
