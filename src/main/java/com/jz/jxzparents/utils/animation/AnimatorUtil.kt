/*
 * Wraps Android view animation APIs in one-call helpers that slide, scale, fade, rotate, pulse,
 * collapse or expand a single view. Most helpers drive ViewCompat.animate with the shared
 * interpolator, set a duration and pass the caller's listener or callback to that animator. Paired
 * show and hide helpers move the same property away from and back to its resting value
 * (translation 0, scale 1, alpha 1), so a hidden view must be brought back by its partner, not
 * just by setting it visible again. Some hide helpers also set the view GONE when the animation
 * ends, while others leave it VISIBLE and let the caller decide. A few helpers use the legacy
 * Animation classes or an ObjectAnimator instead, and every public helper does nothing when given
 * a null view.
 */
package com.jz.jxzparents.utils.animation

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.CycleInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.view.animation.Transformation
import android.view.animation.TranslateAnimation
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import com.jz.baselibs.extension.dpToPx
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewVisible
import com.jz.baselibs.utils.ScreenUtils
import com.jz.jxzparents.common.TApplication

object AnimatorUtil {
    /**
     * Shared by most ViewCompat animations below, so they start at full speed and ease into their
     * end value.
     */
    private val interpolator = LinearOutSlowInInterpolator()

    /**
     * 纵向平移，隐藏时动画结束后置为 GONE
     */
    fun translate(
        view: View?, isShow: Boolean = false, distance: Float = dpToPx(200.0f).toFloat(), duration: Long = 500L, listener: (() -> Unit)? = null
    ) {
        // distance is the absolute translationY target, not an offset from the current position.
        // For example, isShow = true with distance 0 slides a pushed-down view back into place,
        // while the default of 200dp slides it down and then hides it.
        if (view == null) {
            return
        }
        // Only showing changes visibility up front, so the slide in is seen; when hiding, the view
        // stays visible until the end callback runs.
        if (isShow) {
            view.visibility = View.VISIBLE
        }
        ViewCompat.animate(view)
            .translationY(distance)
            .setDuration(duration)
            .setInterpolator(interpolator)
            .setListener(object : ViewPropertyAnimatorListener {
                // The caller's callback runs before GONE is applied, so it still sees the view
                // visible.
                override fun onAnimationEnd(view: View) {
                    listener?.invoke()
                    if (!isShow) {
                        view.visibility = View.GONE
                    }
                }

                // Left empty: a cancelled slide gets no special handling.
                override fun onAnimationCancel(view: View) {
                }

                override fun onAnimationStart(view: View) {
                }
            })
            .start()
    }

    /**
     * 平移显示
     *
     * @param view
     * @param viewPropertyAnimatorListener
     */
    fun translateShow(view: View?, viewPropertyAnimatorListener: ViewPropertyAnimatorListener?) {
        if (view == null) {
            return
        }
        // Made visible first so a view that translateHide or translate moved down and set GONE can
        // be seen sliding back to translationY 0 over 400 ms.
        view.visibility = View.VISIBLE
        ViewCompat.animate(view)
            .translationY(0f)
            .setDuration(400)
            .setListener(viewPropertyAnimatorListener)
            .setInterpolator(interpolator)
            .start()
    }

    /**
     * Undoes translateRightHide by returning translationX to 0. Visibility is restored in
     * onAnimationStart, not before start, and callers get no completion callback.
     */
    fun translateRightShow(view: View?) {
        if (view == null) {
            return
        }
        ViewCompat.animate(view)
            .translationX(0f)
            .setDuration(400)
            .setInterpolator(interpolator)
            .setListener(object : ViewPropertyAnimatorListener {
                override fun onAnimationStart(view: View) {
                    viewVisible(view)
                }

                override fun onAnimationEnd(view: View) {

                }

                override fun onAnimationCancel(view: View) {

                }
            })
            .start()
    }

    /**
     * 向下平移隐藏
     *
     * @param view
     * @param viewPropertyAnimatorListener
     */
    fun translateHide(view: View?, viewPropertyAnimatorListener: ViewPropertyAnimatorListener?) {
        if (view == null) {
            return
        }
        // Visibility drops to GONE after the slide ends. The animation leaves translationY
        // at 260, and translateShow moves it back to 0.
        ViewCompat.animate(view)
            .translationY(260f)
            .withEndAction { view.visibility = View.GONE }
            .setDuration(400)
            .setInterpolator(interpolator)
            .setListener(viewPropertyAnimatorListener)
            .start()
    }

