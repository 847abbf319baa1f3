/*
 * A preview variant of CommonVideoPLayer that uses preview layouts for the normal and fullscreen
 * views. It keeps the bottom progress bar hidden after every clear-UI state change and after
 * hideAllWidget. When it sets up fullscreen, it hides the speed button and clears the title.
 */
package com.jz.jxzparents.ui.play.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jz.baselibs.extension.viewGone
import com.jz.jxzparents.R
import com.jz.jxzparents.common.video.BaseVideoPlayer

class VideoPreviewPlayer : CommonVideoPLayer {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, fullFlag: Boolean) : super(context, fullFlag)
    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)

    override fun getLayoutId(): Int {
        // The landscape preview layout is used only when this instance is the fullscreen player.
        return if (mIfCurrentIsFullscreen) {
            R.layout.video_preview_land
        } else {
            R.layout.video_preview
        }
    }

    override fun changeUiToCompleteClear() {
        super.changeUiToCompleteClear()
        // Each override calls super first and then hides the bar, so the bar stays hidden even if
        // the parent shows it.
        setViewShowState(mBottomProgressBar, View.GONE)
    }

    override fun changeUiToPauseClear() {
        super.changeUiToPauseClear()
        setViewShowState(mBottomProgressBar, View.GONE)
    }

    override fun changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear()
        setViewShowState(mBottomProgressBar, View.GONE)
    }

    override fun changeUiToPlayingClear() {
        super.changeUiToPlayingClear()
        setViewShowState(mBottomProgressBar, View.GONE)
    }

    override fun hideAllWidget() {
        super.hideAllWidget()
        setViewShowState(mBottomProgressBar, View.GONE)
    }

    /**
     * The view lookups run on the player passed in, which is the fullscreen instance, not on this
     * view.
     */
    override fun initFullUI(player: BaseVideoPlayer) {
        super.initFullUI(player)
        val split = player.findViewById<ImageView>(R.id.iv_video_play_speed)
        viewGone(split)
        val title = player.findViewById<TextView>(R.id.title)
        title.text = ""
    }


    /**
     * 不显示右下方滑动到尽头的“⤡”
     */
    fun fullScreenIconGone() {
        // Hides the fullscreen button for this player only.
        viewGone(getFullscreenButton())
    }
}
