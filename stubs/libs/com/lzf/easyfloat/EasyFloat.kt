// Stand-in for the EasyFloat library (com.lzf.easyfloat): a floating window through WindowManager
// (an application overlay, which needs the overlay permission). It shows while the app is in the
// foreground and the resumed activity is not one of the filtered ones, can be dragged and then
// settles on the nearer side, and is found again by its tag.
package com.lzf.easyfloat

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.FrameLayout
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.OnFloatCallbacks

class EasyFloat private constructor() {

    companion object {
        private val floats = LinkedHashMap<String?, FloatWindow>()

        @JvmStatic
        fun with(context: Context): Builder = Builder(context)

        @JvmStatic
        @JvmOverloads
        fun getFloatView(tag: String? = null): View? = floats[tag]?.floatView

        @JvmStatic
        @JvmOverloads
        fun dismiss(tag: String? = null) {
            floats.remove(tag)?.remove()
        }

        @JvmStatic
        @JvmOverloads
        fun hide(tag: String? = null) {
            floats[tag]?.setWanted(false)
        }

        @JvmStatic
        @JvmOverloads
        fun show(tag: String? = null) {
            floats[tag]?.setWanted(true)
        }
    }

    class Builder internal constructor(private val context: Context) {
        internal var layoutId = 0
        internal var invokeView: ((View) -> Unit)? = null
        internal var showPattern = ShowPattern.FOREGROUND
        internal var sidePattern = SidePattern.DEFAULT
        internal var tag: String? = null
        internal var dragEnable = true
        internal var gravity = Gravity.TOP or Gravity.START
        internal var offsetX = 0
        internal var offsetY = 0
        internal var widthMatch = false
        internal var heightMatch = false
        internal var animator: DefaultAnimator? = null
        internal val filter = mutableSetOf<String>()
        internal var callbacks: OnFloatCallbacks? = null

        fun setLayout(layoutId: Int, invokeView: ((View) -> Unit)? = null): Builder {
            this.layoutId = layoutId
            this.invokeView = invokeView
            return this
        }

        fun setShowPattern(showPattern: ShowPattern): Builder {
            this.showPattern = showPattern
            return this
        }

        fun setSidePattern(sidePattern: SidePattern): Builder {
            this.sidePattern = sidePattern
            return this
        }

        fun setTag(tag: String?): Builder {
            this.tag = tag
            return this
        }

        fun setDragEnable(dragEnable: Boolean): Builder {
            this.dragEnable = dragEnable
            return this
        }

        /** The offsets move the float from the edges gravity names: negative is left / up. */
        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0): Builder {
            this.gravity = gravity
            this.offsetX = offsetX
            this.offsetY = offsetY
            return this
        }

        fun setMatchParent(widthMatch: Boolean = false, heightMatch: Boolean = false): Builder {
            this.widthMatch = widthMatch
            this.heightMatch = heightMatch
            return this
        }

        fun setAnimator(animator: DefaultAnimator?): Builder {
            this.animator = animator
            return this
        }

        /** Activities during which the float stays hidden. */
        fun setFilter(vararg classes: Class<*>): Builder {
            classes.forEach { filter.add(it.name) }
            return this
        }

        fun registerCallbacks(callbacks: OnFloatCallbacks): Builder {
            this.callbacks = callbacks
            return this
        }

