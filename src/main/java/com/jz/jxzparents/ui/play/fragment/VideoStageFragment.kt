/*
 * Lists the videos of a series, hands a tapped VideoDetailBean to clickCallBack and fires
 * closeCallback from the close icon. newInstance stores the list before the view exists, and
 * initVideoList builds the adapter from it in initViewAndData. A null list therefore reaches the
 * adapter as null. The presenter holds the view but adds no behaviour.
 */
package com.jz.jxzparents.ui.play.fragment

import com.jz.baselibs.extension.onClick
import com.jz.jxzparents.common.base.BaseFragment
import com.jz.jxzparents.databinding.FragmentVideoStageBinding
import com.jz.jxzparents.model.VideoDetailBean
import com.jz.jxzparents.ui.adapter.VideoStageListAdapter

/**
 * 视频选集
 */
class VideoStageFragment : BaseFragment<FragmentVideoStageBinding, VideoStagePresenter>(), VideoStageView {
    private var videoList: List<VideoDetailBean>? = null

    //点击回调
    var clickCallBack:((bean:VideoDetailBean)->Unit)? = null
    //隐藏回调
    var closeCallback:(()->Unit)? = null

    companion object{
        @JvmStatic
        fun newInstance(list:List<VideoDetailBean>):VideoStageFragment {
            val fragment = VideoStageFragment()
            fragment.videoList = list
            return fragment
        }

    }

    override fun initViewAndData() {
        initVideoList()
        binding.ivFragmentVideoStageClose.onClick {
            closeCallback?.invoke()
        }
    }

    override fun loadPresenter(): VideoStagePresenter = VideoStagePresenter(this)

    private fun initVideoList() {
        binding.rvFragmentVideoStage?.apply {
            val adapter = VideoStageListAdapter(videoList?.toMutableList())
            adapter.setOnItemClickListener { adapter, view, position ->
                clickCallBack?.invoke(adapter.data[position] as VideoDetailBean)
            }
            setAdapter(adapter)
        }
    }
}
