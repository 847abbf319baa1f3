/*
 * Contract for reporting how far a header has moved, together with its full height.
 */
package com.jz.jxzparents.ui.main.wall

interface HeadMovingListener {
    fun onHeadMovingCallback(offset: Int, headerHeight: Int)
}