    /**
     * Fades in from transparent to opaque over 3 s with a legacy AlphaAnimation. This only changes
     * how the view is drawn and leaves view.alpha untouched. With a null view the animation is
     * built but never started.
     */
    fun alphaAnimation(view: View?) {
        val alphaAnimation: Animation = AlphaAnimation(0.0f, 1.0f)
        alphaAnimation.duration = 3000
        alphaAnimation.interpolator = AccelerateInterpolator()
        view?.startAnimation(alphaAnimation)
    }

    /**
     * 缩放消失
     *
     * @param view
     * @param viewPropertyAnimatorListener
     */
    fun scaleHide(view: View?, viewPropertyAnimatorListener: ViewPropertyAnimatorListener?) {
        if (view == null) {
            return
        }
        // As in translateHide, GONE is set when the animation ends. The animation leaves scale and alpha at 0, which
        // scaleShow restores to 1.
        ViewCompat.animate(view)
            .withEndAction { view.visibility = View.GONE }
            .scaleX(0.0f)
            .scaleY(0.0f)
            .alpha(0.0f)
            .setDuration(600)
            .setInterpolator(interpolator)
            .setListener(viewPropertyAnimatorListener)
            .start()
    }

    /**
     * 缩放显示
     * @param view
     * @param viewPropertyAnimatorListener
     */
    fun scaleShow(view: View?, viewPropertyAnimatorListener: ViewPropertyAnimatorListener?) {
        if (view == null) {
            return
        }
        // Visible before growing, because scaleHide left the view GONE with scale and alpha at 0.
        // All three values go back to 1 around the view's current pivot.
        view.visibility = View.VISIBLE
        ViewCompat.animate(view)
            .scaleX(1.0f)
            .scaleY(1.0f)
            .alpha(1.0f)
            .setDuration(600)
            .setListener(viewPropertyAnimatorListener)
            .setInterpolator(interpolator)
            .start()
    }

    /**
     * 渐显
     */
    fun alphaShow(view: View?, viewPropertyAnimatorListener: ViewPropertyAnimatorListener?) {
        // Visibility is not changed here, so a view left GONE by scaleHide or liveAlphaOut stays
        // invisible. It pairs with alphaGone, which leaves the view VISIBLE at alpha 0, where it
        // still takes up layout space.
        if (view == null) {
            return
        }
        ViewCompat.animate(view)
            .alpha(1.0f)
            .setDuration(600)
            .setListener(viewPropertyAnimatorListener)
            .setInterpolator(interpolator)
            .start()
    }

    /**
     * 渐隐
     *
     * @param view
     * @param viewPropertyAnimatorListener
     */
    fun alphaGone(view: View?, viewPropertyAnimatorListener: ViewPropertyAnimatorListener?) {
        if (view == null) {
            return
        }
        ViewCompat.animate(view)
            .alpha(0.0f)
            .setDuration(600)
            .setListener(viewPropertyAnimatorListener)
            .setInterpolator(interpolator)
            .start()
    }

    /**
     * 向右滑出隐藏
     */
    fun translateRightHide(view: View?) {
        if (view == null) {
            return
        }
        // Deferring to view.post lets a view that has not been laid out yet get a width before
        // animateTranslateRightHide reads it. With a width of 0, the slide would be only 10dp.
        view.post { animateTranslateRightHide(view) }
    }

    /**
     * 直播间公告平移显隐动画
     */
    fun liveNoticeTranslateShow(view: View?, viewPropertyAnimatorListener: ViewPropertyAnimatorListener?) {
        if (view == null) {
            return
        }
        // Sets the view visible, then runs a slow 2 s slide back to translationX 0 from wherever
        // liveNoticeTranslateHide left it.
        viewVisible(view)
        ViewCompat.animate(view)
            .translationX(0f)
            .setDuration(2000)
            .setListener(viewPropertyAnimatorListener)
            .setInterpolator(interpolator)
            .start()
    }

    /**
     * Slides left by the full screen width, read from ScreenUtils on each call, so on a 1080 px
     * wide screen translationX ends at -1080. Visibility is left as it is; the caller's listener
     * is where any hiding has to happen.
     */
    fun liveNoticeTranslateHide(view: View?, viewPropertyAnimatorListener: ViewPropertyAnimatorListener?) {
        if (view == null) {
            return
        }
        ViewCompat.animate(view)
            .translationX(-ScreenUtils.getScreenWidth(TApplication.instance.applicationContext)
                .toFloat())
            .setDuration(2000)
            .setInterpolator(interpolator)
            .setListener(viewPropertyAnimatorListener)
            .start()
    }

