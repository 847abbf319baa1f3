/*
 * Handles a chapter picked in the stage panel. The panel is hidden on every call, before any
 * check. The chapter is then checked, and either a toast is shown or the presenter is asked to
 * switch chapters.
 */
package com.jz.jxzparents.ui.play

import com.jz.baselibs.extension.viewGone
import com.jz.jxzparents.databinding.ActivityVideoBinding
import com.jz.jxzparents.model.VideoDetailBean
import com.jz.jxzparents.ui.play.fragment.VideoStageFragment

/**
 * 选择章节后的回调：隐藏章节面板，并在章节可用时切换章节
 */
class StageSelectCallback(private val activity: VideoActivity,
                          private val fragment: VideoStageFragment):
    (VideoDetailBean) -> Unit{

    override fun invoke(bean: VideoDetailBean) {
        activity.binding.flActivityVideoStage.viewGone()
        if (bean.can_listen == 1){
            if (bean.video_list.isNullOrEmpty()){
                fragment.showToast("该章节没设置课程")
                return
            }
            // A chapter already marked isCheck sends no request.
            if (bean.isCheck){
                return
            }
            // The switch starts from the id of the chapter's first video.
            activity.mPresenter.changeStage(activity.productId,
                activity.productType, bean.video_list.first().id.toString(), bean.stage_id.toString(),activity.isFromVip
            )
        } else {
            fragment.showToast("该章节将于${bean.unlock_time}解锁")
        }
    }
}
