/*
 * Shows two rows for a lesson, submitting homework and the comment row, each with a status icon
 * derived from a VideoDetailBean. refreshStatus() turns the bean's submit, 80%-watched and comment
 * flags into icons. The click listeners use the same flags to choose a destination: the check view
 * for submitted work, WriteActivity once 80% has been watched, or the work detail. newInstance()
 * sets the bean, and refreshStatus() can replace it later.
 */
package com.jz.jxzparents.ui.play.fragment

import android.os.Bundle
import android.widget.ImageView
import com.jz.baselibs.extension.lifecycleActivity
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.startAct
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseFragment
import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.databinding.FragmentLantingHomeworkBinding
import com.jz.jxzparents.model.VideoDetailBean
import com.jz.jxzparents.ui.main.wall.worksubmit.WriteActivity
import com.jz.jxzparents.ui.play.VideoActivity
import com.jz.jxzparents.ui.product.detail.lanting.LanTingWorkDetailActivity
import com.jz.jxzparents.ui.product.lanting.LantingCheckWorkDetailActivity

class LantingHomeworkFragment :
    BaseFragment<FragmentLantingHomeworkBinding, BasePresenter>() {
    companion object {
        fun newInstance(videoDetailBean: VideoDetailBean?): LantingHomeworkFragment {
            val fragment = LantingHomeworkFragment()
            fragment.videoDetail = videoDetailBean
            return fragment
        }
    }

    private var videoDetail: VideoDetailBean? = null
    override fun loadPresenter(): BasePresenter = object : BasePresenter() {}

    /**
     * A null argument leaves the current bean and icons unchanged.
     */
    fun refreshStatus(currentVideoDetailBean: VideoDetailBean?) {
        currentVideoDetailBean?.let {
            videoDetail = it
            // Homework icon: is_submit_works "1" gives finished (1). A "0" with is_per_80_done
            // equal to 1 gives no icon (0), and a "0" below that threshold gives locked (2). Any
            // other value, including null, also gives locked (2).
            setStatusIcon(
                binding.ivFragmentLantingHomeworkLock, when {
                    videoDetail?.is_submit_works == "1" -> {
                        //已完成
                        1
                    }
                    videoDetail?.is_submit_works == "0" -> {
                        //是否学完 视频学习80%
                        if (videoDetail?.is_per_80_done == "1".toInt()) 0 else 2
                    }
                    else -> 2
                }
            )
            // Comment icon: is_comment "1" gives finished, otherwise submitted work gives no icon,
            // otherwise locked. For example, is_submit_works "1" with is_comment "0" gives 0.
            setStatusIcon(
                binding.ivFragmentLantingHomeworkCommentLock, when {
                    videoDetail?.is_comment=="1"->1
                    videoDetail?.is_submit_works=="1"->0
                    else->2
                }
            )
        }
    }

    /**
     * @param status 0 未完成 1 已完成 2 未解锁
     */
    private fun setStatusIcon(view: ImageView?, status: Int) {
        view?.setImageResource(
            when (status) {
                // Resource id 0 leaves the ImageView with no drawable, so status 0 shows a blank
                // icon.
                0 -> 0
                1 -> R.mipmap.icon_fragment_lanting_homework_finish
                2 -> R.mipmap.icon_course_catalog_lock
                else -> 0
            }
        )
    }


    private fun addListener() {
        binding.clFragmentLantingHomework.onClick {
            // Submitted work opens its check view by works_id.
            if (videoDetail?.is_submit_works == "1") {
                context.let {
                    LantingCheckWorkDetailActivity.start(it, videoDetail?.works_id)
                }
            } else if (videoDetail?.is_submit_works == "0") {
                // Work not yet submitted but 80% watched: the host records the click only if it is
                // a VideoActivity. WriteActivity then opens with the ids as strings, and a null id
                // becomes "null". Below 80%, or with any other flag value, the click does nothing.
                if (videoDetail?.is_per_80_done == "1".toInt()) {
                    //已学80%
                    val videoActivity = lifecycleActivity as? VideoActivity
                    videoActivity?.statisticPlayPageClick("提交作品")
                    startAct(
                        WriteActivity::class.java, Bundle().apply {
                            putString("intent_chapter_id", videoDetail?.chapter_id.toString())
                            putString("intent_work_id", videoDetail?.works_id.toString())
                            putBoolean("intent_jxz", false)
                        }
                    )
                }
            }
        }

        binding.clFragmentLantingHomeworkComment.onClick {
            // The comment row opens the work detail once the work is submitted or commented;
            // otherwise the click is ignored.
            if(videoDetail?.is_submit_works=="1"||videoDetail?.is_comment=="1"){
                context.let {
                    LanTingWorkDetailActivity.start(it, videoDetail?.works_id)
                }
            }
        }
    }

    /**
     * Icons are drawn from the bean given to newInstance() before the listeners are attached.
     */
    override fun initViewAndData() {
        refreshStatus(videoDetail)
        addListener()
    }

}