    /**
     * 直播间自定义事件显隐动画
     */
    fun liveCustomEventAnimShow(view: View?, viewPropertyAnimatorListener: ViewPropertyAnimatorListener?) {
        if (view == null) {
            return
        }
        // Both translationX and alpha are reset because liveCustomEventAnimHide changes both.
        viewVisible(view)
        ViewCompat.animate(view)
            .translationX(0f).alpha(1f)
            .setDuration(600)
            .setListener(viewPropertyAnimatorListener)
            .setInterpolator(interpolator)
            .start()
    }

    /**
     * Hides in two stages: a 200 ms fade to alpha 0, then a 100 ms slide 150dp to the left, about
     * 300 ms in total. The caller's listener is attached only to the second stage.
     */
    fun liveCustomEventAnimHide(view: View?, viewPropertyAnimatorListener: ViewPropertyAnimatorListener?) {
        if (view == null) {
            return
        }
        ViewCompat.animate(view)
            .alpha(0f)
            .setDuration(200)
            .setListener(object : ViewPropertyAnimatorListener {
                override fun onAnimationStart(view: View) {
                }
                override fun onAnimationEnd(view: View) {
                    // This runs inside the fade's end callback. Calling setListener here swaps out
                    // the fade's listener on the same view animator, so the caller's listener
                    // receives only the slide's start and end.
                    ViewCompat.animate(view)
                        .translationX(-dpToPx(150f).toFloat())
                        .setDuration(100)
                        .setListener(viewPropertyAnimatorListener)
                        .setInterpolator(interpolator)
                        .start()
                }
                override fun onAnimationCancel(view: View) {
                }
            })
            .setInterpolator(interpolator)
            .start()
    }

    /**
     * 直播间商品卡展示显隐动画
     */
    fun liveProductCardAnimShow(view: View?, viewPropertyAnimatorListener: ViewPropertyAnimatorListener?) {
        if (view == null) {
            return
        }
        // Returns the card to translationY 0, undoing the 150dp drop made by
        // liveProductCardAnimHide.
        viewVisible(view)
        ViewCompat.animate(view)
            .translationY(0f)
            .setDuration(600)
            .setListener(viewPropertyAnimatorListener)
            .setInterpolator(interpolator)
            .start()
    }

    /**
     * Pushes the card 150dp down in 200 ms and leaves it VISIBLE. The show animation that brings
     * it back takes 600 ms, three times as long.
     */
    fun liveProductCardAnimHide(view: View?, viewPropertyAnimatorListener: ViewPropertyAnimatorListener?) {
        if (view == null) {
            return
        }
        ViewCompat.animate(view)
            .translationY(dpToPx(150f).toFloat())
            .setDuration(200)
            .setListener(viewPropertyAnimatorListener)
            .setInterpolator(interpolator)
            .start()
    }

    /**
     * 直播间问卷头像动画
     */
    fun liveQuestionnaireTeacherAvatarAnim(view: View?) {
        if (view == null) {
            return
        }
        // Scales from 1.0 to 0.8 on both axes around the view's centre (0.5 of its own size). With
        // REVERSE and INFINITE repeats it shrinks for 1 s and grows back for 1 s, until
        // clearAnimation or another startAnimation replaces it.
        val scaleAnimation = ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.duration = 1000
        scaleAnimation.repeatMode = Animation.REVERSE
        scaleAnimation.repeatCount = Animation.INFINITE
        scaleAnimation.interpolator = LinearInterpolator()
        view.startAnimation(scaleAnimation)
    }

