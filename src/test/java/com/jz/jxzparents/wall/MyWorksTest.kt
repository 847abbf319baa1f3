/*
 * Reaches MyWorkListActivity through RouteManager.navigateTo with the work_list_normal page and
 * checks the list grouped by date, the tab bar, and deleting works through their more menu. grid
 * finds the inner grid of one date group in rlv_user_detail, so a single work's views can be
 * reached. The delete call is checked through the paths recorded in the server state's reports.
 * When logged out, the route only asks for LoginActivity.
 */
package com.jz.jxzparents.wall

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.rxbus.RxBus
import com.jz.jxzparents.AppHost
import com.jz.jxzparents.R
import com.jz.jxzparents.common.config.EventTag
import com.jz.jxzparents.ui.login.LoginActivity
import com.jz.jxzparents.ui.main.MainActivity
import com.jz.jxzparents.ui.main.wall.worklist.MyWorkListActivity
import com.jz.jxzparents.utils.RouteManager
import com.jz.jxzparents.widget.view.TypeTabView
import com.jz.jxzparents.wall.WallUi.app
import com.jz.jxzparents.wall.WallUi.assertShows
import com.jz.jxzparents.wall.WallUi.row
import com.jz.jxzparents.wall.WallUi.shown
import com.jz.jxzparents.wall.WallUi.tap
import com.jz.jxzparents.wall.WallUi.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** My works, opened by the H5 pages' work_list_normal route. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class MyWorksTest {

    @Before
    fun setUp() = WallUi.reset()

    @After
    fun tearDown() = WallUi.reset()

    private fun navigate(): Activity {
        val main = AppHost.run(Intent(app, MainActivity::class.java))
        WallUi.settle()
        // The route is a JSON string naming the page, sent once MainActivity has settled.
        RouteManager.navigateTo(main, """{"page":"work_list_normal"}""")
        WallUi.settle()
        return main
    }

    /** The works grid of the date group [group] in the shown list. */
    private fun grid(works: Activity, group: Int) =
        row(shown<RecyclerView>(works).single { it.id == R.id.rlv_user_detail }, group, R.id.rlv_item_childs) as RecyclerView

    @Test
    fun myWorksAreGroupedByDayAndAPendingOneIsDeleted() {
        WallUi.login()
        val main = navigate()
        val works = WallUi.started(MyWorkListActivity::class.java)
        assertShows(works, "我的作品", "全部", "写字", "2025-03-01", "第1天 横", "2025-03-02", "第2天 竖")
        // The reading-tab setting arriving again rebuilds the tabs in place, without a second set.
        val tabs = works.findViewById<TypeTabView>(R.id.rlv_my_work_typetab).list
        // The list reference is kept, so comparing its size after the event shows the tabs were
        // rebuilt in the same list without growing.
        val tabCount = tabs.size
        RxBus.getDefault().post(true, EventTag.TAG_IS_SHOW_READING_TAB)
        WallUi.settle()
        assertEquals(tabCount, tabs.size)
        // In group 0 the first work, the commented 5001, hides its more button, so it cannot be
        // deleted from the list as seeded.
        assertEquals(View.GONE, row(grid(works, 0), 0, R.id.iv_item_more).visibility)

        // Group 1 holds the pending work 5002; its menu's delete and the confirm remove it from
        // the server and from the list.
        tap(row(grid(works, 1), 0, R.id.iv_item_more))
        tap(works, "删除")
        tap(works, "确认")
        assertNull(WallUi.work(5002))
        assertFalse(texts(works).contains("第2天 竖"))
        assertShows(works, "第1天 横")

        // A show_page -1 work shows its menu though commented, and is deleted through DELETE api/plan/work/{id}.
        WallUi.edit { db -> db.getAsJsonArray("works").first { it.asJsonObject.get("id").asInt == 5001 }.asJsonObject.addProperty("show_page", -1) }
        // The list is opened again so it reads the edited show_page.
        RouteManager.navigateTo(main, """{"page":"work_list_normal"}""")
        WallUi.settle()
        val again = WallUi.started(MyWorkListActivity::class.java)
        tap(row(grid(again, 0), 0, R.id.iv_item_more))
        tap(again, "删除")
        tap(again, "确认")
        assertNull(WallUi.work(5001))
        assertFalse(texts(again).contains("第1天 横"))
        // Only paths under api/plan/work/ are kept, so exactly one such call, for 5001, must be
        // recorded.
        assertEquals(listOf("api/plan/work/5001"), WallUi.state().getAsJsonObject("state").getAsJsonArray("reports")
            .map { it.asJsonObject["path"].asString }.filter { it.startsWith("api/plan/work/") })
    }

    @Test
    fun myWorksNeedLogin() {
        navigate()
        WallUi.intentOf(LoginActivity::class.java)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
