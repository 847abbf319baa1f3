/*
 * Lets one list show several row layouts by mapping each item type to a layout resource.
 * Subclasses register pairs with addItemType, getDefItemViewType reads the type from each data
 * item, and onCreateDefViewHolder inflates the layout registered for that type.
 */
package com.jz.jxzparents.ui.adapter.base

import android.util.SparseIntArray
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/***************************************
功能描述：多条目类型适配器
 ****************************************/
abstract class JzMultiItemQuickAdapter<T : MultiItemEntity, VH : BaseViewHolder> @JvmOverloads constructor(data: MutableList<T>? = null) :
    JzQuickAdapter<T, VH>(0, data) {
    //条目类型 -> 布局 ResId
    private val layoutIdsByType: SparseIntArray by lazy(LazyThreadSafetyMode.NONE) {
        SparseIntArray()
    }

    private fun getItemLayouts() = layoutIdsByType

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH {
        val layoutResId = getItemLayouts()[viewType]
        // SparseIntArray returns 0 for an unregistered key, so any type never passed to
        // addItemType fails here with IllegalArgumentException.
        require(layoutResId != 0) { "ViewType: $viewType found layoutResId，please use addItemType() first!" }
        return this.createBaseViewHolder(parent, layoutResId)
    }

    /**
     * 设置layoutId 索引
     */
    protected fun addItemType(type: Int, @LayoutRes layoutResId: Int) {
        getItemLayouts().put(type, layoutResId)
    }

    override fun getDefItemViewType(position: Int): Int = data[position].itemType
}