    /**
     * 直播间问卷波纹动画
     */
    fun liveQuestionnaireRingAnim(view: View?) {
        if (view == null) {
            return
        }
        // Each ring cycle grows from 1.0 to 1.5 around the centre. RESTART makes it jump back to
        // 1.0 instead of shrinking.
        val scaleAnimation = ScaleAnimation(1.0f, 1.5f, 1.0f, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.duration = 1000
        scaleAnimation.repeatMode = Animation.RESTART
        scaleAnimation.repeatCount = Animation.INFINITE

        // Fades from 0.7 to fully transparent in step with the growth, so the ring vanishes as it
        // reaches 1.5.
        val alphaAnimation: Animation = AlphaAnimation(0.7f, 0.0f)
        alphaAnimation.duration = 1000
        alphaAnimation.repeatMode = Animation.RESTART
        alphaAnimation.repeatCount = Animation.INFINITE

        // The true argument makes both children use the set's LinearInterpolator. The set's 1000
        // ms duration matches the children's, so growth and fade finish together.
        val animationSet = AnimationSet(true)
        animationSet.addAnimation(scaleAnimation)
        animationSet.addAnimation(alphaAnimation)
        animationSet.duration = 1000
        animationSet.interpolator = LinearInterpolator()
        animationSet.repeatCount = Animation.INFINITE
        animationSet.repeatMode = Animation.RESTART
        view.startAnimation(animationSet)
    }

    /**
     * 属性动画旋转
     */
    fun objRotate(view: View?, from: Float, to: Float, time: Long) {
        if (view == null) {
            return
        }
        // Changes the view's real rotation property, so the final angle stays after the animation
        // and affects touch hit areas. For example, objRotate(v, 0f, 180f, 300) leaves v.rotation
        // at 180, and it first jumps to from if the view was at another angle.
        val animator = ObjectAnimator.ofFloat(view, "rotation", from, to)
        animator.duration = time
        animator.interpolator = LinearInterpolator()
        animator.start()
    }

    fun rotate(view: View?, from: Float, to: Float, time: Long) {
        if (view == null) {
            return
        }
        // A legacy rotation around the view's centre. fillAfter keeps drawing the end angle, but
        // view.rotation and hit areas stay unchanged.
        val rotateAnimation = RotateAnimation(from, to, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.fillAfter = true
        rotateAnimation.duration = time
        rotateAnimation.interpolator = LinearInterpolator()
        view.startAnimation(rotateAnimation)
    }

    fun rotate(view: View?) {
        if (view == null) {
            return
        }
        // One full turn every 20 s, repeated forever. The view keeps spinning until its animation
        // is cleared or replaced.
        val rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.fillAfter = true
        rotateAnimation.duration = (1000 * 20).toLong()
        rotateAnimation.interpolator = LinearInterpolator()
        rotateAnimation.repeatMode = Animation.RESTART
        rotateAnimation.repeatCount = Animation.INFINITE
        view.startAnimation(rotateAnimation)
    }
    /**
     * 上下往复平移
     */
    fun translationUpDown(view: View?, duration: Long, repeatCount: Int, toY: Float) {
        if (view == null) {
            return
        }
        // Moves the drawing from its laid-out position by toY pixels. REVERSE makes each repeat
        // run the opposite way, giving repeatCount + 1 legs. For example, a duration of 500,
        // repeatCount 3 and toY 20 gives down, up, down, up over 2 s, ending in place. An even
        // repeatCount ends at toY and then snaps back, because fillAfter is not set.
        val anim: Animation = TranslateAnimation(0f, 0f, 0f, toY)
        anim.duration = duration
        anim.repeatCount = repeatCount
        anim.repeatMode = Animation.REVERSE
        view.startAnimation(anim)
    }


    /**
     * 闪烁效果
     */
    fun flicker(view: View?, listener: (() -> Unit)? = null) {
        if (view == null) {
            return
        }
        viewVisible(view)
        // CycleInterpolator(3f) gives sin(2π·3·t), which swings alpha three times from its start
        // towards 0.5 and the same amount beyond. The sine is 0 again at t = 1, so the view ends
        // at its starting alpha, not at 0.5, after 2 s.
        ViewCompat.animate(view)
            .alpha(0.5f)
            .setDuration(2 * 1000)
            .setInterpolator(CycleInterpolator(3f))
            .setListener(object : ViewPropertyAnimatorListener {
                override fun onAnimationEnd(view: View) {
                    listener?.invoke()
                }

                override fun onAnimationCancel(view: View) {

                }

                override fun onAnimationStart(view: View) {

                }
            })
            .start()
    }

    fun liveAlphaIn(view: View?, listener: (() -> Unit)? = null) {
        if (view == null) {
            return
        }
        // Visible before fading to 1. If alpha is already 1, the callback simply fires after 500
        // ms.
        viewVisible(view)
        ViewCompat.animate(view)
            .alpha(1f)
            .setDuration(500)
            .setInterpolator(interpolator)
            .setListener(object : ViewPropertyAnimatorListener {
                override fun onAnimationEnd(view: View) {
                    listener?.invoke()
                }

                override fun onAnimationCancel(view: View) {

                }

                override fun onAnimationStart(view: View) {

                }
            })
            .start()
    }

    fun liveAlphaOut(view: View?, listener: (() -> Unit)? = null) {
        if (view == null) {
            return
        }
        ViewCompat.animate(view)
            .alpha(0f)
            .setDuration(500)
            .setInterpolator(interpolator)
            .setListener(object : ViewPropertyAnimatorListener {
                override fun onAnimationEnd(view: View) {
                    // GONE is applied before the callback, so the callback sees the view already
                    // hidden. liveAlphaIn makes it visible again.
                    viewGone(view)
                    listener?.invoke()
                }

                override fun onAnimationCancel(view: View) {
                }

                override fun onAnimationStart(view: View) {
                }
            })
            .start()
    }

    fun liveBuyRecordAlphaShow(view: View?, viewPropertyAnimatorListener: ViewPropertyAnimatorListener?) {
        if (view == null) {
            return
        }
        // Slow 1 s fade in. liveBuyRecordAlphaHide fades back out but leaves the view VISIBLE at
        // alpha 0.
        viewVisible(view)
        ViewCompat.animate(view)
            .alpha(1f)
            .setDuration(1000)
            .setListener(viewPropertyAnimatorListener)
            .setInterpolator(interpolator)
            .start()
    }

    fun liveBuyRecordAlphaHide(view: View?, viewPropertyAnimatorListener: ViewPropertyAnimatorListener?) {
        if (view == null) {
            return
        }
        ViewCompat.animate(view)
            .alpha(0f)
            .setDuration(1000)
            .setListener(viewPropertyAnimatorListener)
            .setInterpolator(interpolator)
            .start()
    }

    /**
     * 社区发布按钮显隐
     */
    fun communityPublishBtnAnimIn(view: View?) {
        if (view == null) {
            return
        }
        // No setListener call is made here. Any listener that an earlier ViewCompat.animate call
        // set on this view's animator still receives this animation's events.
        ViewCompat.animate(view)
            .translationX(0f)
            .alpha(1f)
            .setDuration(600)
            .setInterpolator(DecelerateInterpolator(1f))
            .start()
    }

    fun communityPublishBtnAnimOut(view: View?) {
        if (view == null) {
            return
        }
        // Shifts 80dp right and dims to 0.3 while staying visible. communityPublishBtnAnimIn
        // reverses both values.
        ViewCompat.animate(view)
            .translationX(dpToPx(80f).toFloat())
            .alpha(0.3f)
            .setDuration(600)
            .setInterpolator(DecelerateInterpolator(1f))
            .start()
    }

    fun collapse(view: View?) {
        if (view == null) {
            return
        }
        // Measures at the current exact width with an unbounded height to get the full content
        // height. That height is where the shrink starts.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val initialHeight = view.measuredHeight
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                // The final frame sets GONE instead of height 0. layoutParams.height keeps the
                // last value set before that frame. For example, with initialHeight 240 at
                // interpolatedTime 0.25, the height becomes 240 − 60 = 180.
                if (interpolatedTime == 1f) {
                    view.visibility = View.GONE
                } else {
                    view.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                    view.requestLayout()
                }
            }
        }
        animation.duration = 300
        animation.interpolator = FastOutLinearInInterpolator()
        view.startAnimation(animation)

    }

