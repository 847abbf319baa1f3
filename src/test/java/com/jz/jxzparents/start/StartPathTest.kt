/*
 * Drives SplashActivity under Robolectric through StartHarness and checks each way a start can
 * end. Every test begins from StartHarness.prepare, so no agreement is stored unless a test calls
 * storeAgreement. firstLaunch launches the splash, settles the looper and requires the agreement
 * dialog, and the consent tests then tap that dialog. Outcomes are read from nextStarted (null
 * when nothing was started), splash.isFinishing and agreementStored. The MainActivity check
 * launches the exact intent the splash produced, not a fresh one.
 */
package com.jz.jxzparents.start

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.CheckBox
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.jz.jxzparents.R
import com.jz.jxzparents.common.local.LocalBeanInfo
import com.jz.jxzparents.start.StartHarness.agreementStored
import com.jz.jxzparents.start.StartHarness.findText
import com.jz.jxzparents.start.StartHarness.findView
import com.jz.jxzparents.start.StartHarness.launch
import com.jz.jxzparents.start.StartHarness.nextStarted
import com.jz.jxzparents.start.StartHarness.settle
import com.jz.jxzparents.start.StartHarness.shownDialog
import com.jz.jxzparents.start.StartHarness.storeAgreement
import com.jz.jxzparents.start.StartHarness.tap
import com.jz.jxzparents.start.StartHarness.textsOnScreen
import com.jz.jxzparents.ui.main.MainActivity
import com.jz.jxzparents.ui.main.home.HomeFragment
import com.jz.jxzparents.ui.splash.SplashActivity
import com.jz.jxzparents.widget.dialog.AgreementDialog
import com.jz.jxzparents.widget.dialog.AppGuideDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The launch: the first one asks for consent (agree → guide → MainActivity, decline → the app closes),
 * a later one goes to MainActivity through the stand-in's splash ad, or straight on when there is none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StartPathTest {

    /**
     * StartHarness.prepare runs before every test, so each launch starts as a first launch unless
     * the test stores the agreement itself.
     */
    @Before
    fun setUp() = StartHarness.prepare()

    /**
     * Looks for an AgreementDialog view inside the window of the dialog shown now; the result is
     * null when no dialog shows or when the shown one is another dialog, such as the guide.
     */
    private fun agreementDialog(): AgreementDialog? =
        shownDialog()?.window?.decorView?.let { findView(it, AgreementDialog::class.java) }

    /**
     * Shared opening of the first-launch tests: settle lets the splash put up its dialog, and the
     * assertion fails the test early otherwise, so the !! after it cannot throw.
     */
    private fun firstLaunch(): Pair<SplashActivity, AgreementDialog> {
        val splash = launch(SplashActivity::class.java)
        settle()
        val dialog = agreementDialog()
        assertNotNull("a first launch shows the agreement", dialog)
        return splash to dialog!!
    }

    @Test
    fun firstLaunchAsksForConsentWithBothAgreementsAsLinks() {
        val (splash, dialog) = firstLaunch()

        // The content text must be a Spanned with link spans; the cast fails the test if it is
        // plain text.
        val content = dialog.findViewById<TextView>(R.id.tv_dialog_agreement_content)
        val text = content.text
        // Collects the text under each ClickableSpan in span order, so the assertion checks both
        // which parts are links and their order.
        val links = (text as Spanned).getSpans(0, text.length, ClickableSpan::class.java)
            .map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() }
        assertEquals(listOf("《用户服务协议》", "《用户隐私政策》"), links)
        assertEquals("同意", dialog.findViewById<TextView>(R.id.btn_dialog_agreement_confirm).text.toString())
        assertEquals("不同意", dialog.findViewById<TextView>(R.id.btn_dialog_agreement_cancel).text.toString())
        // The consent box starts unticked, which the next test relies on.
        assertFalse(dialog.findViewById<CheckBox>(R.id.cb_dialog_agreement).isChecked)
        // Nothing moves on by itself: no ad, no MainActivity.
        assertNull(nextStarted())
        assertFalse(splash.isFinishing)
    }

    @Test
    fun confirmingWithoutTheTickKeepsTheAgreementOpen() {
        val (splash, dialog) = firstLaunch()

        // Confirming with the box still unticked must leave everything as it was: the dialog open,
        // nothing stored and no activity started.
        tap(dialog.findViewById(R.id.btn_dialog_agreement_confirm))
        settle()

        assertNotNull(agreementDialog())
        assertFalse(agreementStored())
        assertNull(nextStarted())
        assertFalse(splash.isFinishing)
    }

    @Test
    fun agreeingShowsTheGuideAndThenMainActivityWithItsFourTabs() {
        val (splash, dialog) = firstLaunch()

        // Ticks the box directly on the view before confirming; this is the only difference from
        // the unticked test.
        dialog.findViewById<CheckBox>(R.id.cb_dialog_agreement).isChecked = true
        tap(dialog.findViewById(R.id.btn_dialog_agreement_confirm))
        settle()

        assertTrue(agreementStored())
        assertNull("the agreement closed", agreementDialog())
        // The newest shown dialog is now the guide; its decor view is kept for the page change and
        // the tap that follow.
        val guideRoot = shownDialog()!!.window!!.decorView
        assertNotNull("the guide follows", findView(guideRoot, AppGuideDialog::class.java))
        assertNull("MainActivity waits for the guide", nextStarted())

        // The guide's last page carries the button that closes it.
        guideRoot.findViewById<ViewPager2>(R.id.vp2_dialog_app_guide).setCurrentItem(2, false)
        settle(5)
        // findText searches the guide's window for the closing button's text, and the !! fails the
        // test if the last page did not lay that button out.
        tap(findText(guideRoot, "立即体验")!!)
        settle()

        val next = nextStarted()
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        assertTrue(splash.isFinishing)

        // Launching with the captured intent gives MainActivity whatever extras the splash put on
        // it.
        val main = launch(MainActivity::class.java, next)
        settle()
        val shown = textsOnScreen(main.window.decorView)
        for (tab in listOf("首页", "家长学堂", "作品墙", "我的")) assertTrue("$tab in $shown", tab in shown)
        // single fails when no fragment, or more than one, in fl_main is visible, so exactly one
        // tab's content must show.
        val home = main.supportFragmentManager.fragments.single { it.id == R.id.fl_main && it.isVisible }
        assertTrue(home is HomeFragment)
        // The home tab is filled from the stand-in: a new parent sees its home modules.
        val modules = StartHarness.seed.getAsJsonObject("home").getAsJsonArray("module")
            .map { it.asJsonObject["name"].asString }
        // Every module name from the seed must appear among the screen's texts.
        for (module in modules) assertTrue("$module in $shown", module in shown)
    }

    @Test
    fun decliningClosesTheAppWithoutMainActivity() {
        val (splash, dialog) = firstLaunch()

        tap(dialog.findViewById(R.id.btn_dialog_agreement_cancel))
        settle()

        assertTrue(splash.isFinishing)
        assertNull(nextStarted())
        assertFalse(agreementStored())
        assertNull(agreementDialog())
    }

    @Test
    fun aLaterLaunchGoesThroughTheSplashAdToMainActivity() {
        // storeAgreement marks consent as already given, so the splash skips the dialog.
        storeAgreement()
        // What MainActivity fetched in an earlier session: the stand-in's start ad (611).
        LocalBeanInfo.httpRefreshSplashInfo()
        // Settling lets the refresh request's answer arrive and be stored in LocalBeanInfo before
        // the splash reads it.
        settle(10)
        assertEquals("611", LocalBeanInfo.splashBean?.info?.id)

        val splash = launch(SplashActivity::class.java)
        settle(6)

        assertNull("no agreement a second time", agreementDialog())
        val ad = splash.findViewById<TextView>(R.id.btn_launcher_ad)
        val skip = splash.findViewById<TextView>(R.id.tv_splash_countdown)
        assertTrue("the ad shows", ad.isShown)
        assertEquals("点击查看详情", ad.text.toString())
        assertTrue(skip.isShown)
        assertTrue(skip.text.toString(), skip.text.startsWith("跳过"))
        assertNull("the ad stays its three seconds", nextStarted())

        // Further settling lets the countdown run out, after which the splash starts MainActivity
        // and finishes.
        settle(20)
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aLaterLaunchWithoutAnAdGoesStraightToMainActivity() {
        storeAgreement()

        // No settle call follows launch here, so the hand-off to MainActivity has already happened
        // by the time launch returns.
        val splash = launch(SplashActivity::class.java)

        assertNull(agreementDialog())
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        assertTrue(splash.isFinishing)
    }
}
