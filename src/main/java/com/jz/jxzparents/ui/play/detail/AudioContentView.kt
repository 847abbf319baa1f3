/*
 * Callbacks that AudioContentPresenter uses to pass fetched manuscript content, or an error
 * message, to the screen.
 */
package com.jz.jxzparents.ui.play.detail

import com.jz.jxzparents.common.base.baseview.BaseSubmitView
import com.jz.jxzparents.model.AudioContentBean

interface AudioContentView : BaseSubmitView<AudioContentBean>{
    fun failure(msg: String?)
    fun getContentSuccess(t: AudioContentBean)
}
