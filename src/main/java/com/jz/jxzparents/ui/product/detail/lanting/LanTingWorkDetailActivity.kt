/*
 * Shows the detail of one submitted work, opened through start() with the work id in the extras
 * and reloaded from the presenter on every resume. Each successful load, delivered to
 * getWorkDetailSuccess, stores the bean in workDetail and then refreshes the work image, star
 * list, comment area, mission banner, bottom bar and summary icon. works_info.comment_status
 * decides most of what is shown: it picks a UIMode for changeUI, which sets the comment area and
 * whether the toolbar has a share icon, and it separately chooses the bottom layout in
 * updateBottomLayout. Click handlers are registered once in initViewAndData. They read workDetail
 * only after an isInitialized check, because a tap can arrive before the first response.
 */
package com.jz.jxzparents.ui.product.detail.lanting

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.View
import androidx.core.widget.TextViewCompat
import com.dylanc.loadingstateview.ToolbarConfig
import com.jz.baselibs.extension.addSpaceDivider
import com.jz.baselibs.extension.load
import com.jz.baselibs.extension.loadAvatar
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.startAct
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewShow
import com.jz.baselibs.extension.viewVisible
import com.jz.baselibs.extension.setMargin
import com.jz.baselibs.extension.dpToPx
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.config.StyleEnum
import com.jz.jxzparents.databinding.ActivityLantingWorkDetailBinding
import com.jz.jxzparents.model.CommonShareBean
import com.jz.jxzparents.model.LanTingWorkDetailBean
import com.jz.jxzparents.model.Star
import com.jz.jxzparents.model.WriteInfoBean
import com.jz.jxzparents.ui.adapter.WorkDetailBannerAdapter
import com.jz.jxzparents.ui.adapter.WorkDetailStarListAdapter
import com.jz.jxzparents.ui.main.wall.worksubmit.WriteActivity
import com.jz.jxzparents.ui.video.VideoPreviewActivity
import com.jz.jxzparents.utils.PicPreviewUtils
import com.jz.jxzparents.utils.ShareUtil
import com.jz.jxzparents.widget.dialog.CommonShareDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener

class LanTingWorkDetailActivity : BaseActivity<ActivityLantingWorkDetailBinding, LanTingWorkDetailPresenter>(), LanTingWorkDetailView {

    companion object {

        /**
         * Launches nothing when works_id is null. The id goes under "intent_id", which
         * initViewAndData reads back, and last_page goes under "intent_page".
         */
        fun start(context: Context?, works_id: String?, last_page: String? = null) {
            val bundle = Bundle().apply {
                putString("intent_id", works_id)
                putString("intent_page", last_page)
            }
            works_id?.let {
                context?.startAct(LanTingWorkDetailActivity::class.java, bundle)
            }
        }
    }

    /**
     * Assigned only in getWorkDetailSuccess, so reading it before the first response throws; every
     * reader checks isInitialized first.
     */
    private lateinit var workDetail: LanTingWorkDetailBean


    /**
     * Falls back to an empty string when the extra is absent. It is sent to the presenter on each
     * resume and forwarded to WriteActivity on resubmit.
     */
    var works_id: String = ""

    val starList = mutableListOf<Star>()
    /**
     * Cleared and refilled in place by updateMissionBanner, followed by notifyDataSetChanged;
     * onPageSelected indexes into it by banner position.
     */
    private val missionList = mutableListOf<WriteInfoBean.MissionListBean>()

    private val bannerAdapter by lazy {
        WorkDetailBannerAdapter(missionList)
    }
    private val starListAdapter by lazy {
        WorkDetailStarListAdapter(starList, R.layout.item_work_detail_star2)
    }

    override fun loadPresenter(): LanTingWorkDetailPresenter {
        return LanTingWorkDetailPresenter(this)
    }

    // comment_status: 0 未点评 1 已点评  2 兰亭还笔

