/*
 * Shows the result page after a writing work is submitted: it loads the work's details through the
 * presenter, fills a shareable card and study statistics, and claims coins. The presenter answers
 * through SubmitWriteResultView, calling initSuccess or initFailure for the detail load and
 * submitSuccess or submitFailure for each getPoint call. Coins are claimed from the launching
 * intent's reward info, on each successful detail load, and on resume after a WeChat share. The
 * share case works because a share button sets isShowGetPointAni before the app leaves, and
 * onResume reads it on return.
 */
package com.jz.jxzparents.ui.main.wall.worksubmit.result

import android.view.View
import com.jz.baselibs.extension.load
import com.jz.baselibs.extension.loadAvatar
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewShow
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.config.StyleEnum
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.databinding.ActivitySubmitWriteResultBinding
import com.jz.jxzparents.model.GetPointResultBean
import com.jz.jxzparents.model.RewardInfoBean
import com.jz.jxzparents.model.WorkDetailBean
import com.jz.jxzparents.utils.ShareUtil
import com.jz.jxzparents.widget.dialog.IpGetPointTipDialog

/**
 * @description 书写-提交结果-页面
 */
class SubmitWriteResultActivity : com.jz.jxzparents.common.base.BaseActivity<ActivitySubmitWriteResultBinding, SubmitWriteResultPresenter>(), SubmitWriteResultView {

    var works_id: String = ""//书写作品id
    private var workType: Int = 0//书写作品类型

    /**
     * Detail from the last initSuccess; it stays null until then, so the share handlers and
     * onResume skip their bean-dependent steps before the load finishes.
     */
    var bean: WorkDetailBean? = null

    /**
     * Reads the reward extra once, on first access; as? yields null when the extra is absent or of
     * another type, which doRewardAction treats as no reward.
     */
    private val rewardInfoLazy = lazy {
        intent.getSerializableExtra("intent_reward_info") as? RewardInfoBean
    }

    /**
     * Set by a share click, read in onResume, and cleared by submitSuccess or submitFailure.
     */
    var isShowGetPointAni: Boolean = false //是否显示微信分享获得金币的动画

    override fun initViewAndData() {

        setNavBarTitle("", StyleEnum.NavBar.WHITE)

        // A missing id extra becomes an empty id, and a missing type becomes 0, which initSuccess
        // renders with the common statistics layout.
        works_id = intent.getStringExtra("intent_id") ?: ""
        workType = intent.getIntExtra("intent_work_type", 0)

        // The loading page stays until initSuccess dismisses it or initFailure closes the
        // activity.
        showLoadingPage()
        mPresenter.initData(works_id, workType)

        //执行领金币的action
        doRewardAction()

        //wx
        binding.tvSubmitWriteResultWx.setOnClickListener(View.OnClickListener {
            ShareUtil.shareImgWeChatFriend(this, binding.cvWritePostRoot)
            //显示获取金币的动画
            bean?.integral_info?.share_info?.let {
                // is_show 1 arms the flag and any other value clears it; without share_info the
                // flag keeps its previous value.
                isShowGetPointAni = it.is_show == 1
            }

            reportAllianceSpm()

        })
        //wxfriend
        binding.tvSubmitWriteResultWxfriend.setOnClickListener(View.OnClickListener {
            ShareUtil.shareImgWeChatTrend(this, binding.cvWritePostRoot)
            //显示获取金币的动画
            bean?.integral_info?.share_info?.let {
                isShowGetPointAni = it.is_show == 1
            }

            reportAllianceSpm()
        })

    }

