/*
 * Opens course 201 (type 4) and camp 301 (type 5) through startCommonDetailAct and checks the
 * JzCourseDetailActivity screen. It covers which header layout is used, which catalog rows start a
 * lesson and which only toast, how each camp task type is routed, and how the VIP button behaves
 * for a plain and a VIP session. Seeded data is changed per test with withSeed; one test builds
 * six JSON tasks and puts them in the first stage of camp 301. Each tap is followed by started(),
 * which yields the next started intent or null, and by toast() when nothing is expected to start.
 */
package com.jz.jxzparents.product

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.jz.jxzparents.R
import com.jz.jxzparents.extension.startCommonDetailAct
import com.jz.jxzparents.product.Shop.click
import com.jz.jxzparents.product.Shop.clickItem
import com.jz.jxzparents.product.Shop.item
import com.jz.jxzparents.product.Shop.later
import com.jz.jxzparents.product.Shop.launch
import com.jz.jxzparents.product.Shop.login
import com.jz.jxzparents.product.Shop.started
import com.jz.jxzparents.product.Shop.texts
import com.jz.jxzparents.product.Shop.toast
import com.jz.jxzparents.product.Shop.withSeed
import com.jz.jxzparents.ui.pay.PayActivity
import com.jz.jxzparents.ui.play.AudioPlayActivity
import com.jz.jxzparents.ui.play.VideoActivity
import com.jz.jxzparents.ui.play.detail.AudioContentActivity
import com.jz.jxzparents.ui.product.detail.course.jz.JzCourseDetailActivity
import com.jz.jxzparents.ui.product.detail.course.jz.banner.ProductBannerFragment
import com.jz.jxzparents.ui.web.CommonH5Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Course (type 4) and camp (type 5) details: header by is_buy, catalog locks, task routing, VIP claim. */
@RunWith(RobolectricTestRunner::class)
class CourseDetailTest {

    @Before
    fun setUp() = Shop.reset()

    /**
     * Takes a View so the search can start from the window's decor view.
     */
    private fun catalog(detail: View) = detail.findViewById<RecyclerView>(R.id.rlv_catalog_course)

    /**
     * The header is a container, and which child id it holds shows which header layout was
     * inflated.
     */
    private fun header(detail: android.app.Activity) = detail.findViewById<ViewGroup>(R.id.fly_course_detail_header)

