// Stand-in for LoadingStateView (com.dylanc.loadingstateview): wraps a content view in a frame and
// switches between it and the loading/error/empty/... views that registered ViewDelegates create;
// a decor (e.g. a toolbar above the content) can be put around that frame.
package com.dylanc.loadingstateview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.LinearLayout

/**
 * The constructor moves the content view into a stack of frames that takes its place, index and
 * layout params in the parent. Other state views are created lazily by their delegates and added
 * hidden. showView makes the target visible and hides the previous view, unless an animation is
 * given, in which case the animation handles both views. setDecorView rebuilds the outer frame
 * around the state frame.
 */
class LoadingStateView @JvmOverloads constructor(
    private val contentView: View,
    var onReloadListener: OnReloadListener? = null,
) {
    /** Stands where the content view stood; holds the decor and, inside it, the content. */
    val decorView: View

    private val context: Context = contentView.context
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val rootFrame = FrameLayout(context)
    private val stateContainer = FrameLayout(context)
    private val viewDelegates = HashMap<Any, ViewDelegate>()
    private val views = HashMap<Any, View>()
    private var currentViewType: Any = ViewType.CONTENT

    init {
        val parent = contentView.parent as ViewGroup?
        val params = contentView.layoutParams
        val index = parent?.indexOfChild(contentView) ?: -1
        parent?.removeView(contentView)
        stateContainer.addView(contentView, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        rootFrame.addView(stateContainer, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        if (params != null) rootFrame.layoutParams = params
        parent?.addView(rootFrame, index)
        views[ViewType.CONTENT] = contentView
        decorView = rootFrame
    }

    fun register(vararg delegates: ViewDelegate) {
        for (d in delegates) viewDelegates[d.viewType] = d
    }

    fun showView(viewType: Any, animation: Animation? = null) {
        val current = views[currentViewType]
        val target = views[viewType] ?: createView(viewType)
        val previousType = currentViewType
        currentViewType = viewType
        if (current === target) {
            target.visibility = View.VISIBLE
            return
        }
        target.visibility = View.VISIBLE
        if (animation != null) {
            if (current != null) animation.onStartHideAnimation(current, previousType)
            animation.onStartShowAnimation(target, viewType)
        } else {
            current?.visibility = View.GONE
        }
    }

    @JvmOverloads
    fun showContentView(animation: Animation? = null) = showView(ViewType.CONTENT, animation)

    @JvmOverloads
    fun showLoadingView(animation: Animation? = null) = showView(ViewType.LOADING, animation)

    @JvmOverloads
    fun showErrorView(animation: Animation? = null) = showView(ViewType.ERROR, animation)

    @JvmOverloads
    fun showEmptyView(animation: Animation? = null) = showView(ViewType.EMPTY, animation)

    /** Runs block on the delegate of viewType, creating its view first if needed. */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDelegate> updateViewDelegate(viewType: Any, block: T.() -> Unit) {
        if (views[viewType] == null) createView(viewType)
        (viewDelegateOf(viewType) as T).block()
    }

    /** Puts the decor that delegate creates around the content frame. */
    fun setDecorView(delegate: DecorViewDelegate) {
        (stateContainer.parent as ViewGroup?)?.removeView(stateContainer)
        val decor = delegate.onCreateDecorView(context, inflater)
        delegate.getContentParent(decor).addView(stateContainer, MATCH_PARENT, MATCH_PARENT)
        rootFrame.removeAllViews()
        rootFrame.addView(decor, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }

    /** A toolbar from the title delegate above the content, bound to config. */
    internal fun setToolbar(config: ToolbarConfig): BaseToolbarViewDelegate {
        val delegate = viewDelegateOf(ViewType.TITLE) as BaseToolbarViewDelegate
        delegate.config = config
        setDecorView(object : DecorViewDelegate() {
            override fun onCreateDecorView(context: Context, inflater: LayoutInflater): View {
                val layout = LinearLayout(context)
                layout.orientation = LinearLayout.VERTICAL
                delegate.onReloadListener = onReloadListener
                layout.addView(delegate.onCreateView(inflater, layout))
                layout.addView(FrameLayout(context), LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
                return layout
            }

            override fun getContentParent(decorView: View): ViewGroup {
                val layout = decorView as ViewGroup
                return layout.getChildAt(layout.childCount - 1) as ViewGroup
            }
        })
        return delegate
    }

    private fun createView(viewType: Any): View {
        val delegate = viewDelegateOf(viewType)
        delegate.onReloadListener = onReloadListener
        val view = delegate.onCreateView(inflater, stateContainer)
        view.visibility = View.GONE
        stateContainer.addView(view)
        views[viewType] = view
        return view
    }

    private fun viewDelegateOf(viewType: Any): ViewDelegate =
        viewDelegates.getOrPut(viewType) {
            val pooled = pool[viewType]
                ?: throw IllegalStateException("No ViewDelegate registered for view type $viewType")
            newInstanceOf(pooled)
        }

    /** A fresh delegate of the pooled one's class, so each LoadingStateView binds its own views. */
    private fun newInstanceOf(pooled: ViewDelegate): ViewDelegate =
        try {
            // Unlike the library, whose setViewDelegatePool keeps the block and runs it for each
            // new LoadingStateView, this stub runs it once into a shared static map and copies
            // each delegate through its no-arg constructor. If that fails, every LoadingStateView
            // shares the pooled instance.
            pooled.javaClass.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        } catch (e: ReflectiveOperationException) {
            pooled
        }

    abstract class ViewDelegate(val viewType: Any) {
        var onReloadListener: OnReloadListener? = null

        abstract fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View
    }

    abstract class DecorViewDelegate {
        abstract fun onCreateDecorView(context: Context, inflater: LayoutInflater): View

        abstract fun getContentParent(decorView: View): ViewGroup
    }

    interface Animation {
        fun onStartShowAnimation(view: View, viewType: Any)

        fun onStartHideAnimation(view: View, viewType: Any)
    }

    fun interface OnReloadListener {
        fun onReload()
    }

    class ViewDelegatePool internal constructor() {
        fun register(vararg viewDelegates: ViewDelegate) {
            for (d in viewDelegates) pool[d.viewType] = d
        }
    }

    companion object {
        private val pool = HashMap<Any, ViewDelegate>()

        /** Delegates every LoadingStateView falls back on for view types it has not registered. */
        @JvmStatic
        fun setViewDelegatePool(block: ViewDelegatePool.() -> Unit) {
            ViewDelegatePool().block()
        }
    }
}
