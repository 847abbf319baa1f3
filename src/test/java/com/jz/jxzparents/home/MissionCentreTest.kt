/*
 * Robolectric tests of MissionCentreActivity, opened from the Home header's sign-in days link by a
 * logged-in parent. centreFromHome() taps that link and builds the activity from the recorded
 * intent. Each test then taps inside it and checks the backend's state(), the toasts and the
 * intents the centre started.
 */
package com.jz.jxzparents.home

import android.widget.ImageView
import com.jz.jxzparents.AppHost
import com.jz.jxzparents.R
import com.jz.jxzparents.TestBackend
import com.jz.jxzparents.home.HomeFlow.fresh
import com.jz.jxzparents.home.HomeFlow.home
import com.jz.jxzparents.home.HomeFlow.login
import com.jz.jxzparents.home.HomeFlow.open
import com.jz.jxzparents.home.HomeFlow.started
import com.jz.jxzparents.home.HomeFlow.state
import com.jz.jxzparents.home.HomeFlow.tap
import com.jz.jxzparents.home.HomeFlow.texts
import com.jz.jxzparents.ui.main.mine.mission.MissionCentreActivity
import com.jz.jxzparents.ui.main.mine.mission.share.MissionShareFragment
import com.jz.jxzparents.widget.dialog.share.MorePosterShareDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The task centre — parent/front/taskCenter, the daily sign-in, the coin pages and the poster share. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class MissionCentreTest {

    /**
     * Each test starts from the seeded backend, logged out.
     */
    @Before
    fun setUp() = fresh()

    private fun centreFromHome(): MissionCentreActivity {
        login()
        tap(home(), R.id.tv_home_header_sign_in_days)
        // started() takes the recorded intent, so nothing is left behind for the tests' own
        // checks.
        return open(MissionCentreActivity::class.java, started()!!)
    }

    @Test
    fun theTaskCentreSignsInAndTheNextLoadShowsItDone() {
        val centre = centreFromHome()
        // Before the sign-in the coin count reads 120.
        assertTrue(texts(centre).containsAll(listOf("每日任务", "每周任务", "长期任务", "立即签到", "120")))

        tap(centre, R.id.btn_mission_centre_sign_in)

        // Signing in moves total_sign from 2 to 3 and the coins from 120 to 130.
        assertEquals(3, state().getAsJsonObject("sign_in").get("total_sign").asInt)
        assertTrue(texts(centre).containsAll(listOf("已签到", "130", "今天")))
        // A second sign-in the same day only shows a toast, and total_sign stays at 3.
        tap(centre, R.id.btn_mission_centre_sign_in)
        // The toast's text is read from its custom view, not from a plain toast message.
        assertEquals(listOf("今天已经签到过了"), AppHost.texts(ShadowToast.getLatestToast().view!!))
        assertEquals(3, state().getAsJsonObject("sign_in").get("total_sign").asInt)
    }

    @Test
    fun theCoinCountAndExchangeOpenTheConfiguredPages() {
        val centre = centreFromHome()
        tap(centre, R.id.tv_mission_centre_coin_count)
        assertEquals(TestBackend.server.baseUrl() + "h5/myIntegral", started()!!.getStringExtra("intent_url"))
        tap(centre, R.id.btn_mission_centre_exchange)
        assertEquals(TestBackend.server.baseUrl() + "h5/shop", started()!!.getStringExtra("intent_url"))
    }

    @Test
    fun aTappedPosterOpensTheShareAtThatPosterWithItsQrCode() {
        val centre = centreFromHome()
        // Tapping poster row 1 opens the share dialog already positioned on that poster.
        HomeFlow.tapRow(centre, R.id.rlv_child_mission_centre_content, 1)
        val dialog = centre.supportFragmentManager.fragments.filterIsInstance<MorePosterShareDialog>().single()
        assertEquals(1, dialog.curPosition)
        val poster = dialog.fragments[1] as MissionShareFragment
        // The poster's QR image must have a drawable, so the code has been drawn.
        assertNotNull(poster.requireView().findViewById<ImageView>(R.id.iv_mission_share_qrcode).drawable)
    }
}
