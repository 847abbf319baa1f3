/*
 * Checks JxzCourseDetailActivity for camp 302. When signed out, the buy button starts
 * LoginActivity. When signed in, it opens ChooseCourseDialog, whose buy button starts PayActivity
 * with the chosen package. Once the camp is bought, the same button starts an ACTION_VIEW intent
 * instead. The second test registers a launcher activity in Robolectric's package manager before
 * launching, so that package resolves to a launchable activity.
 */
package com.jz.jxzparents.product

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jz.jxzparents.R
import com.jz.jxzparents.extension.startCommonDetailAct
import com.jz.jxzparents.product.Shop.click
import com.jz.jxzparents.product.Shop.item
import com.jz.jxzparents.product.Shop.launch
import com.jz.jxzparents.product.Shop.login
import com.jz.jxzparents.product.Shop.started
import com.jz.jxzparents.product.Shop.texts
import com.jz.jxzparents.product.Shop.withSeed
import com.jz.jxzparents.ui.login.LoginActivity
import com.jz.jxzparents.ui.pay.PayActivity
import com.jz.jxzparents.ui.product.detail.course.jxz.JxzCourseDetailActivity
import com.jz.jxzparents.widget.dialog.ChooseCourseDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A camp learnt in the student app (type 7, or 5 when the stand-in says is_jxz): buy a package, or study there once bought. */
@RunWith(RobolectricTestRunner::class)
class JxzCourseDetailTest {

    @Before
    fun setUp() = Shop.reset()

    @Test
    fun buyingPicksAPackageThenPays() {
        val main = Shop.main()
        val camp = launch { main.startCommonDetailAct("302", "7") }
        assertEquals(JxzCourseDetailActivity::class.java, camp.javaClass)
        // While unbought, the screen shows the price ¥299.00, the opening day and 立即购买.
        assertTrue(texts(camp).containsAll(listOf("阅读表达训练营", "每月1日开营", "¥299.00", "立即购买")))

        val buy = camp.findViewById<View>(R.id.btn_course_detail)
        click(buy)
        assertEquals(LoginActivity::class.java.name, started()!!.component!!.className)

        login()
        click(buy)
        val dialog = (camp as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ChooseCourseDialog>().single()
        // The seed holds exactly one package, so the dialog's list has one item.
        assertEquals(1, dialog.requireView().findViewById<RecyclerView>(R.id.rlv_dialog_choose_course).adapter!!.itemCount)
        click(dialog.requireView().findViewById(R.id.btn_dialog_choose_course_buy))
        val pay = started()!!
        assertEquals(PayActivity::class.java.name, pay.component!!.className)
        assertEquals("302" to "7", pay.getStringExtra("intent_product_id") to pay.getStringExtra("intent_product_type"))
        // intent_id 1 is the package picked in the dialog, passed along with product 302 and type
        // 7.
        assertEquals(1, pay.getIntExtra("intent_id", 0))

        // The same product requested as type 5 is still expected on JxzCourseDetailActivity.
        val asCamp = launch { main.startCommonDetailAct("302", "5") }
        assertEquals(JxzCourseDetailActivity::class.java, asCamp.javaClass)
    }

    @Test
    fun aBoughtCampOpensTheStudentApp() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            // A MAIN/LAUNCHER filter on this component makes it the launchable activity of package
            // com.jz.jxz.
            val launcher = ComponentName("com.jz.jxz", "com.jz.jxz.Main")
            addActivityIfNotPresent(launcher)
            addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        withSeed({ item("camps", 302).addProperty("is_buy", 1) }) {
            login()
            val main = Shop.main()
            val camp = launch { main.startCommonDetailAct("302", "7") }
            // Once bought, the price block is hidden and the button reads 去简小知APP学习.
            assertEquals(View.GONE, camp.findViewById<View>(R.id.lly_course_detail_price).visibility)
            assertTrue(texts(camp).contains("去简小知APP学习"))

            click(camp.findViewById(R.id.btn_course_detail))
            val study = started()!!
            assertEquals(Intent.ACTION_VIEW, study.action)
            // The data is a jxz deep link carrying camp_id 302 and camp_term 2, and only its start
            // is checked.
            assertTrue(study.dataString!!.startsWith("jxz://main.app/chapterdetail?camp_id=302&camp_term=2"))
        }
    }
}