    fun expand(view: View?) {
        if (view == null) {
            return
        }
        view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // targetHeight is captured before the height is forced to 0, so the animation knows how
        // tall to grow.
        val targetHeight = view.measuredHeight
        // The height is zeroed and the view made VISIBLE before the animation starts, so the first
        // frame shows an empty strip that grows from there.
        view.layoutParams.height = 0
        view.visibility = View.VISIBLE
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                // The last frame switches to WRAP_CONTENT so later content changes can resize the
                // view. Earlier frames use scaled pixels: a targetHeight of 200 at 0.5 gives 100.
                if (interpolatedTime == 1f) {
                    view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    view.layoutParams.height = (targetHeight * interpolatedTime).toInt()
                }
                view.requestLayout()
            }
        }
        animation.duration = 300
        animation.interpolator = FastOutLinearInInterpolator()
        view.startAnimation(animation)
    }

    /**
     * Slides right by the view's own width plus 10dp so it ends fully past its right edge, then
     * sets it GONE. For example, a 300 px wide view at 3× density ends at translationX 330.
     * translateRightShow brings it back to 0.
     */
    private fun animateTranslateRightHide(view: View) {
        ViewCompat.animate(view)
            .translationX(view.width.toFloat() + dpToPx(10f))
            .setDuration(400)
            .setInterpolator(interpolator)
            .setListener(object : ViewPropertyAnimatorListener {
                override fun onAnimationStart(view: View) {
                }

                override fun onAnimationEnd(view: View) {
                    viewGone(view)
                }

                override fun onAnimationCancel(view: View) {
                }
            })
            .start()
    }
}
