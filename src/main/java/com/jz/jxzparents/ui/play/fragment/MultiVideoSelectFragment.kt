/*
 * Shows a list of alternative videos for one course task and lets the user pick one. It reports a
 * choice or a close request to a callback supplied by the caller. newInstance copies the list, the
 * selected id and the callback into the fragment before it is shown. initViewAndData then builds
 * the adapter from those fields, so they must be set before the view is created. The adapter keeps
 * its own copy of the selected id. A tap updates that copy, redraws the list and notifies the
 * callback, so the highlighted row matches the reported choice.
 */
package com.jz.jxzparents.ui.play.fragment

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.baselibs.extension.addDivider
import com.jz.baselibs.extension.onClick
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseFragment
import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.databinding.FragmentMultiVideoSelectBinding
import com.jz.jxzparents.model.CourseTaskListBean

class MultiVideoSelectFragment : BaseFragment<FragmentMultiVideoSelectBinding, BasePresenter>() {

    companion object {
        @JvmStatic
        fun newInstance(data: List<CourseTaskListBean.MultiVideoBean>,
                        selVideoId: String,
                        callback: MultiVideoSelectEventCallback
        ): MultiVideoSelectFragment =
                MultiVideoSelectFragment().apply {
                    videoList.clear()
                    videoList.addAll(data)
                    selectedVideoId = selVideoId
                    eventCallback = callback
                }
    }

    interface MultiVideoSelectEventCallback {
        fun onSelect(videoId: String)
        fun onClose(fragment: MultiVideoSelectFragment)
    }

    private var videoList: MutableList<CourseTaskListBean.MultiVideoBean> = mutableListOf()
    private var eventCallback: MultiVideoSelectEventCallback? = null
    private var selectedVideoId: String = ""

    override fun initViewAndData() {
        binding.ivMultiVideoSelectClose.onClick { eventCallback?.onClose(this) }
        binding.rlvMultiVideoSelect.apply {
            adapter = MultiVideoSelectAdapter().apply {
                selVideoId = selectedVideoId
                setList(videoList)
                setOnItemClickListener { adapter, view, position ->
                    selVideoId = data[position].video_id
                    notifyDataSetChanged()
                    eventCallback?.onSelect(data[position].video_id)
                }
            }
            addDivider(R.color.black_5a, false)
        }
    }

    override fun loadPresenter(): BasePresenter = object : BasePresenter() {}

    class MultiVideoSelectAdapter(data: MutableList<CourseTaskListBean.MultiVideoBean> = mutableListOf())
        : BaseQuickAdapter<CourseTaskListBean.MultiVideoBean, BaseViewHolder>(R.layout.item_multi_video_select, data) {

        /**
         * The id of the row drawn as current, compared against each item's video_id in convert.
         */
        var selVideoId: String = ""

        override fun convert(holder: BaseViewHolder, item: CourseTaskListBean.MultiVideoBean) {
            holder.getViewOrNull<TextView>(R.id.tv_item_multi_video_select_title)?.apply {
                text = item.title ?: ""
                setTextColor(ContextCompat.getColor(this@MultiVideoSelectAdapter.context,
                        if (item.video_id == selVideoId) R.color.color_D9A816 else R.color.color_333333)
                )
            }
            // The playing animation shows only on the row whose video_id equals selVideoId, the
            // same row whose title is drawn in the highlight colour.
            holder.setGone(R.id.anim_item_multi_video_select_playing, item.video_id != selVideoId)
        }
    }

}
