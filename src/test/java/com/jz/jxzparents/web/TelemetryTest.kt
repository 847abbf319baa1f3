/*
 * Checks that the Sensors, Sentry and Umeng SDKs stay off until the parent accepts the agreement
 * dialog on the splash, and that they start after it. The test also checks that page views go to
 * the app's own report paths, and that no connection is attempted to any host but this machine.
 * setUp clears the process-wide SDK state and installs a ProxySelector that notes every non-local
 * URI. Connections made through java.net or OkHttp with default settings ask that selector.
 * tearDown puts back the saved selector and closes Sentry again.
 */
package com.jz.jxzparents.web

import android.widget.CheckBox
import com.jz.jxzparents.R
import com.jz.jxzparents.home.HomeFlow
import com.jz.jxzparents.home.HomeFlow.login
import com.jz.jxzparents.start.StartHarness
import com.jz.jxzparents.ui.splash.SplashActivity
import com.jz.jxzparents.ui.product.detail.book.JingHuaBookDetailActivity
import com.jz.jxzparents.web.WebFlow.reports
import com.umeng.commonsdk.UMConfigure
import io.sentry.Sentry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

/** The analytics SDKs start once the parent agrees, reach no outside host, and the app's own page views go to the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class TelemetryTest {

    /**
     * This is captured when JUnit builds the test instance, before setUp replaces the default, so
     * tearDown can restore it.
     */
    private val system = ProxySelector.getDefault()

    /** Every address something in the process asked to connect to, other than this machine. */
    private val outside = mutableListOf<String>()

    /**
     * Reads the static sInstanceMap by reflection (get(null) for a static field). An empty map
     * means no Sensors instance has been made. The cast is unchecked, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    private fun sensors() = Class.forName("com.sensorsdata.analytics.android.sdk.AbstractSensorsDataAPI").getDeclaredField("sInstanceMap")
        .apply { isAccessible = true }.get(null) as MutableMap<Any, Any>

    @Before
    fun setUp() {
        WebFlow.fresh()
        // The SDKs are process-wide: back to a fresh install's, none started.
        sensors().clear()
        Sentry.close()
        // Clearing the flag makes the first assertion see Umeng as not yet started, as on a fresh
        // install.
        UMConfigure.isInit = false
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI): List<Proxy> {
                if (uri.host != "127.0.0.1" && uri.host != "localhost") synchronized(outside) { outside += uri.toString() }
                // Returning NO_PROXY lets every connection go ahead directly; the selector only
                // records.
                return listOf(Proxy.NO_PROXY)
            }

            override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) {}
        })
    }

    @After
    fun tearDown() {
        ProxySelector.setDefault(system)
        Sentry.close()
        WebFlow.closeAll()
    }

    @Test
    fun theSdksStartOnlyAfterTheAgreementAndPageViewsAreReported() {
        StartHarness.launch(SplashActivity::class.java)
        StartHarness.settle()
        val agreement = StartHarness.shownDialog()!!
        assertTrue(sensors().isEmpty())
        assertFalse(Sentry.isEnabled())
        assertFalse(UMConfigure.isInit)

        agreement.findViewById<CheckBox>(R.id.cb_dialog_agreement).isChecked = true
        StartHarness.tap(agreement.findViewById(R.id.btn_dialog_agreement_confirm))
        StartHarness.settle()
        assertTrue(sensors().isNotEmpty())
        // Waits up to 50 × 100 ms, about 5 seconds, for Sentry to become enabled, and stops
        // sleeping once it is. The next line fails if it never does.
        repeat(50) { if (!Sentry.isEnabled()) Thread.sleep(100) }
        assertTrue(Sentry.isEnabled())

        // A parent taps a book on Home: the tap goes to api/log/recommend, the book's page view to api/log/view.
        login()
        val main = HomeFlow.home()
        HomeFlow.tap(main, R.id.cl_item_home_newer_content_book_root)
        val book = WebFlow.open<JingHuaBookDetailActivity>(HomeFlow.started()!!)
        // The tap on book 101 is reported once with recommend_id "101". Its detail screen then
        // reports one page view with page_code "6003" for product "101".
        assertEquals("101", reports("api/log/recommend").single()["recommend_id"].asString)
        val view = reports("api/log/view").single()
        assertEquals("6003" to "101", view["page_code"].asString to view["product_id"].asString)
        assertFalse(book.isFinishing)

        // Letting pending work run before the check gives the SDKs' connection attempts a chance
        // to reach the selector. The list is copied under the same lock it is written under.
        StartHarness.settle()
        assertEquals(emptyList<String>(), synchronized(outside) { outside.toList() })
    }
}