    enum class UIMode {
        /*待点评*/
        UnReview,

        /*退回*/
        Returned,

        /*已点评*/
        Finished
    }

    /**
     * Resets both optional layouts to hidden and the share text to visible, then reopens what the
     * status needs. Example: status 2 with is_buy 0 shows the resubmit layout, hides the bottom
     * bar and hides the share text; a null user_info counts as not bought.
     */
    private fun updateBottomLayout(info: LanTingWorkDetailBean) {
        binding.llyResubmitLayout.viewShow(false)
        binding.llyShareLayout.viewShow(false)
        binding.tvWorkDetailShare.viewShow(true)
        // This when splits on 0, 2 and else, while updateUIMode splits on 0, 1 and else, so a
        // status outside 0–2 gets the share layout here but Returned mode in changeUI.
        when (info.works_info.comment_status) {
            0 -> {
                binding.llyResubmitLayout.viewShow(true)
                binding.llyBottomLayout.viewShow(info.user_info?.is_buy == 1)
            }
            2 -> {
                binding.llyResubmitLayout.viewShow(true)
                binding.llyBottomLayout.viewShow(info.user_info?.is_buy == 1)
                binding.tvWorkDetailShare.viewGone()/*还笔隐藏分享按钮*/
            }
            else -> {
                binding.llyShareLayout.viewShow(true)
                binding.llyBottomLayout.viewShow(true)
            }
        }
    }

    /**
     * A new ToolbarConfig is built on each call, so passing false leaves the toolbar without a
     * right icon. changeUI passes true for both the UnReview and Finished modes.
     */
    private fun updateToolbar(isCommented: Boolean) {
        updateNavBarTitle(
            config = ToolbarConfig().apply {
                if (isCommented) rightIcon(R.mipmap.icon_activity_mine_plan_share) {
                    onShareClick(it)

                }
            }
        )
    }

    /**
     * Opens the share dialog, then reports the click to the Sensors analytics auto-track helper.
     */
    private fun onShareClick(it: View) {
        showShareDialog()

        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }

    private fun updateStarList(info: LanTingWorkDetailBean) {
        // An empty star list clears the previous entries from the adapter.
        if (info.star_list.isNotEmpty()) {
            starListAdapter.setList(info.star_list)
        } else {
            starListAdapter.setList(emptyList<Star>())
        }

    }

    /**
     * Does nothing before the first load. Each call builds a fresh dialog from share_info, mapping
     * h5_desc to desc and h5_icon to icon.
     */
    private fun showShareDialog() {
        if (::workDetail.isInitialized) {  // 先检查是否已初始化
            val shareDialog = CommonShareDialog.newInstance().apply {
                // 配置分享参数
                commonShareBean = CommonShareBean().apply {
                    type = 1
                    title = workDetail.share_info.title
                    h5_link = workDetail.share_info.h5_link
                    desc = workDetail.share_info.h5_desc
                    icon = workDetail.share_info.h5_icon
                    actions = listOf(1, 2)
                }
            }
            shareDialog.show(supportFragmentManager)
        }
    }


    /**
     * Maps 0 to UnReview and 1 to Finished; 2 and any other value become Returned. The chosen mode
     * is passed straight to changeUI.
     */
    private fun updateUIMode(info: LanTingWorkDetailBean) {
        when (info.works_info.comment_status) {
            0 -> {
                UIMode.UnReview
            }
            1 -> {
                UIMode.Finished
            }
            else -> {
                UIMode.Returned
            }
        }.also {
            changeUI(info, it)
        }

    }

    /**
     * An empty image string hides the icon instead of loading it, so a previously shown icon
     * disappears when a later load has none.
     */
    private fun updateSummaryIcon(info: LanTingWorkDetailBean) {

        binding?.apply {
            info.summary_info.image.let {
                if (it.isNotEmpty()) {
                    imSummaryIcon.load(info.summary_info.image)
                    imSummaryIcon.viewVisible()
                } else {
                    imSummaryIcon.viewGone()
                }

            }
        }
    }

