/*
 * Shows an audio play list whose highlighted row is tracked by the adapter through a checked item
 * id rather than a position. Taps on each row's layout_item_play_list view mark that row, redraw
 * the list and pass the tapped AudioInfoBean to the registered listener. add, addAll, clear and
 * setCheckItemId change data without redrawing, so callers follow them with update.
 */
package com.jz.jxzparents.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jz.jxzparents.R
import com.jz.jxzparents.model.AudioInfoBean
import com.jz.jxzparents.ui.adapter.PlayListAdapter

/**
 * 播放列表
 */
class PlayListView : RecyclerView {

    /**
     * Delegates to the two-argument constructor, so initView runs once for either entry point.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        initView()
    }

    // 播放列表
    private val items = mutableListOf<AudioInfoBean>()

    private lateinit var playListAdapter: PlayListAdapter

    private var itemChildClickListener: OnItemChildClickListener? = null


    private fun initView() {
        clipChildren = false
        clipToPadding = false
        overScrollMode = OVER_SCROLL_NEVER

        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        layoutManager = linearLayoutManager

        playListAdapter = PlayListAdapter(items)
        // Only clicks on this view id reach the child click listener set below.
        playListAdapter.addChildClickViewIds(R.id.layout_item_play_list)
        playListAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        adapter = playListAdapter

        playListAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }

    }

    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The row is looked up in items by position, so items must still match what the adapter
        // shows when the click arrives.
        playListAdapter.setCheckItemId(items.get(position).id)
        playListAdapter.notifyDataSetChanged()
        itemChildClickListener?.onClick(items.get(position))
    }

    fun add(bean: AudioInfoBean) {
        items.add(bean)
    }

    fun addAll(bean: List<AudioInfoBean>) {
        items.addAll(bean)
    }

    fun setOnItemChildClickListener(listener: OnItemChildClickListener) {
        itemChildClickListener = listener
    }

    fun clear() {
        items.clear()
    }

    fun setCheckItemId(itemId: Int) {
        // An id of -1 is ignored, leaving the previous selection in place.
        if (itemId != -1) {
            playListAdapter.setCheckItemId(itemId)
        }
    }

    fun update() {
        playListAdapter.notifyDataSetChanged()
    }

    interface OnItemChildClickListener {
        fun onClick(bean: AudioInfoBean)
    }

}
