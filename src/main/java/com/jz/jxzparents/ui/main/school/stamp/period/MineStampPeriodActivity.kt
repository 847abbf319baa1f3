/*
 * Shows a stamp period page. On start it asks the presenter for poster data with isShare false,
 * then draws the background image and the custom view from that data. Tapping the share row shows
 * a loading dialog and repeats the same request with isShare true, so the success callback opens
 * the share dialog instead. Both requests read the plan id from the "intent_id" extra that start
 * puts in the intent.
 */
package com.jz.jxzparents.ui.main.school.stamp.period

import android.content.Context
import android.os.Bundle
import com.jz.baselibs.extension.load
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.startAct
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.databinding.ActivityMineStampPeriodBinding
import com.jz.jxzparents.model.MineStampPeriodBean
import com.jz.jxzparents.utils.SAMananger
import com.jz.jxzparents.widget.dialog.share.MineStampPeriodShareDialog
import org.json.JSONObject

/**
 * @Description:   邮票活动页面
 */
class MineStampPeriodActivity :
    BaseActivity<ActivityMineStampPeriodBinding, MineStampPeriodPresenter>(), MineStampPeriodView {


    companion object{
        fun start(context:Context,plan_id:String?){
            // plan_id may be null. It is still stored under "intent_id", and a null id is then
            // left out of the request.
            context.startAct(MineStampPeriodActivity::class.java, Bundle().apply { putString("intent_id", plan_id) })
        }
    }


    private fun initNavBar() {
        binding.navbar.let {
            it.initBar(this)
            it.setDefaultStyle(R.color.white, R.color.transparent)
        }
    }

    override fun initViewAndData() {
        initNavBar()
        initShareButton()
        // This is the display request. No loading dialog is shown here, so nothing has to be
        // dismissed on success.
        mPresenter.studySharePoster(false,intent.getStringExtra("intent_id"))
    }

    override fun studySharePosterSuccess(t: MineStampPeriodBean, isShare: Boolean) {
        //如果是分享直接触发
        if(isShare){
            // Closes the loading dialog that the share click opened before the request.
            dismissLoadingDialog()
            MineStampPeriodShareDialog.newInstance()
                .setShareType(5, t).apply {
                    isShowSaveImg = true
                    shareClickCallback = {
                        SAMananger.event("JZD_ParentClassClick", JSONObject().apply {
                            put("button_name", "每个周期的海报分享")
                        })
                    }
                }.show(supportFragmentManager)
        }else{

            binding.ivActivityMineStampPeriodBg.load(t.share_poster)

            binding.viewActivityMineStampPeriod.setData(t)
        }


    }

    override fun loadPresenter() = MineStampPeriodPresenter(this)

    private fun initShareButton() {
        binding.llActivityMineStampPeriodShare.onClick {

            showLoadingDialog()
            mPresenter.studySharePoster(true,intent.getStringExtra("intent_id"))

            SAMananger.event("JZD_ParentClassClick", JSONObject().apply {
                put("button_name", "每个周期海报入口按钮")
            })
        }
    }

    override fun toast(msg: String?) {
        // Also closes a loading dialog left open by a failed share request. After the first load
        // there is none to close.
        dismissLoadingDialog()
        showToast(msg)
    }


}
