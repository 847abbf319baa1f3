/*
 * Adds a full-list error placeholder and a shared one-second countdown to the quick adapter. While
 * hasErrorView holds, getItemCount and getItemViewType replace the list with an optional header,
 * the error row and an optional footer, and the holder methods serve that row without binding
 * data. startCountDown keys listeners by index and starts one coroutine in the activity's
 * lifecycleScope that ticks them all each second until none remain.
 */
package com.jz.jxzparents.ui.adapter.base

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.baselibs.extension.getActivity
import com.jz.baselibs.utils.NetworkUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/***************************************
功能描述：适配器基类，支持错误布局和倒计时
 ****************************************/
abstract class JzQuickAdapter<T, VH : BaseViewHolder> @JvmOverloads constructor(
    @LayoutRes layoutResId: Int,
    data: MutableList<T>? = null
) : BaseQuickAdapter<T, VH>(layoutResId, data) {
    //头部，脚部是否可用
    var headerWithErrorEnable = false
    var footerWithErrorEnable = false
    private val layoutResId: Int = layoutResId //item 的布局id
    lateinit var mErrorLayout: FrameLayout //错误布局

    /**
     * 移除倒计时监听，-1 时全部移除
     */
    fun clearCountDownListener(position: Int = -1) {
        // -1 is the sentinel for clearing every listener; any other value removes only the
        // listener stored under that index.
        if (position == -1) {
            countDownListeners.clear()
        } else {
            try {
                if (countDownListeners.keys.contains(position)) {
                    countDownListeners.remove(position)
                }
            } catch (e: Exception) {
            }
        }
    }

    internal var countDownJob: Job? = null //协程任务
    /**
     * 开始计数
     */
    fun startCountDown(listener: AdapterCountDownListener) {
        // A listener whose index is already in the map replaces the old one, so each index has at
        // most one countdown.
        countDownListeners[listener.index] = listener
        // Only one ticking coroutine serves all listeners; later calls just add to the map.
        if (null == countDownJob) {
            // If no activity is found the job stays null and nothing ticks, so the next call tries
            // to launch again.
            countDownJob = getActivity(this.context)?.lifecycleScope?.launch {
                (0..Int.MAX_VALUE)
                    .asFlow()
                    .onEach { delay(1000L) }
                    .collect {
                        if (countDownListeners.size > 0) {
                            val iterator = countDownListeners.iterator()
                            while (iterator.hasNext()) {
                                val listener = iterator.next().value
                                // Each tick decrements first, so a listener starting at 3 receives
                                // 2, 1 and 0 on three ticks and is removed on the fourth, when the
                                // value reaches -1.
                                listener.countDownTime -= 1
                                if (listener.countDownTime >= 0) {
                                    listener.onCountDown(listener.countDownTime)
                                } else {
                                    iterator.remove()
                                }
                            }
                        } else {
                            // With no listeners left the job cancels itself and is cleared, so a
                            // later startCountDown launches a fresh one.
                            countDownJob?.cancel()
                            countDownJob = null
                        }
                    }
            }
        }
    }

    internal val countDownListeners: HashMap<Int, AdapterCountDownListener> by lazy { hashMapOf() } //倒计时监听


    override fun getItemCount(): Int {
        // In error mode data is ignored: with header and footer both enabled and present the count
        // is 3, with neither it is 1.
        if (this.hasErrorView()) {
            var count = 1
            if (this.headerWithErrorEnable && this.hasHeaderLayout()) {
                count++
            }
            if (this.footerWithErrorEnable && this.hasFooterLayout()) {
                count++
            }
            return count
        }
        return super.getItemCount()
    }

    /**
     * 方法解释：显示错误布局时，条目依次为头部、错误布局、脚部
     */
    override fun getItemViewType(position: Int): Int {
        if (this.hasErrorView()) {
            // defItem is 1 when a header row comes first: then positions 0, 1, 2 are header,
            // error, footer; otherwise 0 is error and 1 is footer.
            val defItem = if (this.headerWithErrorEnable && this.hasHeaderLayout()) 1 else 0
            var viewType = ERROR_VIEW
            when (position) {
                0 -> if (defItem != 0) {
                    viewType = 268435729 //头部布局类型
                }
                1 -> if (defItem == 0) {
                    viewType = 268436275 //脚部布局类型
                }
                2 -> viewType = 268436275 //脚部布局类型
            }
            return viewType
        }
        return super.getItemViewType(position)
    }

    /**
     * 方法解释：判断是否有错误布局
     */
    fun hasErrorView(): Boolean {
        // The error row shows only when the container exists, holds a view, and the device is
        // offline while data is empty.
        return this.initMErrorLayout()
                && this.mErrorLayout.childCount != 0
                && (!NetworkUtils.iConnected(this.context) && this.data.isEmpty())
    }

    /**
     * 方法解释： 移除错误布局
     */
    fun removeErrorView() {
        if (this.initMErrorLayout()) {
            mErrorLayout.removeAllViews()
        }
    }

    /**
     * 方法解释：设置错误布局
     */
    fun setErrorView(errorView: View) {
        val oldItemCount = this.itemCount
        // True only on the first call, when the container is built; later calls keep it and copy
        // the new view's width and height.
        val isLayout = !initMErrorLayout()
        if (isLayout) {
            this.mErrorLayout = FrameLayout(errorView.context)
            val layoutParams = errorView.layoutParams
            this.mErrorLayout.layoutParams =
                layoutParams?.let {
                    ViewGroup.LayoutParams(layoutParams.width,layoutParams.height)
                } ?: ViewGroup.LayoutParams(-1, -1)
        }else{
            errorView.layoutParams?.let { layoutParams ->
                val mLayoutParams = this.mErrorLayout.layoutParams
                mLayoutParams.width = layoutParams.width
                mLayoutParams.height = layoutParams.height
                this.mErrorLayout.layoutParams = mLayoutParams
            }
        }
        this.mErrorLayout.removeAllViews()
        this.mErrorLayout.addView(errorView)
        this.isUseEmpty = true
        // Notifies only when the container is first created in error state; the error row is at
        // position 1 behind a header, else 0.
        if (isLayout && this.hasErrorView()) {
            var position = 0
            if (this.headerWithErrorEnable && this.hasHeaderLayout()) {
                position = 1
            }
            if (this.itemCount > oldItemCount) {
                this.notifyItemInserted(position)
            } else {
                this.notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        if (viewType == ERROR_VIEW) {
            // One FrameLayout serves every error holder, so it is detached from any earlier parent
            // first, since a view can have only one parent.
            mErrorLayout.parent?.let { viewGroup ->
                if (viewGroup is ViewGroup) {
                    viewGroup.removeView(mErrorLayout)
                }
            }

            return this.createBaseViewHolder(mErrorLayout as View)
        }
        return super.onCreateViewHolder(parent, viewType)
    }

    /**
     * 方法解释：  绑定ViewHolder
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        if (holder.itemViewType == ERROR_VIEW) {
            return
        }
        super.onBindViewHolder(holder, position)
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        // Empty payloads mean a full rebind, routed through the two-argument overload so the error
        // row is skipped there too.
        if (payloads.isEmpty()) {
            this.onBindViewHolder(holder, position)
        } else {
            if (holder.itemViewType == ERROR_VIEW) {
                return
            }
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    private fun initMErrorLayout() = this::mErrorLayout.isInitialized

    companion object {
        const val ERROR_VIEW = 268437094
    }

    interface AdapterCountDownListener {
        var countDownTime: Int
        var index: Int
        fun onCountDown(accumulation: Int)
    }


}
