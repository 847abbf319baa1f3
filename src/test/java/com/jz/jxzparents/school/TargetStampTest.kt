/*
 * Walks from the study plan's target button to MineTargetActivity, then to its stamps and period
 * pages, and to the daily share poster. Each step checks seed texts and that the poster's QR code
 * is drawn. setUp signs in and creates the plan before each test. follow() launches the activity
 * the app last asked for with the intent it built, so each page reads its own extras. The last
 * test clears the token with the tab already open, so both buttons ask for login.
 */
package com.jz.jxzparents.school

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.jz.jxzparents.AppHost
import com.jz.jxzparents.R
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.school.SchoolTab.follow
import com.jz.jxzparents.school.SchoolTab.login
import com.jz.jxzparents.school.SchoolTab.open
import com.jz.jxzparents.school.SchoolTab.started
import com.jz.jxzparents.school.SchoolTab.tap
import com.jz.jxzparents.school.SchoolTab.texts
import com.jz.jxzparents.school.SchoolTab.toast
import com.jz.jxzparents.ui.main.school.stamp.MineStudyStampActivity
import com.jz.jxzparents.ui.main.school.stamp.period.MineStampPeriodActivity
import com.jz.jxzparents.ui.main.school.target.MineTargetActivity
import com.jz.jxzparents.widget.dialog.share.ShareDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Targets, study stamps, period and daily posters. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class TargetStampTest {

    @Before
    fun setUp() {
        SchoolTab.reset()
        login()
        Http.httpNewContentService.createStudyPlan(hashMapOf()).blockingFirst()
    }

    /**
     * Looks among the activity's fragments and their direct children; single() fails if none or
     * more than one ShareDialog is found.
     */
    private fun shareDialog(activity: FragmentActivity): ShareDialog<*> =
        (activity.supportFragmentManager.fragments + activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments })
            .filterIsInstance<ShareDialog<*>>().single()

    /** The poster's QR code has been drawn into the dialog. */
    private fun qrDrawn(dialog: ShareDialog<*>) =
        dialog.requireView().findViewById<ImageView>(R.id.iv_dialog_mine_study_daily_page_code).drawable != null

    @After
    fun tearDown() = SchoolTab.closeAll()

    @Test
    fun theTargetLeadsToStampsAndThePeriodPoster() {
        val main = open()
        tap(main.findViewById(R.id.btn_study_plan_main_target))
        val target = follow() as MineTargetActivity
        assertTrue(texts(target).containsAll(listOf("书写", "阅读", "最近学习：第2天 竖")))

        tap(target.findViewById<View>(R.id.iv_navbar_right))
        val stamps = follow() as MineStudyStampActivity
        assertTrue(texts(stamps).containsAll(listOf("已获得2枚学习章", "2025-3-1", "学习总评分是：20")))

        // The share row is tapped on the target page, which is still alive after the stamps page
        // opened.
        tap(target.findViewById<View>(R.id.ll_activity_mine_plan_share))
        val period = follow() as MineStampPeriodActivity
        // The period page gets the period's id as a string extra.
        assertEquals("1", period.intent.getStringExtra("intent_id"))
        assertTrue(texts(period).containsAll(listOf("乐乐", "坚持学习的每一天", "本次共打卡 2 天")))

        tap(period.findViewById<View>(R.id.ll_activity_mine_stamp_period_share))
        assertTrue(qrDrawn(shareDialog(period)))
    }

    @Test
    fun theDailyPosterOpensFromTheShareButtonAndNeedsWeChatToShare() {
        val main = open()
        tap(main.findViewById(R.id.btn_study_plan_main_share))
        val dialog = shareDialog(main)
        assertTrue(AppHost.texts(dialog.requireView()).containsAll(listOf("今天是学习的第2天", "今天也学习了哦", "乐乐")))
        assertTrue(qrDrawn(dialog))

        // The sandbox has no WeChat installed, so sharing shows a toast and the dialog stays open.
        tap(dialog.requireView().findViewById(R.id.tv_share_dialog_friend))
        assertEquals("请先安装微信!", toast())
        assertTrue(dialog.dialog!!.isShowing)
    }

    @Test
    fun afterLogoutTargetAndShareAskForLogin() {
        val main = open()
        // The tab was drawn while signed in; clearing the token afterwards shows that both buttons
        // check the session when tapped.
        LocalRemark.cleanToken()
        tap(main.findViewById(R.id.btn_study_plan_main_target))
        assertTrue(started()!!.component!!.className.endsWith("LoginActivity"))
        tap(main.findViewById(R.id.btn_study_plan_main_share))
        assertTrue(started()!!.component!!.className.endsWith("LoginActivity"))
    }
}