    @Test
    fun anUnboughtCourseLetsTheFreeLessonPlayAndSellsTheRest() {
        login()
        val main = Shop.main()
        val course = launch { main.startCommonDetailAct("201", "4") }
        assertEquals(JzCourseDetailActivity::class.java, course.javaClass)
        assertTrue(texts(course).containsAll(listOf("精品课详情", "写字入门课", "共3节课", "视频课", "¥99 立即购买", "第一节 坐姿与握笔", "第三节 撇与捺", "（3课时）")))
        // While unbought, the header holds tv_course_un_purchased_name; the bought test looks for
        // tv_course_purchased_name instead.
        assertTrue(header(course).findViewById<View>(R.id.tv_course_un_purchased_name) != null)

        val lessons = catalog(course.window.decorView)
        // Row 0 is the free lesson: it starts VideoActivity with book 2011 and is_free "1".
        clickItem(lessons, 0)
        val video = started()!!
        assertEquals(VideoActivity::class.java.name, video.component!!.className)
        assertEquals("2011" to "1", video.getStringExtra("intent_book_id") to video.getStringExtra("is_free"))
        // Row 1 is paid, so it starts nothing and toasts 购买后即可学习.
        clickItem(lessons, 1)
        assertNull(started())
        assertEquals("购买后即可学习", toast())

        click(course.findViewById(R.id.sll_product_detail_buy_normal_root))
        val pay = started()!!
        assertEquals(PayActivity::class.java.name, pay.component!!.className)
        // Pay receives the course as id 201 with type 4.
        assertEquals("201" to "4", pay.getStringExtra("intent_product_id") to pay.getStringExtra("intent_product_type"))

        val banner = (course as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ProductBannerFragment>().single()
        val pager = banner.requireView().findViewById<View>(R.id.vp_course_detail)
        // A down and an up at the same point, 50 ms apart, make a tap on the banner pager; later()
        // runs before the check.
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        later()
        // The preview is looked up in the banner fragment's child fragment manager, not the
        // activity's.
        assertTrue(banner.childFragmentManager.fragments.any { it.javaClass.simpleName == "BannerPreviewDialog" })
    }

    @Test
    fun aBoughtCourseShowsThePurchasedHeaderAndOpensEveryLesson() {
        withSeed({
            item("courses", 201).addProperty("is_buy", 1)
            // Both the course record and catalog 201 get is_buy 1. The test then expects the
            // purchased header and an unlocked row 1.
            getAsJsonObject("catalogs").getAsJsonObject("201").addProperty("is_buy", 1)
        }) {
            login()
            val main = Shop.main()
            val course = launch { main.startCommonDetailAct("201", "4") }
            assertTrue(header(course).findViewById<View>(R.id.tv_course_purchased_name) != null)
            assertTrue(texts(course).contains("马上学习"))

            clickItem(catalog(course.window.decorView), 1)
            // Row 1, locked before, now starts lesson 2012.
            assertEquals("2012", started()!!.getStringExtra("intent_book_id"))
            click(course.findViewById(R.id.btn_product_detail_learn))
            val video = started()!!
            assertEquals(VideoActivity::class.java.name, video.component!!.className)
            // The learn button starts from the first lesson, 2011.
            assertEquals("2011", video.getStringExtra("intent_book_id"))
        }
    }

    @Test
    fun aCampTaskOpensByItsTypeAndALiveOneOnlyWhileLiveOrReplayed() {
        // There are six tasks, one per case: types 5, 14 and 8, type 12 with live_status 1 and
        // with live_status 2, and a type 7 task that is neither free nor readable.
        val tasks = JsonParser.parseString(
            """[{"task_id": 31011, "chapter_id": 31011, "task_type": 5, "is_free": 1},
                {"task_id": 31012, "chapter_id": 31012, "task_type": 14, "is_free": 1},
                {"task_id": 31013, "chapter_id": 31013, "task_type": 8, "is_free": 1},
                {"task_id": 31014, "chapter_id": 31014, "task_type": 12, "is_free": 1, "live_status": 1, "live_link": "{host}h5/live?id=31014"},
                {"task_id": 31015, "chapter_id": 31015, "task_type": 12, "is_free": 1, "live_status": 2, "live_link": "{host}h5/live?id=31015"},
                {"task_id": 31016, "chapter_id": 31016, "task_type": 7, "is_free": 0, "is_readable": 0}]"""
        ).asJsonArray
        // get("task_id") is a JSON number, so the template gives names such as 任务31011, the text
        // checked after launch. stage_id 3101 is the value the video intent is expected to carry.
        tasks.forEach { it.asJsonObject.run { addProperty("name", "任务${get("task_id")}"); addProperty("stage_id", 3101) } }
        withSeed({
            // Replaces the task list of the first stage of catalog 301 with these six tasks.
            getAsJsonObject("catalogs").getAsJsonObject("301").getAsJsonArray("stage_list")[0].asJsonObject.add("task_list", tasks)
        }) {
            login()
            val main = Shop.main()
            val camp = launch { main.startCommonDetailAct("301", "5") }
            assertEquals(JzCourseDetailActivity::class.java, camp.javaClass)
            assertTrue(texts(camp).containsAll(listOf("训练营详情", "21天硬笔书法营", "第一周 笔画", "任务31011")))
            val stage = camp.findViewById<RecyclerView>(R.id.rlv_courses_catalog)
            // The stage list is measured at an exact 1080px width with unbounded height, then laid
            // out, so view holder 0 exists. Without a layout pass,
            // findViewHolderForAdapterPosition returns null and the !! throws.
            stage.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            stage.layout(0, 0, stage.measuredWidth, stage.measuredHeight)
            val taskList = stage.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rlv_item_courses_catalog_main_childs)

            clickItem(taskList, 0)
            val audio = started()!!
            assertEquals(AudioPlayActivity::class.java.name, audio.component!!.className)
            // Type 5 opens audio with intent_mode "1".
            assertEquals("31011" to "1", audio.getStringExtra("intent_book_id") to audio.getStringExtra("intent_mode"))
            clickItem(taskList, 1)
            val text = started()!!
            assertEquals(AudioContentActivity::class.java.name, text.component!!.className)
            // Type 14 opens AudioContentActivity for the task's chapter.
            assertEquals("31012", text.getStringExtra("intent_book_id"))
            clickItem(taskList, 2)
            val video = started()!!
            assertEquals(VideoActivity::class.java.name, video.component!!.className)
            // Type 8 opens video and passes the stage id 3101.
            assertEquals("31013" to "3101", video.getStringExtra("intent_book_id") to video.getStringExtra("intent_stage_id"))
            clickItem(taskList, 3)
            assertNull(started())
            // Live status 1 starts nothing and toasts 请联系老师.
            assertEquals("请联系老师", toast())
            clickItem(taskList, 4)
            val live = started()!!
            assertEquals(CommonH5Activity::class.java.name, live.component!!.className)
            // Live status 2 opens the H5 screen; only the ending of the link is checked.
            assertTrue(live.getStringExtra("intent_url")!!.endsWith("h5/live?id=31015"))
            clickItem(taskList, 5)
            assertNull(started())
            // The paid, unreadable type 7 task toasts 购买后即可学习 instead of starting anything.
            assertEquals("购买后即可学习", toast())
        }
    }

    @Test
    fun theVipButtonClaimsTheCampFreeOnlyForAVip() {
        // With is_relate_parent_vip set to 1, the VIP row is expected to be visible on the camp.
        withSeed({ item("camps", 301).addProperty("is_relate_parent_vip", 1) }) {
            login()
            val main = Shop.main()
            val camp = launch { main.startCommonDetailAct("301", "5") }
            val vipButton = camp.findViewById<android.widget.TextView>(R.id.btn_product_detail_vip_buy_free)
            assertEquals(View.VISIBLE to "VIP免费领取", vipButton.visibility to vipButton.text.toString())
            assertEquals(View.VISIBLE, camp.findViewById<View>(R.id.sll_product_detail_vip_buy_root).visibility)
            click(vipButton)
            val pay = started()!!
            assertEquals(PayActivity::class.java.name, pay.component!!.className)
            // For a plain session, the free-claim button goes to pay for the VIP product 901/18.
            assertEquals("901" to "18", pay.getStringExtra("intent_product_id") to pay.getStringExtra("intent_product_type"))

            // After signing in again as a VIP, the camp is launched anew. The VIP row is expected
            // to be gone, and the button is expected to toast and start nothing.
            login(vip = true)
            val vipCamp = launch { main.startCommonDetailAct("301", "5") }
            assertEquals(View.GONE, vipCamp.findViewById<View>(R.id.sll_product_detail_vip_buy_root).visibility)
            click(vipCamp.findViewById(R.id.btn_product_detail_vip_buy_free))
            assertEquals("开通家长会员后才能领取", toast())
            assertNull(started())
        }
    }
}
