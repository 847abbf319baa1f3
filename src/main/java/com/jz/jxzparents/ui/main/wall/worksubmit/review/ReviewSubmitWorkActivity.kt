/*
 * Hosts the correction submit screen. It reads the camp and chapter ids from string intent extras,
 * then places a CorrectionDetailFragment built from them in fragment_submit_container under a
 * fixed tag.
 */
package com.jz.jxzparents.ui.main.wall.worksubmit.review

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.config.StyleEnum
import com.jz.jxzparents.databinding.ActivityReviewSubmitWorkBinding

class ReviewSubmitWorkActivity :
    BaseActivity<ActivityReviewSubmitWorkBinding, ReviewSubmitPresenter>(), ReviewSubmitWorkView {

    private var chapterId : Int = 0
    private var campId : Int = 0
    private val fragmentTag: String = "SubmitFragment"

    @SuppressLint("SuspiciousIndentation")
    override fun initViewAndData() {
        setNavBarTitle("提交校正作品", StyleEnum.NavBar.GREY)
        try {
            // A missing extra gives 0. A non-numeric one such as "12a" makes toInt throw; the
            // exception is caught and chapterId keeps its earlier value, which is 0 on first use.
            chapterId = intent.getStringExtra("intent_chapter_id")?.toInt() ?:0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            campId = intent.getStringExtra("intent_camp_id")?.toInt() ?:0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This instance is built on every call, but it is only committed when no fragment with
        // fragmentTag is attached, as can happen after recreation.
        val submitFragment = CorrectionDetailFragment.newInstance(campId, chapterId)
        val fragment: Fragment? =
            supportFragmentManager.findFragmentByTag(fragmentTag)
        // Only add the fragment when it is not already attached
        if (fragment?.isAdded != true) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_submit_container, submitFragment, fragmentTag)
                .commitAllowingStateLoss()
        }
    }

    override fun loadPresenter(): ReviewSubmitPresenter {
        return ReviewSubmitPresenter(this)
    }
}