        /**
         * Unlike EasyFloat, whose show asks for the overlay permission itself when it is missing,
         * this stub only tries to add the window and passes any failure to createdResult.
         */
        fun show() {
            if (floats.containsKey(tag)) {
                callbacks?.createdResult(false, "a float with tag $tag already exists", null)
                return
            }
            val window = FloatWindow(context, this)
            val error = window.add()
            if (error != null) {
                callbacks?.createdResult(false, error, null)
                return
            }
            floats[tag] = window
            callbacks?.createdResult(true, null, window.floatView)
            window.updateVisibility()
        }
    }

    internal class FloatWindow(context: Context, private val config: Builder) :
        Application.ActivityLifecycleCallbacks {
        private val app = context.applicationContext as Application
        private val windowManager = app.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        private val container = DragContainer(app)
        val floatView: View = LayoutInflater.from(app).inflate(config.layoutId, container, false)
        private val params = WindowManager.LayoutParams()
        private var startedActivities = if (context is Activity) 1 else 0
        private var resumedActivity: String? = (context as? Activity)?.javaClass?.name
        private var wanted = true
        private var shown = false

        fun add(): String? {
            container.addView(floatView)
            config.invokeView?.invoke(floatView)
            params.type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
            params.format = PixelFormat.RGBA_8888
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            params.gravity = Gravity.TOP or Gravity.START
            params.width = if (config.widthMatch) WindowManager.LayoutParams.MATCH_PARENT else WindowManager.LayoutParams.WRAP_CONTENT
            params.height = if (config.heightMatch) WindowManager.LayoutParams.MATCH_PARENT else WindowManager.LayoutParams.WRAP_CONTENT
            place()
            container.visibility = View.GONE
            return try {
                windowManager.addView(container, params)
                app.registerActivityLifecycleCallbacks(this)
                null
            } catch (e: RuntimeException) {
                e.message ?: e.toString()
            }
        }

        private fun place() {
            container.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val metrics = app.resources.displayMetrics
            val w = container.measuredWidth
            val h = container.measuredHeight
            val g = Gravity.getAbsoluteGravity(config.gravity, View.LAYOUT_DIRECTION_LTR)
            params.x = config.offsetX + when (g and Gravity.HORIZONTAL_GRAVITY_MASK) {
                Gravity.RIGHT -> metrics.widthPixels - w
                Gravity.CENTER_HORIZONTAL -> (metrics.widthPixels - w) / 2
                else -> 0
            }
            params.y = config.offsetY + when (g and Gravity.VERTICAL_GRAVITY_MASK) {
                Gravity.BOTTOM -> metrics.heightPixels - h
                Gravity.CENTER_VERTICAL -> (metrics.heightPixels - h) / 2
                else -> 0
            }
        }

        fun setWanted(wanted: Boolean) {
            this.wanted = wanted
            updateVisibility()
        }

        fun updateVisibility() {
            val show = wanted && startedActivities > 0 && resumedActivity !in config.filter
            if (show == shown) return
            shown = show
            container.visibility = if (show) View.VISIBLE else View.GONE
            if (show) {
                config.animator?.enterAnim(floatView)?.start()
                config.callbacks?.show(floatView)
            } else {
                config.callbacks?.hide(floatView)
            }
        }

        fun remove() {
            app.unregisterActivityLifecycleCallbacks(this)
            // Removes the window at once, whereas EasyFloat's dismiss first plays the animator's
            // exit animation unless forced; this stub's animator has no exit animation at all.
            windowManager.removeViewImmediate(container)
            config.callbacks?.dismiss()
        }

        override fun onActivityStarted(activity: Activity) {
            startedActivities++
            updateVisibility()
        }

        override fun onActivityResumed(activity: Activity) {
            resumedActivity = activity.javaClass.name
            updateVisibility()
        }

        override fun onActivityStopped(activity: Activity) {
            startedActivities = maxOf(0, startedActivities - 1)
            updateVisibility()
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}

        /** Passes taps to the float's views; a move past the touch slop drags the window. */
        private inner class DragContainer(context: Context) : FrameLayout(context) {
            private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
            private var downRawX = 0f
            private var downRawY = 0f
            private var downX = 0
            private var downY = 0
            private var dragging = false

            override fun dispatchTouchEvent(event: MotionEvent): Boolean {
                config.callbacks?.touchEvent(floatView, event)
                return super.dispatchTouchEvent(event)
            }

            override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> startTouch(event)
                    MotionEvent.ACTION_MOVE -> if (movedPastSlop(event)) dragging = true
                }
                return dragging
            }

            override fun onTouchEvent(event: MotionEvent): Boolean {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> startTouch(event)
                    MotionEvent.ACTION_MOVE -> {
                        if (!dragging && movedPastSlop(event)) dragging = true
                        if (dragging) {
                            params.x = downX + (event.rawX - downRawX).toInt()
                            params.y = downY + (event.rawY - downRawY).toInt()
                            windowManager.updateViewLayout(this, params)
                            config.callbacks?.drag(floatView, event)
                        }
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                        dragging = false
                        if (config.sidePattern == SidePattern.RESULT_HORIZONTAL) {
                            val screen = resources.displayMetrics.widthPixels
                            // The window jumps straight to the nearer edge here, while EasyFloat
                            // animates the float over to that side.
                            params.x = if (params.x + width / 2 < screen / 2) 0 else screen - width
                            windowManager.updateViewLayout(this, params)
                        }
                        config.callbacks?.dragEnd(floatView)
                    }
                }
                return true
            }

            private fun startTouch(event: MotionEvent) {
                downRawX = event.rawX
                downRawY = event.rawY
                downX = params.x
                downY = params.y
                dragging = false
            }

            private fun movedPastSlop(event: MotionEvent) = config.dragEnable &&
                (Math.abs(event.rawX - downRawX) > touchSlop || Math.abs(event.rawY - downRawY) > touchSlop)
        }
    }
}
