package com.jz.jxzparents.school

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonParser
import com.jz.jxzparents.AppHost
import com.jz.jxzparents.R
import com.jz.jxzparents.TestBackend
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.model.StudyPlanIndexBean
import com.jz.jxzparents.school.SchoolTab.login
import com.jz.jxzparents.school.SchoolTab.open
import com.jz.jxzparents.school.SchoolTab.plan
import com.jz.jxzparents.school.SchoolTab.settle
import com.jz.jxzparents.school.SchoolTab.started
import com.jz.jxzparents.school.SchoolTab.tap
import com.jz.jxzparents.school.SchoolTab.texts
import com.jz.jxzparents.school.SchoolTab.toast
import com.jz.jxzparents.ui.main.MainActivity
import com.jz.jxzparents.ui.main.school.purchased.list.PurchasedListFragment
import com.jz.jxzparents.ui.main.school.studyplan.home.StudyPlanManager
import com.jz.jxzparents.widget.dialog.EnterStudyPlanDialog
import com.jz.jxzparents.widget.dialog.StudyPlanCalendarDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The School tab's study plan (成长计划). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StudyPlanTest {

    @Before
    fun setUp() = SchoolTab.reset()

    /**
     * Searches depth-first, returning the first fragment of type at this level or in any child
     * manager; runCatching skips a fragment whose childFragmentManager throws because it has no
     * host.
     */
    private fun <T> fragments(root: List<Fragment>, type: Class<T>): T =
        root.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else runCatching { fragments(it.childFragmentManager.fragments, type) }.getOrNull() }
            ?: error("no ${type.simpleName}")

    @After
    fun tearDown() = SchoolTab.closeAll()

    @Test
    fun aLoggedInParentCreatesThePlanAndSeesItsDays() {
        login()
        val main = open()
        // Page 0 is the first step; the target button stays hidden until a plan exists.
        assertEquals(0, main.findViewById<ViewPager>(R.id.vp_study_plan_main).currentItem)
        assertFalse(main.findViewById<View>(R.id.btn_study_plan_main_target).isShown)

        tap(main.findViewById(R.id.btn_study_plan_first_step_next))
        settle(2000)  // the creation animation plays, then the plan's home replaces the first step

        assertTrue(plan().get("created").asBoolean)
        val items = AppHost.texts(main.findViewById(R.id.rlv_study_plan_home))
        assertTrue(items.toString(), "写字入门课" in items && "森林里的小刺猬" in items)
        assertTrue(texts(main).contains("第1天"))
        assertTrue(main.findViewById<View>(R.id.btn_study_plan_main_target).isShown)

        tap(main.findViewById(R.id.tv_study_plan_home_title))
        val calendar = fragments(main.supportFragmentManager.fragments, StudyPlanCalendarDialog::class.java)
        // The calendar is expected to open on the current month, so the expected title follows the
        // clock rather than a fixed date.
        val month = java.time.LocalDate.now()
        assertTrue(AppHost.texts(calendar.requireView()).contains("${month.year} 年 ${month.monthValue} 月"))
    }

    @Test
    fun theFirstStepAsksALoggedOutParentToLogIn() {
        val main = open()
        // Signed out, the next button is hidden and the step offers login instead.
        assertFalse(main.findViewById<View>(R.id.btn_study_plan_first_step_next).isShown)
        tap(main.findViewById(R.id.btn_study_plan_first_step_login))
        assertTrue(started()!!.component!!.className.endsWith("LoginActivity"))
        // Tapping login creates no plan.
        assertFalse(plan().get("created").asBoolean)
    }

    @Test
    fun aDayPickedOnTheStripOrTheCalendarIsTheOneChecked() {
        login()
        // blockingFirst waits for the answer, so the plan exists before the tab loads.
        Http.httpNewContentService.createStudyPlan(hashMapOf()).blockingFirst()
        val main = open()
        val strip = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rlv_study_plan_home_calendar)
        // days is a lambda, so each call reads the adapter's list as it is after the latest tap.
        val days = { (strip.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.map { it as StudyPlanIndexBean.CalendarBean } }
        val today = days().indexOfFirst { it.is_today == 1 }
        assertTrue(days()[today].isCheck)
        // Takes the day after today, wrapping on a seven-day strip: if today is at index 6, other
        // is 0.
        val other = (today + 1) % 7
        tap(strip.layoutManager!!.findViewByPosition(other)!!)
        // Exactly one day is checked, and it is the tapped one.
        assertEquals(listOf(other), days().indices.filter { days()[it].isCheck })

        tap(main.findViewById(R.id.tv_study_plan_home_title))
        val dialog = fragments(main.supportFragmentManager.fragments, StudyPlanCalendarDialog::class.java)
        // The calendar's today button moves the check back from other to today's index.
        tap(dialog.requireView().findViewById(R.id.btn_dialog_study_plan_calendar_today))
        assertEquals(listOf(today), days().indices.filter { days()[it].isCheck })
    }

    /** My courses lists [name] as bought (the stand-in holds its purchase only when [bought]); its enter button opens the dialog. */
    private fun enterDialog(productId: Int, productType: Int, name: String, bought: Boolean): Pair<MainActivity, EnterStudyPlanDialog> {
        // Edits the live data before login. The my_courses entry always says is_buy 1, so the
        // course is listed either way, but the books or courses item is marked bought only when
        // bought is true. first throws if no book or course has productId.
        TestBackend.server.edit { db ->
            if (bought) listOf("books", "courses").flatMap { db.getAsJsonArray(it) }.first { it.asJsonObject["id"].asInt == productId }.asJsonObject.addProperty("is_buy", 1)
            db.getAsJsonArray("my_courses").add(JsonParser.parseString("""{"product_id": $productId, "product_type": $productType, "name": "$name", "is_buy": 1}"""))
        }
        login()
        Http.httpNewContentService.createStudyPlan(hashMapOf()).blockingFirst()
        val main = open()
        tap(main, "我的课程")
        val list = fragments(main.supportFragmentManager.fragments, PurchasedListFragment::class.java)
        // findViewById returns the first row's enter button.
        tap(list.requireView().findViewById(R.id.tv_item_enter_study_plan))
        // The dialog sits in the list fragment's child manager, not the activity's.
        return main to fragments(list.childFragmentManager.fragments, EnterStudyPlanDialog::class.java)
    }

    @Test
    fun aPurchasedCourseJoinsThePlanThroughTheEnterDialog() {
        val (main, dialog) = enterDialog(102, 1, "月亮船", bought = true)
        val listed = AppHost.texts(dialog.requireView())
        assertTrue(listed.toString(), "月亮船" in listed && "古诗启蒙课" in listed && "当前计划" in listed)

        tap(dialog.requireView().findViewById(R.id.tv_dialog_enter_study_plan_next))
        // The course is now among the plan's items and absent from its wait_list.
        assertTrue(plan().getAsJsonArray("items").any { it.asJsonObject.get("product_id").asInt == 102 })
        assertFalse(plan().getAsJsonArray("wait_list").any { it.asJsonObject.get("product_id").asInt == 102 })
        assertEquals(0, main.findViewById<ViewPager>(R.id.vp_study_plan_main).currentItem)
        assertTrue(AppHost.texts(main.findViewById(R.id.rlv_study_plan_home)).contains("月亮船"))
    }

    @Test
    fun aCourseWhosePurchaseTheBackendDoesNotHoldIsRefused() {
        // Product 202 is listed as bought, but its books or courses item keeps the seed's purchase
        // flag.
        val (_, dialog) = enterDialog(202, 4, "古诗启蒙课", bought = false)  // listed, but not bought (a refund, say)
        tap(dialog.requireView().findViewById(R.id.tv_dialog_enter_study_plan_next))
        // The refusal shows as a toast, and the plan's items stay unchanged.
        assertEquals("购买后才能加入学习计划", toast())
        assertFalse(plan().getAsJsonArray("items").any { it.asJsonObject.get("product_id").asInt == 202 })
    }

    @Test
    fun studyPlanManagerOpensDetailLockOrPlayerByPurchaseAndUnlock() {
        login()
        val main = open()
        settle()
        // Drains every queued start request, one per call, so click sees only the activity its own
        // call asked for.
        while (started() != null) Unit
        // Calls configOnStudyPlanClick directly with a built bean and returns the simple name of
        // the activity it asked for, or null.
        fun click(bean: StudyPlanIndexBean.ListBean): String? {
            StudyPlanManager.configOnStudyPlanClick(main, bean)
            settle()
            return started()?.component?.className?.substringAfterLast('.')
        }
        val book = StudyPlanIndexBean.ListBean(course_type = 3, product_id = 102, product_type = 1, chapter_id = 1021, chapter_type = 1)
        // Not bought but readable opens the book's detail page.
        assertEquals("JingHuaBookDetailActivity", click(book.copy(is_buy = 0, is_readable = 1)))
        // Bought but not readable opens nothing and shows a toast.
        assertNull(click(book.copy(is_buy = 1, is_readable = 0)))
        assertEquals("未解锁", toast())
        assertEquals("AudioPlayActivity", click(book.copy(is_buy = 1, is_readable = 1)))
        // A course item (course_type 1, product_type 4) with chapter_type 2 opens the video
        // player.
        assertEquals("VideoActivity", click(book.copy(is_buy = 1, is_readable = 1, course_type = 1, product_type = 4, chapter_type = 2)))
        // chapter_id 0 opens the course's detail page rather than a chapter.
        assertEquals("JzCourseDetailActivity", click(book.copy(is_buy = 1, is_readable = 1, course_type = 1, product_type = 4, chapter_id = 0)))
    }
}
