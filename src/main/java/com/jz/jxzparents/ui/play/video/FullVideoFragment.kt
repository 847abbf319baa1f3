/*
 * Full-screen variant of VideoFragment: it inflates its own layout and otherwise keeps the
 * parent's behaviour. The factory packs the video URL and cover image into the arguments and
 * stores null values as empty strings.
 */
package com.jz.jxzparents.ui.play.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jz.jxzparents.R

class FullVideoFragment : VideoFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_video_full, container, false)
    }

    companion object {
        @JvmStatic
        fun newInstance(videoUrl: String?, coverImg: String?): FullVideoFragment {
            val fragment = FullVideoFragment()
            val args = Bundle()
            args.putString("intent_url", videoUrl ?: "")
            args.putString("intent_info", coverImg ?: "")
            fragment.arguments = args
            return fragment
        }
    }
}
