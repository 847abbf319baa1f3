/*
 * A home list row that carries only its itemType, which picks the section layout.
 */
package com.jz.jxzparents.model.home

import com.chad.library.adapter.base.entity.MultiItemEntity

data class HomeListBean constructor(
    override val itemType: Int
) : MultiItemEntity {
    companion object {
        /**
         * Each code must stay unique, one per section type.
         */
        const val HOME_HEADER = 0x01
        const val HOME_TAB = 0x02
        const val HOME_NEWER_BANNER = 0x03
        const val HOME_NEWER_CONTENT = 0x04
        const val HOME_SIGN_IN = 0x05
        const val HOME_TASK = 0x06
    }
}
