/*
 * Shows the correction detail for one chapter of a training camp: the latest submitted correction
 * with its review status and score, a teacher's video comment, and earlier submissions in a list.
 * The camp and chapter ids come from the arguments in initViewAndData. Each onResume asks the
 * presenter to fetch data, and the presenter answers through initSuccess or initFailure.
 * initSuccess stores the response in sourceDataBean and fills a single lazily inflated header view
 * that sits above the history list. The uploadMode state decides whether the upload row opens the
 * photo picker or the report page. The picker forwards chapter info to SubmitWriteActivity only
 * after a successful load.
 */
package com.jz.jxzparents.ui.main.wall.worksubmit.review

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeImageView
import com.jz.baselibs.extension.addSpaceDivider
import com.jz.baselibs.extension.loadThumbnail
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewShow
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseFragment
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.databinding.FragmentCorrectionDetailBinding
import com.jz.jxzparents.extension.startActForResult
import com.jz.jxzparents.extension.startCommonH5Act
import com.jz.jxzparents.model.RectifyReport
import com.jz.jxzparents.model.ReviewSubmitWorkBean
import com.jz.jxzparents.model.WorkDetailBean
import com.jz.jxzparents.model.WriteInfoBean
import com.jz.jxzparents.ui.adapter.ReviewWorkListAdapter
import com.jz.jxzparents.ui.main.wall.worksubmit.submit.SubmitWriteActivity
import com.jz.jxzparents.ui.video.VideoPreviewActivity
import com.jz.jxzparents.utils.PhotoPickDialogUtil
import com.jz.jxzparents.utils.PicPreviewUtils
import com.willy.ratingbar.ScaleRatingBar
import kotlin.math.roundToInt

/**
 * Implements CorrectionDetailView so the presenter built in loadPresenter can report results back
 * through initSuccess and initFailure.
 */
