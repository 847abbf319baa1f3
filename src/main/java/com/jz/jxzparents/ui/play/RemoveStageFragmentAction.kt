/*
 * Removes the activity's chapter-selection fragment if one exists, and does nothing while
 * stageFragment is null.
 */
package com.jz.jxzparents.ui.play

import com.jz.baselibs.extension.removeFrag

/**
 * 移除章节选择页面
 */
class RemoveStageFragmentAction(private val activity: VideoActivity): () -> Unit{
    override fun invoke() {
        activity.stageFragment?.let {
            activity.removeFrag(it)
        }
    }
}