    /**
     * Rebuilds the banner from mission_list and labels the tips area by lanting_type.
     * workInfoLayout is hidden on every call, whatever the data.
     */
    private fun updateMissionBanner(info: LanTingWorkDetailBean) {
        //清空原有数据
        missionList.clear()

        binding.workInfoLayout.viewShow(false)

        missionList.addAll(info.mission_list)
        //仅当列表不为空时更新UI
        if (info.mission_list.isNotEmpty()) {
            val topic = missionList[0]
            binding.apply {
                imMissionConfigWord.viewShow(topic.image.isNotEmpty())
                // Auto-sizes the word between 10 and 36 in steps of 2; unit 2 is
                // TypedValue.COMPLEX_UNIT_SP.
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    imMissionConfigWord, 10, 36, 2, 2
                )

                imMissionConfigWord.text = topic.word
                tvMissionConfigDes.text = topic.desc
            }
        }

        // For type 1 and type 2 the visibility set below overrides the image-based rule above. Any
        // other type keeps that rule, and also keeps the previous label and margin.
        when (info.works_info.lanting_type) {
            1 -> {
                binding.apply {
                    imMissionConfigWord.viewVisible()
                    tvWorkDetailType.text = "书写要点"

                    // Type 1 indents the description by 100 to sit beside the word; type 2 resets
                    // the margin to 0 because the word is hidden.
                    tvMissionConfigDes.setMargin(
                        100f, 0f, 0f, 0f
                    )
                }

            }
            2 -> {
                binding.apply {
                    //拍摄要点去掉了文字而且要顶到左侧
                    imMissionConfigWord.viewGone()
                    tvWorkDetailType.text = "拍摄要点"

                    tvMissionConfigDes.setMargin(
                        0f, 0f, 0f, 0f
                    )
                }
            }
        }


