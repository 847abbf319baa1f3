package com.jz.jxzparents.start

import androidx.fragment.app.Fragment
import com.jz.jxzparents.R
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.start.StartHarness.findText
import com.jz.jxzparents.start.StartHarness.launch
import com.jz.jxzparents.start.StartHarness.seed
import com.jz.jxzparents.start.StartHarness.settle
import com.jz.jxzparents.start.StartHarness.storeAgreement
import com.jz.jxzparents.start.StartHarness.tap
import com.jz.jxzparents.start.StartHarness.textsOnScreen
import com.jz.jxzparents.ui.main.MainActivity
import com.jz.jxzparents.ui.main.home.HomeFragment
import com.jz.jxzparents.ui.main.mine.MineFragment
import com.jz.jxzparents.ui.main.school.SchoolFragment
import com.jz.jxzparents.ui.main.wall.WallFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * MainActivity's four tabs for a signed-in parent who has built a study plan: each opens when its tab is
 * tapped, alone on the screen, and shows the stand-in's data.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class MainTabsTest {

    private lateinit var main: MainActivity

    @Before
    fun openMain() {
        StartHarness.prepare()
        storeAgreement()
        LocalRemark.token = "sk-standin-tabs"
        StartHarness.callBackend("api/growth/createPlan")
        main = launch(MainActivity::class.java)
        settle()
    }

    /** Taps the bottom tab [title]; returns the fragment then shown, checked to be the only one. */
    private fun open(title: String, expected: Class<out Fragment>): Fragment {
        tap(findText(main.findViewById(R.id.tabs_main), title)!!)
        settle()
        val shown = tabsShown()
        assertEquals("one tab shown after tapping $title", 1, shown.size)
        assertTrue("$title shows ${shown.single()}", expected.isInstance(shown.single()))
        return shown.single()
    }

    /** The tab fragments shown in MainActivity's container (dialogs the tabs open are fragments too). */
    private fun tabsShown() = main.supportFragmentManager.fragments.filter { it.id == R.id.fl_main && it.isVisible }

    private fun assertShows(fragment: Fragment, vararg texts: String) {
        val shown = textsOnScreen(fragment.requireView())
        for (text in texts) assertTrue("\"$text\" on screen: $shown", shown.any { text in it })
    }

    private val nickname get() = seed.getAsJsonObject("user")["nickname"].asString

    @Test
    fun homeShowsTheParentAndTheRecommendedCourse() {
        // Home is the first tab: shown on start, and again when tapped after another.
        val atStart = tabsShown().single()
        assertTrue(atStart is HomeFragment)
        open("我的", MineFragment::class.java)
        val home = open("首页", HomeFragment::class.java)
        val learning = seed.getAsJsonObject("home").getAsJsonArray("baby_learning")[0].asJsonObject
        assertShows(home, nickname, learning.getAsJsonObject("recommend")["name"].asString)
    }

    @Test
    fun schoolShowsTheStudyPlan() {
        val school = open("家长学堂", SchoolFragment::class.java)
        val item = seed.getAsJsonObject("study_plan").getAsJsonArray("items")[0].asJsonObject
        assertShows(school, "成长计划", item["chapter_text"].asString)
    }

    @Test
    fun wallShowsTheWorksSquare() {
        val wall = open("作品墙", WallFragment::class.java)
        val square = seed.getAsJsonObject("work_square")
        val pick = square.getAsJsonArray("recommend")[0].asJsonObject
        // The activity works come further down the list; WorkSquareTest opens them.
        assertShows(wall, "作品广场", pick["nickname"].asString, pick["title"].asString)
    }

    @Test
    fun mineShowsTheParentsAccount() {
        val mine = open("我的", MineFragment::class.java)
        val account = seed.getAsJsonObject("mine")
        assertShows(mine, account["name"].asString, "学号：" + account["user_id"].asString)
    }
}
