/*
 * Wraps BaseQuickAdapter so a list adapter can be built from a layout id and a converter object
 * instead of a subclass; getAdapter creates the Adapter, which hands every bound row to the
 * converter.
 */
package com.jz.jxzparents.utils.helper

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

object AdapterHelper {
    class Adapter<ITEM> constructor(
        @LayoutRes layout: Int,
        private val converter: ViewHolderConverter<ITEM>,
        val list: MutableList<ITEM>
    ) : BaseQuickAdapter<ITEM, BaseViewHolder>(layout, list) {

        private val layout: Int
        /**
         * Called by the base adapter for each bound row; all view filling is delegated to the
         * converter.
         */
        override fun convert(helper: BaseViewHolder, item: ITEM) {
            converter.convert(helper, item)
        }

        init {
            this.layout = layout
        }
    }

    fun <ITEM> getAdapter(
        @LayoutRes itemLayout: Int,
        converter: ViewHolderConverter<ITEM>,
        data: MutableList<ITEM> = ArrayList()
    ): Adapter<ITEM> {
        return Adapter(itemLayout, converter, data)
    }

    interface ViewHolderConverter<ITEM> {
        fun convert(helper: BaseViewHolder, item: ITEM)
    }
}
