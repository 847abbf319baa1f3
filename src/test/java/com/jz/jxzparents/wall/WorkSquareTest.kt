/*
 * Robolectric tests of the works square on the Wall tab. Each test opens the app with openWall,
 * which starts it through AppHost, lets it settle and taps the "作品墙" tab. The test then reads the
 * single WorkListView on that tab and follows taps on its rows, the ranking and the activity
 * filter to the screens they start. WallUi.reset runs both before and after every test, so each
 * test starts from and leaves the same reset state.
 */
package com.jz.jxzparents.wall

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jz.jxzparents.AppHost
import com.jz.jxzparents.R
import com.jz.jxzparents.start.StartHarness
import com.jz.jxzparents.ui.login.LoginActivity
import com.jz.jxzparents.ui.main.MainActivity
import com.jz.jxzparents.ui.main.wall.classpage.ClassPageListActivity
import com.jz.jxzparents.ui.web.CommonH5Activity
import com.jz.jxzparents.wall.WallUi.app
import com.jz.jxzparents.wall.WallUi.assertShows
import com.jz.jxzparents.wall.WallUi.row
import com.jz.jxzparents.wall.WallUi.shown
import com.jz.jxzparents.wall.WallUi.tap
import com.jz.jxzparents.wall.WallUi.texts
import com.jz.jxzparents.widget.view.WorkListView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The works square of the Wall tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class WorkSquareTest {

    @Before
    fun setUp() = WallUi.reset()

    @After
    fun tearDown() = WallUi.reset()

    /** Starts [start] (and what it leads to, MainActivity at last) and taps the Wall tab. */
    private fun openWall(start: Intent = Intent(app, MainActivity::class.java)): Activity {
        val main = AppHost.run(start)
        // Settling lets the started screens finish their pending work before the tab text is
        // looked up and tapped.
        WallUi.settle()
        tap(main, "作品墙")
        return main
    }

    /**
     * single() fails the test unless exactly one WorkListView is on screen, so every caller also
     * checks that there is only one list.
     */
    private fun list(main: Activity) = shown<WorkListView>(main).single()

    @Test
    fun squareListsWorksTakesALikeOpensAWorkTheClassRankingAndAnActivity() {
        WallUi.login()
        val main = openWall()
        assertShows(main, "作品广场", "学习小达人", "推荐榜单", "全部", "活动", "第1天 横")
        val all = list(main)
        // The ids are sorted because only which works are listed is checked, not the order the
        // list shows them in.
        assertEquals(listOf(5001, 5002, 5003, 5004, 5005), all.list.map { it.id }.sorted())

        // The row is found by id because the order is not fixed. indexOfFirst gives -1 if 5003 is
        // missing, and row would then get an invalid position.
        val at = all.list.indexOfFirst { it.id == 5003 }
        tap(row(all, at, R.id.iv_item_islike))
        // Worked number: 5003 starts at 12 likes, as the logged-out test confirms. One like makes
        // it 13 in the stored record, sets has_vote to 1, and shows as "13" on the row.
        assertEquals(13, WallUi.work(5003)!!.get("upvote_num").asInt)
        assertEquals(1, WallUi.work(5003)!!.get("has_vote").asInt)
        assertEquals("13", (row(all, at, R.id.tv_item_islike) as TextView).text.toString())

        tap(row(all, at))
        assertEquals(WallUi.base + "h5/work?id=5003",
            WallUi.intentOf(CommonH5Activity::class.java).getStringExtra("intent_url"))

        // Position 0 is the first entry of the class ranking list; tapping it must open that
        // class's page.
        tap(row(main.findViewById<RecyclerView>(R.id.rlv_work_v2_rank), 0))
        assertShows(WallUi.started(ClassPageListActivity::class.java), "21天硬笔书法营 3期")

        tap(main, "活动")
        // After the "活动" filter the same lookup finds a list holding only work 5004.
        assertEquals(listOf(5004), list(main).list.map { it.id })
        tap(main, "春日书写周")
        assertEquals(WallUi.base + "h5/activity?id=1",
            WallUi.intentOf(CommonH5Activity::class.java).getStringExtra("intent_url"))
    }

    @Test
    fun aLikeNeedsLoginAndReviewModeShowsOnlyTheRanking() {
        val main = openWall()
        val all = list(main)
        tap(row(all, all.list.indexOfFirst { it.id == 5003 }, R.id.iv_item_islike))
        // The result is unused; the call only checks that a logged-out like led to LoginActivity
        // rather than counting the like, and the next line confirms the count stayed at 12.
        WallUi.intentOf(LoginActivity::class.java)
        assertEquals(12, WallUi.work(5003)!!.get("upvote_num").asInt)

        // In review (the stand-in's jxzPlatInfo says is_inbuy 1, which the launch reads) only the ranking shows.
        WallUi.edit { it.getAsJsonObject("review_mode").getAsJsonObject("app").addProperty("is_inbuy", 1) }
        // The second open goes through the package's launch intent instead of MainActivity
        // directly, and the agreement is stored before it.
        StartHarness.storeAgreement()
        val review = openWall(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertShows(review, "学习小达人")
        // In review mode the ranking heading shows, but the square heading is absent and no work
        // list exists at all.
        assertFalse(texts(review).contains("作品广场"))
        assertTrue(shown<WorkListView>(review).isEmpty())
    }
}
