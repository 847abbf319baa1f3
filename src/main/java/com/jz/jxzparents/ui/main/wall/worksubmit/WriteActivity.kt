/*
 * Shows the writing or shooting tips for one chapter and lets the user pick a photo of their work
 * to submit. On start it reads the chapter id, work id, work type and a source flag from the
 * intent, then asks WritePresenter for the chapter's info. The result arrives in initSuccess,
 * which fills the shared missionList, preselects its first entry, sets the submit bar, and (for
 * the source flag) shows a coin tip and a manuscript page. The submit button and the intent's work
 * id both open the photo picker. A chosen photo, the checked mission and chapterInfo are passed to
 * SubmitWriteActivity. A RESULT_OK reply closes this screen.
 */
package com.jz.jxzparents.ui.main.wall.worksubmit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jz.baselibs.extension.loadGif
import com.jz.baselibs.extension.startActForResult
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewShow
import com.jz.baselibs.extension.addSpaceDivider
import com.jz.baselibs.extension.dpToPx
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.config.StyleEnum
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.databinding.ActivityWriteBinding
import com.jz.jxzparents.model.WriteInfoBean
import com.jz.jxzparents.ui.adapter.WriteWordAdapter
import com.jz.jxzparents.ui.main.wall.worksubmit.submit.SubmitWriteActivity
import com.jz.jxzparents.ui.web.H5PageFragment
import com.jz.jxzparents.utils.PhotoPickDialogUtil
import com.jz.jxzparents.widget.popup.ViewTooltip

class WriteActivity : BaseActivity<ActivityWriteBinding, WritePresenter>(), WriteView {
    private lateinit var wordAdapter: WriteWordAdapter
    /**
     * Null until initSuccess runs; while null, the submit click does nothing and a picked photo is
     * not forwarded.
     */
    private var chapterInfo: WriteInfoBean.ChapterInfoBean? = null
    private var writeInfo: WriteInfoBean? = null
    private var chapterId: String = ""
    private var workId: String = ""
    private val missionList = arrayListOf<WriteInfoBean.MissionListBean>()
    /**
     * Matched in onActivityResult, so only replies from SubmitWriteActivity close this screen.
     */
    private val submitRequestCode = 1001
    private var workType = 0 //作品类型
    override fun initFailure(e: ApiException) {
        showErrorPage(e)
    }

    override fun initViewAndData() {
        setNavBarTitle("提交作品", StyleEnum.NavBar.WHITE)
        // A missing extra means true, so the coin tip and manuscript page are shown by default.
        fromJxz = intent?.getBooleanExtra("intent_jxz", true) ?: true
        chapterId = intent?.getStringExtra("intent_chapter_id") ?: ""
        workId = intent?.getStringExtra("intent_work_id") ?: ""
        workType = intent?.getIntExtra("intent_work_type", 0) ?: 0
        wordAdapter = WriteWordAdapter(missionList)
        binding.rlvWriteWords.adapter = wordAdapter
        binding.rlvWriteWords.addSpaceDivider(14f, true)
        wordAdapter.setOnItemClickListener { adapter, view, position ->
            onWordItemClick(adapter, view, position)
        }
        binding.clyWriteSubmit.setOnClickListener {
            onSubmitClick(it)
        }
        showLoadingPage()
        mPresenter.getWriteInfo(chapterId)


        // When a work id is passed in, the picker opens before the chapter info loads; if the user
        // picks before initSuccess fills missionList, onSelected finds no checked mission and
        // forwards nothing.
        if (fromJxz) {
            if (workId.isNotEmpty()) {
                showPhotoPicker(workId)
            }
        }
    }