    /**
     * 执行领金币的action
     */
    private fun doRewardAction() {

        //执行任务
        getRewardInfo()?.let {
            // A reward id of 0 means no claim is made; otherwise that id is passed as the task id
            // together with the reward's camp and chapter.
            if (it.reward_integral_id != 0) {
                mPresenter.getPoint(it.reward_integral_id, it.camp_id.toString(), it.chapter_id.toString())
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // This also runs on first start, but then the flag is false and bean is null; after
        // returning from a share with the flag armed, it claims with task id 4 for the work's camp
        // and chapter.
        if (isShowGetPointAni) {
            bean?.works_info?.let {
                mPresenter.getPoint(4, it.camp_id.toString(), it.chapter_id.toString())
            }
        }

    }

    /**
     * 上报联盟专属 alliance_spm
     */
    fun reportAllianceSpm() {
        // Share clicks report with type 2, while the initial load reports with type 1; null or
        // empty spm values are not sent.
        bean?.share_info?.let {
            if (!it.alliance_spm.isNullOrEmpty()) {
                mPresenter.reportAllianceSpm(2, it.alliance_spm)
            }
        }
    }

    override fun initSuccess(t: WorkDetailBean) {

        dismissLoadingPage()

        bean = t

        //头部标题赋值
        t.user_info?.apply {
            updateNavBarTitle("${this.nickname}的书法作品")
            binding.ivWritePostUserLogo.loadAvatar(this.avatar)
            binding.tvWritePostUsername.text = this.nickname
            // This runs after the title and name label are set, so the shortened value only lands
            // in the stored bean; e.g. a 7-character name becomes its first 5 characters plus
            // "...".
            if (this.nickname?.length ?: 0 > 5) {
                this.nickname = "${this.nickname!!.substring(0, 5)}..."
            }
        }

        //作业信息
        t.works_info?.apply {
            //学习数据统计
            when (workType) {
                // Type 1 switches to the review layout, showing days and corrected works; 0 and
                // every other value fill the common layout with days, works and word counts.
                0 -> {
                    binding.llWorkResultCommon.viewShow()
                    binding.llWorkResultReview.viewGone()

                    binding.tvSubmitWriteResultLjxxTian.text = this.total_study_days.toString()
                    binding.tvSubmitWriteResultLjzpZhang.text = this.total_works_num.toString()
                    binding.tvSubmitWriteResultLjxxZi.text = this.total_word_num.toString()
                }
                1 -> {
                    binding.llWorkResultCommon.viewGone()
                    binding.llWorkResultReview.viewShow()

                    binding.tvSubmitWriteResultReviewTian.text = this.total_study_days.toString()
                    binding.tvSubmitWriteResultReviewZhang.text = this.total_rectify_works_num.toString()
                }
                else -> {
                    binding.llWorkResultCommon.viewShow()
                    binding.llWorkResultReview.viewGone()

                    binding.tvSubmitWriteResultLjxxTian.text = this.total_study_days.toString()
                    binding.tvSubmitWriteResultLjzpZhang.text = this.total_works_num.toString()
                    binding.tvSubmitWriteResultLjxxZi.text = this.total_word_num.toString()
                }
            }

            //课程品牌
            binding.tvWritePostClass.text = "《${this.chapter_name}》"
            //时间
            binding.tvWritePostAddtime.text = this.create_time

            //领金币
            mPresenter.getPoint(1, this.camp_id.toString(), this.chapter_id.toString())

            //作业图片
            showLoadingDialog()

            // The loading dialog shown just before is dismissed by either callback; a failed load
            // also shows a toast.
            binding.ivWritePostPic.loadUrlImageWithLoading(this.image, this.frame_url, false, { dismissLoadingDialog() }, {
                dismissLoadingDialog()
                showToast("作业图片加载失败!")
            })
        }

        //二维码
        t.share_info?.apply {
            binding.ivWritePostQrcode.load(this.img ?: "")
            if (!this.alliance_spm.isNullOrEmpty()) {
                mPresenter.reportAllianceSpm(1, t.share_info?.alliance_spm ?: "")
            }
        }

        //领金币
        t.integral_info?.share_info?.apply {
            //专门的
            binding.tvSubmitWriteResultWxCoin.viewShow(this.is_show == 1)
            binding.tvSubmitWriteResultWxfriendCoin.viewShow(this.is_show == 1)

            // Both share buttons show the same amount, e.g. amount 10 gives "+10", and both are
            // visible only when is_show is 1.
            binding.tvSubmitWriteResultWxCoin.text = "+${this.amount}"
            binding.tvSubmitWriteResultWxfriendCoin.text = "+${this.amount}"
        }

    }

    /**
     * A failed detail load shows the error message and closes the page, ending with the fade-out
     * set in finish.
     */
    override fun initFailure(e: ApiException) {
        showToastAndFinish(e.msg)
    }

    /**
     * 领取金币-成功
     */
    override fun submitSuccess(t: GetPointResultBean) {

        //分享后领取成功，隐藏金币提示
        if (isShowGetPointAni) {
            // Coin labels are hidden only for a share-triggered claim; the dialog below opens for
            // every successful claim, including those from the intent reward and initSuccess.
            binding.tvSubmitWriteResultWxfriendCoin.viewGone()
            binding.tvSubmitWriteResultWxCoin.viewGone()
            isShowGetPointAni = false//只能动画执行一次
        }

        //弹框
        val ipDialog = IpGetPointTipDialog.newInstance()
        ipDialog.getPointResultBean = t
        ipDialog.show(this@SubmitWriteResultActivity.supportFragmentManager)

    }

    override fun submitFailure(msg: String?) {
        // Clearing the flag stops later onResume calls from repeating the share claim after a
        // failure.
        isShowGetPointAni = false
    }

    override fun loadPresenter(): SubmitWriteResultPresenter {
        return SubmitWriteResultPresenter(this);
    }

    private fun getRewardInfo(): RewardInfoBean? {
        return rewardInfoLazy.value
    }

    /**
     * Calling overridePendingTransition after super.finish replaces the exit animation with a
     * fade-out and no enter animation.
     */
    override fun finish() {
        super.finish()
        //关闭页面淡出动画
        overridePendingTransition(0, R.anim.fade_out)
    }

}
