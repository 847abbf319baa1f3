package com.jz.jxzparents.ui.play.video

import android.content.Context
import android.graphics.Point
import android.view.ViewGroup
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView

/**
 * Keeps track of whether a small floating video window opened through it is currently showing.
 */
class GSYCommonVideoHelper(context: Context?, player: CommonVideoPLayer?) {
    private var player: CommonVideoPLayer? = player
    private var context: Context? = context
    private var contentContainer: ViewGroup

    /**
     * Set only after the player actually opens the small window, and cleared by
     * smallVideoToNormal.
     */
    private var smallVideoShowing = false

    constructor(context: Context?) : this(context, CommonVideoPLayer(context))

    init {
        // Needs a context inside an Activity, because the lookup goes through the Activity that
        // contains it.
        contentContainer =
            CommonUtil.scanForActivity(context).findViewById<ViewGroup>(android.R.id.content)
    }

    fun showSmallVideo(size: Point?, actionBar: Boolean, statusBar: Boolean) {
        player?.let { p ->
            if (p.currentState != GSYVideoView.CURRENT_STATE_PLAYING) return

            p.showSmallVideo(size, actionBar, statusBar)
            smallVideoShowing = true
        }
    }

    fun smallVideoToNormal() {
        // The flag is reset even when there is no player.
        smallVideoShowing = false
        player?.hideSmallVideo()
    }

    fun isSmall() = smallVideoShowing
}
