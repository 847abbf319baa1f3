package com.jz.jxzparents.home

import android.view.View
import com.google.gson.JsonArray
import com.jz.jxzparents.R
import com.jz.jxzparents.TestBackend
import com.jz.jxzparents.home.HomeFlow.adPopup
import com.jz.jxzparents.home.HomeFlow.fresh
import com.jz.jxzparents.home.HomeFlow.open
import com.jz.jxzparents.home.HomeFlow.shown
import com.jz.jxzparents.home.HomeFlow.started
import com.jz.jxzparents.ui.main.MainActivity
import com.jz.jxzparents.widget.view.AdFloatView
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

/** The global ads of jxz/advertising/info — the popup and the floating ad of each tab, and where a tap leads. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class GlobalAdTest {

    @Before
    fun setUp() = fresh()

    /** Taps the floating ad that shows (the view the app listens on holds the image). */
    private fun tapFloat(main: MainActivity) {
        var float = HomeFlow.shownView(main, R.id.iv_float_ad)!!
        // The loop climbs parents from the image until it reaches the AdFloatView, because the
        // click listener sits on that view and not on the image.
        while (float !is AdFloatView) float = float.parent as View
        float.performClick()
        HomeFlow.pass()
    }

    @Test
    fun homesPopupAndFloatingAdShowAndOpenTheirTargets() {
        val main = open(MainActivity::class.java)
        val popup = adPopup()!!
        assertTrue(shown(main, R.id.iv_float_ad))

        popup.findViewById<View>(R.id.iv_dialog_ad).performClick()
        HomeFlow.pass()
        val detail = started()!!
        assertEquals("102", detail.getStringExtra("intent_product_id"))
        assertFalse(popup.isShowing)

        tapFloat(main)
        assertEquals(TestBackend.server.baseUrl() + "h5/activityCenter", started()!!.getStringExtra("intent_url"))
    }

    @Test
    fun adsWithoutAnImageShowNoPopupAndLeaveHomeWorking() {
        TestBackend.server.edit {
            // Ads 601 and 621 get an empty image array. With those two ads left without an image,
            // no popup may show, while the float still does.
            it.getAsJsonArray("ads").map { a -> a.asJsonObject }
                .filter { a -> a.get("id").asString in setOf("601", "621") }
                .forEach { a -> a.add("image", JsonArray()) }
        }
        val main = open(MainActivity::class.java)
        assertNull(adPopup())
        assertTrue(shown(main, R.id.iv_float_ad))
    }

    @Test
    fun eachTabAsksForItsOwnAdsAndATabWithoutAdsHidesTheFloat() {
        TestBackend.server.edit {
            val ads = it.getAsJsonArray("ads")
            val float = ads.map { a -> a.asJsonObject }.first { a -> a.get("kind").asString == "float" }.deepCopy()
            float.addProperty("id", "631"); float.addProperty("location", 9)
            float.getAsJsonObject("ext").addProperty("link", "{host}h5/school")
            ads.add(float)
        }
        val main = open(MainActivity::class.java)
        // The home popup is closed first, so the later adPopup checks see only what the tab
        // switches bring up.
        adPopup()!!.findViewById<View>(R.id.iv_dialog_ad_close).performClick()
        HomeFlow.pass()
        assertNull(adPopup())

        // The 家长学堂 tab is expected to show the float copied above, which opens h5/school. The 我的
        // tab has no ad and must hide the float.
        HomeFlow.tapText(main, "家长学堂")
        assertNull(adPopup())
        assertTrue(shown(main, R.id.iv_float_ad))
        tapFloat(main)
        assertEquals(TestBackend.server.baseUrl() + "h5/school", started()!!.getStringExtra("intent_url"))

        HomeFlow.tapText(main, "我的")
        assertNull(adPopup())
        assertFalse(shown(main, R.id.iv_float_ad))

        HomeFlow.tapText(main, "首页")
        // Returning to 首页 is expected to bring the popup back, so it is tied to showing the home
        // tab and not only to the first launch.
        assertNotNull(adPopup())
        assertTrue(shown(main, R.id.iv_float_ad))
    }
}
