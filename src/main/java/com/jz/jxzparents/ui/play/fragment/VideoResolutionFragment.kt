/*
 * Shows the portrait list of resolution labels, marks the current one and reports a tap to
 * selectCallback with its position and label. The back icon calls backCallback. The list, the
 * current label and both callbacks are inherited from BaseVideoResolutionFragment, and newInstance
 * fills the first two before the view is built.
 */
package com.jz.jxzparents.ui.play.fragment

import androidx.recyclerview.widget.RecyclerView
import com.jz.baselibs.extension.onClick
import com.jz.jxzparents.R
import com.jz.jxzparents.databinding.FragmentVideoResolutionBinding
import com.jz.jxzparents.ui.adapter.VideoResolutionAdapter

class VideoResolutionFragment : BaseVideoResolutionFragment<FragmentVideoResolutionBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(list: Array<String>, selectResolutionText: String): VideoResolutionFragment {
            return VideoResolutionFragment().apply {
                this.list = list
                this.selectResolutionText = selectResolutionText
            }
        }
    }

    override fun addListener() {
        super.addListener()
        binding.ivFragmentVideoResolutionBack.onClick {
            backCallback?.invoke()
        }
    }

    override fun initViewAndData() {
        super.initViewAndData()
        initResolutionList()
    }

    private fun initResolutionList() {
        view?.findViewById<RecyclerView>(R.id.rv_fragment_video_resolution)?.apply {
            val selAdapter = VideoResolutionAdapter((list ?: emptyArray()).toMutableList())
            // Example: list ["480P","720P","1080P"] with selectResolutionText "720P" gives index 1
            // and selects the second row. A label not in the list gives -1, which takeIf drops, so
            // the adapter's own default selection stays.
            list?.indexOfFirst { it == selectResolutionText }
                    ?.takeIf { it >= 0 }
                    ?.let { selAdapter.selectPosition = it }
            selAdapter.setOnItemClickListener { adapter, view, position ->
                selAdapter.selectPosition = position
                selAdapter.notifyItemRangeChanged(0, selAdapter.itemCount)
                selectCallback?.invoke(position, adapter.data[position] as String)
            }
            adapter = selAdapter
        }
    }

}