class CorrectionDetailFragment : BaseFragment<FragmentCorrectionDetailBinding, CorrectionDetailPresenter>(),
    CorrectionDetailView {

    /**
     * Written only by refreshUI.
     */
    var workDetailBean: WorkDetailBean? = null
    /**
     * Read from the arguments in initViewAndData. If there are no arguments it stays 0, and that 0
     * is passed to fetchWorkDetailData.
     */
    private var chapterId = 0
    private var campId = 0
    /**
     * Null until the first successful fetch. showPhotoPicker and updateTipsVisibility read it and
     * do nothing with it while it is null.
     */
    var sourceDataBean: ReviewSubmitWorkBean? = null
    /**
     * Request code used when opening SubmitWriteActivity from the photo picker.
     */
    private val requestCode = 1001

    // 提交方式
    private var uploadMode = 1

    companion object {
        /**
         * 复习批改详情
         * @param camp_id   训练营ID
         * @param chapter_id   章节id
         */
        @JvmStatic
        fun newInstance(camp_id: Int, chapter_id: Int) = CorrectionDetailFragment().apply {
            // These keys must match the ones read in initViewAndData, or the ids fall back to 0.
            arguments = Bundle().apply {
                putInt("intent_chapter_id", chapter_id)
                putInt("intent_camp_id", camp_id)
            }
        }
    }

    /**
     * Inflated once on first access with no parent. The same header instance is reused and
     * refilled by every initSuccess, so values set for one status stay until overwritten.
     */
    private val pageHeaderView: View by lazy {
        layoutInflater.inflate(R.layout.activity_review_submit_head, null)
    }
    private fun getHeaderView(): View {
        return pageHeaderView
    }

    private val adapter: ReviewWorkListAdapter by lazy {
        ReviewWorkListAdapter()
    }

    /**
     * Exposes the same lazy adapter instance, so the header, listeners and list all act on one
     * object.
     */
    val mAdapter: ReviewWorkListAdapter
        get() {
            return adapter
        }

    /**
     * Looks up the tapped row in the adapter's data and acts only if it is a RectifyReport. Any
     * other item type is ignored through the safe calls.
     */
    private fun onItemChildClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = quickAdapter.data[position]
        val workItem = item as? RectifyReport

        when (view.id) {
            R.id.item_review_work_link -> workItem?.let {
                // 查看报告
                startCommonH5Act(it.report_link)
            }

            R.id.item_review_work_cover -> workItem?.let { // 预览大图
                // Previews a single-image list, starting at index 0, with the row's work image.
                PicPreviewUtils.preview(requireActivity(), 0, listOf(it.works_img_url))
            }
        }
    }

    /**
     * Opens a picker limited to one image. It starts SubmitWriteActivity with the first chosen
     * path, or an empty string if none came back, and a work type of 1.
     */
    private fun showPhotoPicker() {
        PhotoPickDialogUtil.newInstance().show(requireActivity(), 1, onPickListener = object : PhotoPickDialogUtil.OnPickListener {
            override fun onSelected(paths: List<String>) {
                val bundle = Bundle()
                bundle.putString("intent_url", paths.firstOrNull() ?: "")
                bundle.putInt("intent_work_type", 1)
                // The chapter info is attached only when a response has loaded. Before that, the
                // submit screen gets no "intent_info".
                sourceDataBean?.run {
                    val chapterInfo = WriteInfoBean.ChapterInfoBean()
                    chapterInfo.chapter_id = camp_info.chapter_id
                    chapterInfo.camp_id = camp_info.camp_id
                    chapterInfo.term_id = camp_info.camp_term
                    chapterInfo.camp_course_id = camp_info.camp_course_id
                    bundle.putSerializable("intent_info", chapterInfo)
                }
                startActForResult(SubmitWriteActivity::class.java, requestCode, bundle)
            }

            override fun onCancel() {
                showToast("加载图片失败!")
            }

        })
    }

    /**
     * Switches the header between a plain tips message and the teacher comment block. A non-blank
     * works_tips shows the message and hides the video cover and teacher content; a blank one does
     * the reverse.
     */
    private fun updateTipsVisibility() {

        sourceDataBean?.run {
            if (review_study.works_tips.isNotBlank()) {
                getHeaderView().findViewById<View>(R.id.rll_review_submit_comment_cover).viewGone()
                getHeaderView().findViewById<View>(R.id.lly_review_submit_teacher_content).viewGone()
                getHeaderView().findViewById<View>(R.id.tv_review_submit_empty_layout).viewShow(true)
                getHeaderView().findViewById<TextView>(R.id.tv_review_submit_empty_msg).text =
                    review_study.works_tips
            } else {
                getHeaderView().findViewById<View>(R.id.tv_review_submit_empty_layout).viewGone()
                getHeaderView().findViewById<View>(R.id.rll_review_submit_comment_cover).viewShow(true)
                getHeaderView().findViewById<View>(R.id.lly_review_submit_teacher_content).viewShow(true)
            }
        }
    }

    override fun initViewAndData() {
        arguments?.let {
            chapterId = it.getInt("intent_chapter_id")
            campId = it.getInt("intent_camp_id")
        }

        // The header, click ids and listener are set on the adapter before it is attached. Child
        // clicks only fire for ids registered with addChildClickViewIds.
        binding.rlyCorrectionWork.run {
            mAdapter.setHeaderView(getHeaderView())
            mAdapter.addChildClickViewIds(R.id.item_review_work_link)
            mAdapter.addChildClickViewIds(R.id.item_review_work_cover)
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                onItemChildClick(adapter, view, position)
            }

            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
            addSpaceDivider(12f, true)
        }

        binding.llyCorrectionSubmitBtnStatus.onClick {
            showPhotoPicker()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, so the screen reloads after returning from
        // SubmitWriteActivity or the video preview.
        mPresenter.fetchWorkDetailData(campId, chapterId)
    }

    /**
     * A null response leaves the current UI and sourceDataBean unchanged.
     */
    override fun initSuccess(data: ReviewSubmitWorkBean?) {
        data?.let { res ->
            sourceDataBean = res
            getHeaderView()?.run {

                findViewById<ShapeImageView>(R.id.im_review_work_video)?.let {
                    // The thumbnail always loads from the response. The tap opens the video only
                    // when video_url is not blank.
                    it.loadThumbnail(res.review_study.video_cover_url, 6)
                    it.onClick {
                        if (res.review_study.video_url.isNotBlank()) {
                            VideoPreviewActivity.start(requireContext(), res.review_study.video_url, true)
                        }
                    }
                }
                findViewById<TextView>(R.id.tv_review_submit_title)?.text =
                    "${res.review_study.comment_teacher_name}老师的视频点评"
                findViewById<TextView>(R.id.tv_review_submit_tip)?.text =
                    res.review_study.rectify_works_tips
                findViewById<TextView>(R.id.tv_review_submit_chapter_title)?.text =
                    "《${res.camp_info.chapter_name}》"

                //当前或未提交
                val rlyCurrentWorkUpload = findViewById<ShapeLinearLayout>(R.id.lly_review_submit_upload)
                //状态
                val rllyWorkDetailWorkStateLayout = findViewById<ShapeLinearLayout>(R.id.lly_review_submit_status)
                //状态小图标
                val ivCurrentWorkStatusCheck = findViewById<ImageView>(R.id.im_review_work_status)

                val tvCurrentWorkStatusReason = findViewById<TextView>(R.id.tv_review_submit_reject_content)
                val ivCurrentWorkStatusReject = findViewById<ImageView>(R.id.iv_review_reject)

                val tvCurrentWorkUpload = findViewById<TextView>(R.id.tv_review_submit_upload)
                val ivCurrentWorkUpload = findViewById<ImageView>(R.id.im_review_upload_icon)

                // Must run after sourceDataBean is assigned above, because it reads that field.
                updateTipsVisibility()

                // The first report is the current submission shown in the header, and the rest
                // form the history list. For example, 3 reports put report 1 in the header and
                // reports 2 and 3 in the adapter.
                if (res.rectify_report.isNotEmpty()) {
                    val data = res.rectify_report.first()
                    val historyData = res.rectify_report.filterIndexed { index, _ -> index != 0 }
                    val link = data.report_link

                    findViewById<ShapeImageView>(R.id.im_review_work_cover)?.run {
                        loadThumbnail(data.works_img_url, 12)
                        onClick {
                            PicPreviewUtils.preview(requireActivity(), 0, listOf(data.works_img_url))
                        }
                    }

                    findViewById<TextView>(R.id.tv_review_submit_work_title)?.run {
                        text = "第${data.rectify_works_num}次校正"
                    }

                    findViewById<TextView>(R.id.tv_review_submit_work_time)?.run {
                        text = "${data.submit_works_time}提交"
                    }

                    // uploadMode is read at click time, so the value set by the status branch
                    // below is the one that counts.
                    rlyCurrentWorkUpload?.onClick {
                        if (uploadMode == 1) {
                            showPhotoPicker()
                        } else {
                            this@CorrectionDetailFragment.startCommonH5Act(link)
                        }
                    }
                    // 显示评分
                    getHeaderView().findViewById<ScaleRatingBar>(R.id.review_ratingbar_score).run {
                        viewShow(data.works_status == 1 || data.works_status == 3)
                        numStars = data.score.roundToInt()
                        // 先重置再设置评分
                        rating = -1f
                        rating = data.score.toFloat()
                    }

                    binding.llyCorrectionSubmitBtnStatus.run {
                        // The bottom submit bar is hidden for status 1 and status 0 and shown for
                        // every other status.
                        viewShow(data.works_status != 1 && data.works_status != 0)
                    }

                    // These defaults are applied before the status switch because the header is
                    // reused between loads. Each branch then overrides only what differs.
                    binding.btnCorrectionReviewResubmit.viewGone()
                    binding.btnCorrectionLayout.viewGone()
                    rlyCurrentWorkUpload?.viewShow(true)
                    tvCurrentWorkUpload?.viewShow(true)
                    ivCurrentWorkStatusReject?.viewShow(false)
                    // Status 1 and 2 follow their comments; 0 and any other value get their own
                    // styling. Each branch sets the state layout's color, which intoBackground
                    // applies afterwards.
                    when (data.works_status) {
                        // 已通过
                        1 -> {
                            rllyWorkDetailWorkStateLayout?.shapeDrawableBuilder?.run {
                                setSolidColor(resources.getColor(R.color.color_FFFAE6))
                            }
                            tvCurrentWorkStatusReason?.setTextColor(resources.getColor(R.color.color_49524B))
                            tvCurrentWorkStatusReason?.text = data.works_tips
                            ivCurrentWorkStatusCheck?.setImageResource(R.mipmap.icon_checkbox_size22_sel)
                            binding.btnCorrectionReviewResubmit.text = "重新提交"
                            ivCurrentWorkUpload?.viewGone()
                            tvCurrentWorkUpload?.text = "查看报告"
                            // Makes the upload row open the report link instead of the picker.
                            uploadMode = 2
                        }
                        // 未通过
                        2 -> {
                            rllyWorkDetailWorkStateLayout?.shapeDrawableBuilder?.run {
                                setSolidColor(resources.getColor(R.color.color_FFECE6))
                            }

                            ivCurrentWorkStatusReject?.viewShow(true)

                            tvCurrentWorkStatusReason?.setTextColor(resources.getColor(R.color.color_FF6A00))
                            ivCurrentWorkStatusCheck?.setImageResource(R.mipmap.icon_work_detail_returned_tips)
                            tvCurrentWorkStatusReason?.text = data.reject_content
                            binding.btnCorrectionReviewResubmit.text = "重新提交"
                            binding.btnCorrectionReviewResubmit.viewShow()
                            ivCurrentWorkUpload?.viewGone()
                            tvCurrentWorkUpload?.text = "查看报告"
                            tvCurrentWorkUpload?.viewGone()
                            uploadMode = 2
                        }
                        // This branch hides the upload row and leaves uploadMode as it was.
                        0 -> {
                            rllyWorkDetailWorkStateLayout?.shapeDrawableBuilder?.run {
                                setSolidColor(resources.getColor(R.color.color_FFFAE6))
                            }
                            tvCurrentWorkStatusReason?.setTextColor(resources.getColor(R.color.color_49524B))
                            ivCurrentWorkStatusCheck?.setImageResource(R.mipmap.icon_review_work_check)
                            tvCurrentWorkStatusReason?.text = data.works_tips
                            binding.llyCorrectionSubmitBtnStatus.viewShow()

                            binding.btnCorrectionReviewResubmit.viewShow()

                            rlyCurrentWorkUpload?.viewGone()
                            binding.btnCorrectionReviewResubmit.text = "重新提交"
                        }

                        else -> {
                            rllyWorkDetailWorkStateLayout?.shapeDrawableBuilder?.run {
                                setSolidColor(resources.getColor(R.color.color_FFECE6))
                            }
                            ivCurrentWorkStatusReject?.viewShow(false)
                            tvCurrentWorkStatusReason?.text = data.works_tips
                            tvCurrentWorkStatusReason?.setTextColor(resources.getColor(R.color.color_FF6A00))
                            ivCurrentWorkStatusCheck?.setImageResource(R.mipmap.icon_work_detail_returned_tips)
                            binding.btnCorrectionReviewResubmit.text = "重新提交"
                            binding.btnCorrectionReviewResubmit.viewShow()
                            ivCurrentWorkUpload?.viewGone()
                            tvCurrentWorkUpload?.text = "查看报告"
                            uploadMode = 2
                        }
                    }
                    // Applies the solid color chosen in the branch above to the layout's
                    // background.
                    rllyWorkDetailWorkStateLayout?.shapeDrawableBuilder?.run {
                        intoBackground()
                    }

                    getHeaderView().findViewById<View>(R.id.lly_review_submit_current).viewShow(true)
                    // With no earlier reports, the history title and the empty layout are both
                    // hidden. The adapter list is only replaced when history exists.
                    if (historyData.isEmpty()) {
                        getHeaderView().findViewById<View>(R.id.tv_review_submit_history_title).viewGone()
                        getHeaderView().findViewById<View>(R.id.empty_review_submit_layout).viewShow(false)
                    } else {
                        getHeaderView().findViewById<View>(R.id.tv_review_submit_history_title).viewShow(true)
                        mAdapter.setList(historyData)
                    }
                } else {
                    // With no reports at all, the current-work block and history title are hidden
                    // and the empty layout shows the correction tip. The submit bar and correction
                    // layout are then shown instead of the resubmit button.
                    getHeaderView().findViewById<View>(R.id.lly_review_submit_current).viewGone()
                    getHeaderView().findViewById<View>(R.id.tv_review_submit_history_title).viewGone()
                    getHeaderView().findViewById<View>(R.id.empty_review_submit_layout).viewShow(true)
                    getHeaderView().findViewById<View>(R.id.empty_review_submit_layout)
                        .findViewById<TextView>(R.id.tv_empty_msg).run {
                            text = context.getString(R.string.tip_correction_str)
                        }

                    binding.llyCorrectionSubmitBtnStatus.run {
                        viewShow(true)
                    }

                    binding.btnCorrectionReviewResubmit.viewGone()
                    binding.btnCorrectionLayout.viewShow()

                    // 金币
                    val reward_coin_num = res.rectify_guide_info.reward_coin_num
                    // The coin icon shows only for a nonzero reward. For example, a reward of 5
                    // gives the label "提交校正作品+5", and 0 gives "提交校正作品" with no icon.
                    binding.imCorrectionCoin.run {
                        viewShow(reward_coin_num != 0)
                    }
                    binding.tvCorrectionCoinContent.run {
                        text = if (reward_coin_num != 0) "提交校正作品+$reward_coin_num" else "提交校正作品"
                    }

                }
            }
        }
    }

    override fun initFailure(e: ApiException?) {
        // A null exception does nothing. Otherwise the error page is shown for it.
        e?.let { showErrorPage(it) }
    }

    /**
     * Stores the bean and touches no views.
     */
    fun refreshUI(data: WorkDetailBean?) {
        workDetailBean = data
    }

    override fun loadPresenter(): CorrectionDetailPresenter {
        return CorrectionDetailPresenter(this)
    }
}
