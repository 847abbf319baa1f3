package com.jz.jxzparents.home

import android.view.View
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

/** J37: the global ads of jxz/advertising/info — the popup and the floating ad of each tab, and where a tap leads. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class GlobalAdTest {

    @Before
    fun setUp() = fresh()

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

        var float: View = main.findViewById(R.id.iv_float_ad)
        while (float !is AdFloatView) float = float.parent as View
        float.performClick()
        HomeFlow.pass()
        assertEquals(TestBackend.server.baseUrl() + "h5/activityCenter", started()!!.getStringExtra("intent_url"))
    }

    @Test
    fun aTabWithoutAdsHidesTheFloatAndShowsNoPopup() {
        val main = open(MainActivity::class.java)
        adPopup()!!.findViewById<View>(R.id.iv_dialog_ad_close).performClick()
        HomeFlow.pass()
        assertNull(adPopup())

        HomeFlow.tapText(main, "家长学堂")
        HomeFlow.pass()
        assertNull(adPopup())
        assertFalse(shown(main, R.id.iv_float_ad))

        HomeFlow.tapText(main, "首页")
        HomeFlow.pass()
        assertNotNull(adPopup())
        assertTrue(shown(main, R.id.iv_float_ad))
    }
}
