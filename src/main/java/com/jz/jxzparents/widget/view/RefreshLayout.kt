/*
 * Subclass of the SmartRefreshLayout pull-to-refresh container. Both constructors switch off
 * load-more while the content does not fill the view.
 */
package com.jz.jxzparents.widget.view

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class RefreshLayout : SmartRefreshLayout {
    constructor(context: Context?) : super(context) {
        disableLoadMoreWhenNotFull()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        disableLoadMoreWhenNotFull()
    }

    private fun disableLoadMoreWhenNotFull() {
        mEnableLoadMoreWhenContentNotFull = false
    }

    /**
     * Recolors the loading text only when the current refresh header is a CommonRefreshHeader. Any
     * other header, or no header at all, is left as it is.
     */
    fun setLoadingHeaderTextColor(color: Int) {
        val header = refreshHeader
        if (header is CommonRefreshHeader) {
            header.setLoadingTextColor(color)
        }
    }
}