        bannerAdapter.apply {
            // The flag is only ever set to true here, never reset, so it stays on for later loads
            // even if they have one mission.
            if (missionList.size > 1) isNeedPadding = true
            notifyDataSetChanged()
        }
        // Worked example: 3 missions set currentItem to 4.
        binding.bannerLantingTopic.currentItem = info.mission_list.size + 1
    }

    private fun updateWorkInfo(info: LanTingWorkDetailBean) {
        val workInfo = info.works_info
        binding.ivWorkDetailBg.load(workInfo.frame_url)
        binding.ivWorkDetailPic.load(workInfo.image)
        // The chapter name is wrapped in 《》 title marks, e.g. 《X》.
        binding.tvWorkDetailTitle.text = "《${workInfo.chapter_name}》"
    }

    /**
     * Hides the three title views first so that only the views of the chosen mode end up visible.
     * UnReview and Returned set their text at once but reveal the title later through postDelayed,
     * after 100 ms and 300 ms respectively.
     */
    @SuppressLint("SetTextI18n")
    private fun changeUI(
        info: LanTingWorkDetailBean,
        model: UIMode
    ) {
        binding.apply {
            tvWorkDetailUncommentTitle.viewShow(false)
            tvWorkDetailCommentTitle.viewShow(false)
            tvWorkDetailCommentRecommend.viewShow(false)

            when (model) {
                UIMode.UnReview -> {
                    // Auto-sizes the title between 15 and 22 sp in steps of 2.
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        tvWorkDetailUncommentTitle, 15, 22, 2, 2
                    )
                    //展示标题，延迟100ms
                    tvWorkDetailUncommentTitle.postDelayed({
                        showUncommentTitleDelayed(binding)
                    }, 100)
                    tvWorkDetailUncommentTitle.text =
                        resources.getString(R.string.work_detail_uncomment_tip)

                    llEmptyLayout.viewShow(true)
                    llyCommentLayout.viewGone()
                    updateToolbar(true)
                }
                // The recommend label shows only when is_up_wall is 1. The video block and the
                // comment text each hide when their string is empty.
                UIMode.Finished -> {
                    tvWorkDetailCommentRecommend.viewShow(
                        info.works_info.is_up_wall == 1
                    )
                    tvWorkDetailCommentTitle.viewShow(true)
                    tvWorkDetailCommentTitle.text =
                        resources.getString(R.string.work_detail_comment_tip)

                    llEmptyLayout.viewGone()
                    llyCommentLayout.viewShow(true)
                    workDetailReject.viewGone()
                    binding.rlyWorkDetailVideo.viewShow(
                        info.comment.comment_video_url.isNotEmpty()
                    )
                    ivWorkDetailTeacherAvatar.loadAvatar(info.comment.teacher_avatar)
                    tvWorkDetailTeacherName.text = "${info.comment.teacher_nickname}的点评"
                    ivWorkDetailVideoImage.load(info.comment.cover, 4)
                    workDetailComment.viewShow(
                        info.comment.comment_content.isNotEmpty()
                    )
                    workDetailComment.text = info.comment.comment_content
                    updateToolbar(true)

                }
                else -> {
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        tvWorkDetailUncommentTitle, 15, 22, 2, 2
                    )
                    //展示标题，延迟300ms
                    tvWorkDetailUncommentTitle.postDelayed({
                        showRejectTitleDelayed(binding)
                    }, 300)
                    tvWorkDetailUncommentTitle.text =
                        resources.getString(R.string.work_detail_reject_tip)

                    // Returned mode shows the comment layout with the teacher's name and avatar,
                    // but hides the video and the comment text. It shows only the reason, and only
                    // when the reason is non-empty.
                    llEmptyLayout.viewGone()
                    llyCommentLayout.viewShow(true)
                    rlyWorkDetailVideo.viewGone()
                    ivWorkDetailTeacherAvatar.loadAvatar(info.comment.teacher_avatar)
                    tvWorkDetailTeacherName.text = "${info.comment.teacher_nickname}的点评"
                    workDetailComment.viewGone()
                    workDetailReject.viewShow(info.comment.reason.isNotEmpty())

                    // 处理驳回理由Spannable
                    val spannable = SpannableStringBuilder("  ${info.comment.reason}").apply {
                        setSpan(
                            ImageSpan(
                                workDetailReject.context,
                                R.mipmap.icon_comment_reject,
                                ImageSpan.ALIGN_CENTER
                            ),
                            0,
                            1,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                    workDetailReject.text = spannable
                    // false drops the toolbar share icon, matching updateBottomLayout, which hides
                    // the share text for status 2.
                    updateToolbar(false)

                }

            }
        }
    }

    /**显示延迟效果*/
    @SuppressLint("SetTextI18n")
    private fun showUncommentTitleDelayed(binding: ActivityLantingWorkDetailBinding) {

        binding.tvWorkDetailUncommentTitle?.viewShow(true)
    }

    @SuppressLint("SetTextI18n")
    private fun showRejectTitleDelayed(binding: ActivityLantingWorkDetailBinding) {
        binding.tvWorkDetailUncommentTitle?.viewShow(true)
    }

    /**
     * Sets up the banner once. Selecting a page copies that mission's word and description into
     * the tips views. Positions at or beyond missionList.size, or any position when the list is
     * empty, are ignored.
     */
    private fun initBanner() {
        binding.bannerLantingTopic.apply {
            setAdapter(bannerAdapter)
            addBannerLifecycleObserver(this@LanTingWorkDetailActivity)
            setIndicator(RectangleIndicator(this@LanTingWorkDetailActivity))

            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    if (missionList.isNotEmpty() && position < missionList.size) {
                        val topic = missionList[position]
                        binding.apply {
                            imMissionConfigWord.text = topic.word
                            tvMissionConfigDes.text = topic.desc
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
    }

    /**
     * Handlers are attached once. Data-dependent ones guard on workDetail being initialized, since
     * data arrives asynchronously after onResume.
     */
    private fun initClickListeners() {
        binding.apply {
            llyShareWechat.onClick {
                if (::workDetail.isInitialized) workDetail.let {
                    ShareUtil.shareWeChatFriend(
                        activity = this@LanTingWorkDetailActivity,
                        title = it.share_info.title,
                        content = it.share_info.h5_desc,
                        link = it.share_info.h5_link,
                        imgUrl = it.share_info.h5_icon
                    )
                }
            }

            llyShareFriend.onClick {
                if (::workDetail.isInitialized) workDetail.let {
                    ShareUtil.shareWeChatTrend(
                        activity = this@LanTingWorkDetailActivity,
                        title = it.share_info.title,
                        content = it.share_info.h5_desc,
                        link = it.share_info.h5_link,
                        imgUrl = it.share_info.h5_icon,
                    )
                }
            }

            tvWorkDetailShare.onClick {
                showShareDialog()
            }


            //视频预览-点评视频
            rlyWorkDetailVideo.onClick {
                // Requires a non-blank video URL, stricter than the isNotEmpty check that decides
                // whether the video block is visible.
                if (::workDetail.isInitialized && workDetail.comment.comment_video_url.isNotBlank()) {
                    VideoPreviewActivity.start(
                        this@LanTingWorkDetailActivity, workDetail.comment.comment_video_url, true
                    )
                }
            }

            // Opens WriteActivity with the chapter id as a string, this screen's work id, and
            // intent_jxz set to false.
            tvSubmitBtn.onClick {
                if (::workDetail.isInitialized) workDetail.let {
                    val bundle = Bundle().apply {
                        putString(
                            "intent_chapter_id", it.works_info.chapter_id.toString()
                        )
                        putString(
                            "intent_work_id", works_id
                        )
                        putBoolean(
                            "intent_jxz", false
                        )
                    }
                    startAct(WriteActivity::class.java, bundle = bundle)
                }
            }

            // Tapping the background previews works_info.image at index 0, not frame_url, which is
            // what the background view itself loads.
            ivWorkDetailBg.onClick {
                if (::workDetail.isInitialized) workDetail.let {
                    PicPreviewUtils.preview(
                        this@LanTingWorkDetailActivity, 0, listOf(workDetail.works_info.image)
                    )
                }
            }
        }
    }

    /**
     * Nested scrolling is turned off so the list scrolls with its parent; items are spaced by
     * addSpaceDivider(6f, false).
     */
    private fun initStarList() {
        binding.rlvWorkDetailStar.adapter = starListAdapter
        binding.rlvWorkDetailStar.isNestedScrollingEnabled = false
        binding.rlvWorkDetailStar.addSpaceDivider(6f, false)

    }

    /**
     * Only reads the id and wires views here; the first data request is left to onResume.
     */
    override fun initViewAndData() {
        setNavBarTitle("我的作品", styleEnum = StyleEnum.NavBar.WHITE)
        works_id = intent.getStringExtra("intent_id") ?: ""

        initStarList()
        initBanner()
        initClickListeners()

    }

    /**
     * Reloads on every resume, so returning from WriteActivity or the video preview refreshes the
     * status and layouts.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.getWriteDetailInfo(works_id)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * workDetail is assigned before any view update, so handlers and the share dialog see the new
     * bean as soon as the UI reflects it.
     */
    override fun getWorkDetailSuccess(info: LanTingWorkDetailBean) {

        workDetail = info

        updateWorkInfo(info)

        updateStarList(info)

        updateUIMode(info)

        updateMissionBanner(info)

        updateBottomLayout(info)

        //总结图标
        updateSummaryIcon(info)
    }

    /**
     * A failure only shows the message; workDetail and the views keep the data from the last
     * successful load, if any.
     */
    override fun getWorkDetailFail(msg: String?) {
        showToast(msg)
    }
}
