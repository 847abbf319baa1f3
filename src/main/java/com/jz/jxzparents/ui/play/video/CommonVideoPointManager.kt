/*
 * Draws anchor markers over the video progress area and shows the matching anchor's text while the
 * user drags the seek bar. setKeyPoint stores the anchor data and lays out one dot per anchor.
 * initFullUI redraws the dots from the stored data. onTouch records whether the progress bar is
 * being pressed. showDragProgressTextOnSeekBar uses that flag and the stored anchors to choose,
 * fill in and show or hide the hint text.
 */
package com.jz.jxzparents.ui.play.video

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.hjq.shape.view.ShapeView
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewShow
import com.jz.baselibs.utils.DensityUtil
import com.jz.jxzparents.R
import com.jz.jxzparents.common.video.BaseVideoPlayer
import com.jz.jxzparents.model.VideoAnchorBean
import com.jz.jxzparents.utils.TextSpanUtils
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

class CommonVideoPointManager(val context: Context) {
    /**
     * Side length of each marker dot and width of its stroke, 4dp in pixels.
     */
    private val strokeWidth = DensityUtil.dp2px(4f)
    /**
     * Last anchor data passed to setKeyPoint; while it is null, onTouch does nothing.
     */
    private var anchorBean: VideoAnchorBean? = null
    /**
     * Stays null until the first press on the progress bar, and until then drag updates leave the
     * hint untouched. It is true between ACTION_DOWN and ACTION_UP.
     */
    private var hintVisible: Boolean? = null
    private var selectedAnchor: VideoAnchorBean.Anchors? = null

    private fun createPointView(pointId: Int): View {
        val v = ShapeView(context)
        v.id = pointId
        // White ring only; setKeyPoint sizes the view to strokeWidth square, so the dot is made up
        // entirely of its stroke.
        v.shapeDrawableBuilder.setStrokeColor(v.context.getColor(R.color.white))
        v.shapeDrawableBuilder.setStrokeSize(strokeWidth)
        return v
    }

    private fun clearKeyPoints(currentPlayer: GSYBaseVideoPlayer) {
        val viewGroup =
            currentPlayer.findViewById<ConstraintLayout>(R.id.cl_video_layout_common)
        viewGroup?.removeAllViews()
    }

    fun initFullUI(player: BaseVideoPlayer) {
        val viewGroup =
            player.findViewById<ConstraintLayout>(R.id.cl_video_layout_common)
        viewGroup?.let {
            // Clears the markers first so that a redraw does not leave duplicates.
            viewGroup.removeAllViews()
            anchorBean?.let {
                // Passing the container is what makes setKeyPoint build the views; without it the
                // data would only be stored.
                setKeyPoint(anchorBean, player, viewGroup)
            }
        }
    }

    fun onTouch(v: View?, event: MotionEvent?, currentPlayer: GSYBaseVideoPlayer) {
        if (null == anchorBean) return
        if (null == v) return
        when (v.id) {
            R.id.progress -> {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        hintVisible = true
                    }
                    MotionEvent.ACTION_UP -> {
                        hintVisible = false
                        val hint =
                            currentPlayer.findViewById<TextView>(R.id.activity_video_hint)
                        // Releasing the bar hides the hint straight away, whatever anchor was last
                        // selected.
                        hint.viewGone()
                    }
                    else -> {
                    }
                }
            }
            else -> {
            }
        }
    }

    fun setKeyPoint(
        anchors: VideoAnchorBean?,
        currentPlayer: GSYBaseVideoPlayer,
        viewGroup: ConstraintLayout? = null
    ) {
        anchorBean = anchors
        // Always clears and stores, so calling this with no container, as the default does,
        // removes the markers without drawing new ones.
        clearKeyPoints(currentPlayer)
        if (viewGroup == null) return
        val list = anchorBean?.anchors ?: return
        list.forEachIndexed { index, anchors ->
            val pointId = index + 1
            val view = createPointView(pointId)
            viewGroup.addView(view, ViewGroup.LayoutParams(strokeWidth, strokeWidth))
            val constraintSet = ConstraintSet()
            // Clones the current layout on each pass so the constraints of earlier markers are
            // kept.
            constraintSet.clone(viewGroup)
            constraintSet.connect(pointId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            constraintSet.connect(pointId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            constraintSet.connect(pointId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            constraintSet.connect(pointId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            // Position is in seconds and duration in milliseconds, so position 30 with duration
            // 120000 gives a bias of 30/120 = 0.25, a quarter of the way along.
            constraintSet.setHorizontalBias(pointId, anchors.position.toFloat() / (currentPlayer.duration / 1000))
            constraintSet.applyTo(viewGroup)
        }
    }


    fun showDragProgressTextOnSeekBar(
        fromUser: Boolean,
        progress: Int,
        currentPlayer: GSYBaseVideoPlayer
    ) {
        if (!fromUser) return
        selectedAnchor = null
        // The bar reports a percentage, so progress 25 of a 200000 ms video gives seek 50000 ms.
        val seek = progressToPosition(progress, currentPlayer.duration.toLong())
        val list = anchorBean?.anchors
        // The range check includes both ends. The loop does not stop at a match, so when ranges
        // overlap the last matching anchor wins.
        list?.forEach loop@{ anchors ->
            val stamp = anchors.range_begin * 1000
            if (seek <= anchors.range_end * 1000 && stamp <= seek) {
                selectedAnchor = anchors
                return@loop
            }
        }
        val show = hintVisible ?: return
        val hint = currentPlayer.findViewById<TextView>(R.id.activity_video_hint)
        // Content longer than 20 is shortened with an ellipsis.
        hint.text = TextSpanUtils.maxLengthEllipsize(selectedAnchor?.content, 20)
        val showHint = show && selectedAnchor != null
        hint.viewShow(showHint)
    }

    private fun progressToPosition(progress: Int, duration: Long): Long {
        // Falls back to progress itself as the base when the duration is 0 or negative, so
        // progress 25 gives 25*25/100 = 6.
        return (duration.takeIf { it > 0 } ?: progress.toLong()) * progress / 100L
    }
}
