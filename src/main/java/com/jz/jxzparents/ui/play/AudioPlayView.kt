/*
 * Receives AudioPlayPresenter's result: the loaded AudioInfoBean on success or the error message
 * on failure.
 */
package com.jz.jxzparents.ui.play

import com.jz.jxzparents.common.base.baseview.BaseSubmitView
import com.jz.jxzparents.model.AudioInfoBean

interface AudioPlayView: BaseSubmitView<AudioInfoBean> {

    fun getAudioInfoSuccess(t: AudioInfoBean)

    fun failure(msg: String?)

}
