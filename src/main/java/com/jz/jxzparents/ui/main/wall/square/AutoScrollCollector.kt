/*
 * Advances the fragment's collection pager by one page on every emitted value, but only while the
 * pager's last reported scroll state is idle.
 */
package com.jz.jxzparents.ui.main.wall.square

import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.flow.FlowCollector

class AutoScrollCollector(private val fragment: WorkSquareFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // 当页面不在滑动状态时海报自动轮播
        if (fragment.pageScrollState == ViewPager2.SCROLL_STATE_IDLE) {
            fragment.binding.vpWorkV2Collection.run {
                setCurrentItem(currentItem + 1)
            }
        }
    }
}