    /**
     * Keeps exactly one mission checked: with item 0 checked, tapping item 2 unchecks all, checks
     * 2, and shows its text and GIF; tapping the checked item changes nothing.
     */
    private fun onWordItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (!missionList[position].isCheck) {
            missionList.forEach { it.isCheck = false }
            missionList[position].isCheck = true
            wordAdapter.notifyDataSetChanged()
            binding.tvWriteWordDes.text = missionList[position].desc
            binding.ivWriteWordImage.loadGif(missionList[position].image)
        }
    }

    private fun onSubmitClick(view: View) {
        // An expired course (is_expire == 1) only gets a toast; otherwise the picker opens with an
        // empty work id, so only the intent path forwards a work id.
        chapterInfo?.let { chapterInfo ->
            if (chapterInfo.is_expire == 1) {
                showToast("您的课程已到期，请联系老师处理哦～")
            } else {
                showPhotoPicker("")
            }
        }
    }

    /**
     * Overwritten from the intent in initViewAndData before any other use.
     */
    private var fromJxz = true

    private fun showManuscriptFragment(manuscript: String?) {
        manuscript?.let {
            // The tag lookup stops a reload from stacking a second page in the container.
            val fragment = supportFragmentManager.findFragmentByTag("write_h5")
            if (fragment == null || !fragment.isAdded) {
                // commitAllowingStateLoss lets the add run after the state has been saved, at the
                // cost of the add being dropped if the activity is then restored.
                supportFragmentManager.beginTransaction()
                    .add(
                        R.id.fly_write_activity_content,
                        H5PageFragment.newInstance(it), "write_h5"
                    )
                    .commitAllowingStateLoss()
            }
        }
    }

    /**
     * submitWorkId is forwarded unchanged, so an empty string marks a submission started from the
     * button.
     */
    private fun showPhotoPicker(submitWorkId: String) {
        PhotoPickDialogUtil.newInstance()
            .show(this, 1, false, object : PhotoPickDialogUtil.OnPickListener {
                override fun onSelected(list: List<String>) {
                    // Needs both a checked mission and loaded chapterInfo; if either is missing
                    // the selection is ignored.
                    val bean = missionList.firstOrNull { it.isCheck }
                    bean?.let { bean ->
                        chapterInfo?.let { chapterInfo ->
                            val bundle = Bundle()
                            bundle.putBoolean("intent_jxz", fromJxz)
                            bundle.putString("intent_id", bean.id.toString())
                            // Only the first picked path is sent; an empty pick sends an empty
                            // string.
                            bundle.putString("intent_url", list.firstOrNull() ?: "")
                            bundle.putString("intent_work_id", submitWorkId)
                            bundle.putInt("intent_work_type", workType)
                            bundle.putSerializable("intent_info", chapterInfo)
                            this@WriteActivity.startActForResult(
                                SubmitWriteActivity::class.java,
                                submitRequestCode, bundle
                            )
                        }
                    }
                }

                override fun onCancel() {
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == submitRequestCode) {
            finish()
        }
    }

    override fun loadPresenter(): WritePresenter {
        return WritePresenter(this)
    }

    /**
     * Refetches with the same chapterId after the error page from initFailure.
     */
    override fun onReload() {
        super.onReload()
        mPresenter.getWriteInfo(chapterId)
    }

    /**
     * 显示完成作业提示铛铛币
     */
    fun showCoinTip(coin: Int) {
        // The tip sits above the coin label and hides on tap or after 3000 ms.
        ViewTooltip
            .on(binding.tvWriteCoin)
            .corner(36f.dpToPx())
            .isShowBg(true)
            .color(resources.getColor(R.color.color_FF7A19))
            .textColor(resources.getColor(R.color.white))
            .textSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            .text("提交作业可以获得${coin}个铛铛币哦")
            .withShadow(false)
            .clickToHide(true)
            .autoHide(true, 3000)
            .padding(15f.dpToPx(), 8f.dpToPx(), 15f.dpToPx(), 10f.dpToPx())
            .position(ViewTooltip.Position.TOP)
            .show()
    }

    override fun initSuccess(t: WriteInfoBean) {
        dismissLoadingPage()
        writeInfo = t
        // Clearing first keeps a reload from appending a second copy of the missions.
        missionList.clear()
        missionList.addAll(t.mission_list)
        missionList.first().isCheck = true
        wordAdapter.notifyDataSetChanged()
        binding.tvWriteWordDes.text = missionList.first().desc
        binding.ivWriteWordImage.loadGif(missionList.first().image)

        // Type "2" hides the mission list and retitles the section for shooting instead of
        // writing.
        if (t.lanting_type == "2") {
            binding.llWriteWords.viewGone()
            binding.tvWriteWordTitle.text = "拍摄要点"
        } else {
            binding.llWriteWords.viewShow()
            binding.tvWriteWordTitle.text = "书写要点"
        }
        chapterInfo = t.chapter_info
        // A partial refund hides the submit bar outright; otherwise it is hidden only when
        // btn_status is 4.
        if (t.chapter_info.is_part_refund == 1) {
            binding.rlyWriteSubmit.viewGone()
        } else {
            binding.rlyWriteSubmit.viewShow(t.chapter_info?.btn_status != 4)
        }
        // Status 2 or 3 means an earlier submission exists, so the label reads resubmit; 1, any
        // other value and null read submit.
        when (t.chapter_info?.btn_status) {
            1 -> {
                binding.tvSubmitText.text = "提交作品"
            }

            2, 3 -> {
                binding.tvSubmitText.text = "重新提交"
            }

            else -> {

                binding.tvSubmitText.text = "提交作品"
            }
        }

        if (fromJxz) {
            t.integral_info?.let { integral_info ->
                var isShowTip = integral_info.is_show == 1
                binding.tvWriteCoin.viewShow(isShowTip)
                // The amount text is set even when is_show hides the label; the tip takes the
                // amount cut to an Int.
                binding.tvWriteCoin.text = "+${integral_info.amount}"
                if (isShowTip) {
                    showCoinTip(integral_info.amount.toInt())
                }
            } ?: run {
                binding.tvWriteCoin.viewGone()
            }

            // A missing sign_info counts as inactive, which hides the manuscript container and
            // adds no page.
            val isTrue = t.sign_info?.is_sign_active == 1
            binding.flyWriteActivityContent.viewShow(isTrue)
            if (isTrue) {
                showManuscriptFragment(t.sign_info?.content)
            }
        }
    }
}
