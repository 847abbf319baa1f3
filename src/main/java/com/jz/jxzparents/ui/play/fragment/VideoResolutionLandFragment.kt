/*
 * Landscape form of the resolution picker. It fills a VideoLandResolutionAdapter from the
 * inherited list and preselects the row whose label equals selectResolutionText. On a tap it moves
 * the selection and passes the position and label to selectCallback.
 */
package com.jz.jxzparents.ui.play.fragment

import androidx.recyclerview.widget.RecyclerView
import com.jz.jxzparents.R
import com.jz.jxzparents.databinding.FragmentVideoLandResolutionBinding
import com.jz.jxzparents.ui.adapter.VideoLandResolutionAdapter

class VideoResolutionLandFragment : BaseVideoResolutionFragment<FragmentVideoLandResolutionBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(list: Array<String>, selectResolutionText: String): VideoResolutionLandFragment {
            return VideoResolutionLandFragment().apply {
                this.list = list
                this.selectResolutionText = selectResolutionText
            }
        }
    }

    override fun initViewAndData() {
        super.initViewAndData()
        initResolutionList()
    }

    private fun initResolutionList() {
        view?.findViewById<RecyclerView>(R.id.rv_fragment_video_resolution)?.apply {
            val selAdapter = VideoLandResolutionAdapter((list ?: emptyArray()).toMutableList())
            list?.indexOfFirst { it == selectResolutionText }
                    ?.takeIf { it >= 0 }
                    ?.let { selAdapter.selectPosition = it }
            // Every row is redrawn after a tap because both the old and the new selected rows
            // change, and the old position is not tracked here.
            selAdapter.setOnItemClickListener { adapter, view, position ->
                selAdapter.selectPosition = position
                selAdapter.notifyItemRangeChanged(0, adapter.data.size)
                selectCallback?.invoke(position, adapter.data[position] as String)
            }
            adapter = selAdapter
        }
    }

}
