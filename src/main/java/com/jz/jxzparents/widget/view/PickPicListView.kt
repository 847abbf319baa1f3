/*
 * The list of paths drives both the grid cells and the callback. Every add or delete goes through
 * onListChanged, which redraws the grid and reports the new count with the limit of 9. The picker
 * is asked only for the slots still free, so a full list never offers more.
 */
package com.jz.jxzparents.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.jz.baselibs.extension.load
import com.jz.jxzparents.databinding.ItemPickPicAddviewBinding
import com.jz.jxzparents.databinding.ItemPickPicBinding
import com.jz.jxzparents.utils.PhotoPickDialogUtil

/**
 * 选择图片列表: the picked pictures in a grid, each with a delete button, followed by an add cell
 * while fewer than maxSelected are picked. The add cell opens the photo picker for the remaining
 * count.
 */
class PickPicListView : RecyclerView {

    interface Callback {
        /**
         * size is the current number of picked paths, and maxSeletced is always 9 here.
         */
        fun onDataChanged(size: Int, maxSeletced: Int)
    }

    /**
     * Local paths of the picked pictures, in the order they were picked.
     */
    val list = mutableListOf<String>()

    private val maxSelected = 9

    private var callback: Callback? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        overScrollMode = OVER_SCROLL_NEVER
        // Four columns, with the add cell taking the slot after the last picture.
        layoutManager = GridLayoutManager(context, 4)
        adapter = PickPicAdapter()
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    private fun onListChanged() {
        // A whole-set refresh, because adding or removing a picture can also make the add cell
        // appear or disappear.
        adapter?.notifyDataSetChanged()
        callback?.onDataChanged(list.size, maxSelected)
    }

    private fun pickPics() {
        // Without a FragmentActivity context, a tap on the add cell does nothing.
        val activity = context as? FragmentActivity ?: return
        PhotoPickDialogUtil.newInstance().show(
            activity, maxSelected - list.size, false,
            object : PhotoPickDialogUtil.OnPickListener {
                override fun onCancel() {}

                override fun onSelected(paths: List<String>) {
                    // Never more than maxSelected, whatever the picker returns.
                    list.addAll(paths.take(maxSelected - list.size))
                    onListChanged()
                }
            })
    }

    /**
     * One holder type serves both cells, and onBindViewHolder tells them apart by the binding's
     * class.
     */
    private class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class PickPicAdapter : RecyclerView.Adapter<Holder>() {

        /**
         * The add cell exists only while below the limit, so 3 pictures give 4 cells and 9 give 9.
         */
        override fun getItemCount(): Int = if (list.size < maxSelected) list.size + 1 else list.size

        /**
         * Every position past the pictures is the add cell, which is always last.
         */
        override fun getItemViewType(position: Int): Int = if (position < list.size) TYPE_PIC else TYPE_ADD

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == TYPE_PIC) {
                Holder(ItemPickPicBinding.inflate(inflater, parent, false))
            } else {
                Holder(ItemPickPicAddviewBinding.inflate(inflater, parent, false))
            }
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val binding = holder.binding
            if (binding is ItemPickPicBinding) {
                binding.ivItemLogo.load(list[position])
                binding.ivItemDel.setOnClickListener {
                    // Reads the position at click time rather than the bound one, so a tap after
                    // earlier removals deletes the right picture. The range check drops a tap on a
                    // cell whose position is no longer valid.
                    val index = holder.bindingAdapterPosition
                    if (index in list.indices) {
                        list.removeAt(index)
                        onListChanged()
                    }
                }
            } else {
                // The add cell's binding has no picture to load, and tapping it opens the picker.
                binding.root.setOnClickListener { pickPics() }
            }
        }
    }

    private companion object {
        const val TYPE_PIC = 0
        const val TYPE_ADD = 1
    }
}
