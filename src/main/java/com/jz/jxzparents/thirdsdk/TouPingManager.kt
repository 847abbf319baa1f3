/*
 * Wraps the LelinkSourceSDK singleton for screen casting: binding the SDK, finding receiver
 * devices and controlling playback on a chosen device. searchDevice binds first and installs the
 * browse result listener only once the bind callback fires. startPlayMedia records the url it
 * sends so getCurrentVideoUrl can report it later. Teardown is split: removeSearchDevice stops
 * browsing and detaches the browse listener, while unBindSdk stops playback, detaches the play
 * listener and unbinds.
 */
package com.jz.jxzparents.thirdsdk

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import com.hpplay.sdk.source.api.INewPlayerListener
import com.hpplay.sdk.source.api.LelinkPlayerInfo
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.jz.baselibs.utils.LogUtil
import com.jz.jxzparents.common.config.RunEnvironmentConfig

@StabilityInferred(parameters = 0)
class TouPingManager {
    private var currentVideoUrl: String? = null

    /**
     * 获取当前播放视频的url
     */
    fun getCurrentVideoUrl(): String? {
        return currentVideoUrl
    }

    /**
     * 投屏初始化的回调
     */
    private fun onBindResult(initFinishCallback: (() -> Unit)?, success: Boolean) {
        // The callback runs for every bind result, success or not, and the same log line is
        // written either way.
        initFinishCallback?.invoke()
        LogUtil.d("投屏绑定成功!")
    }

    /**
     * 搜索投屏设备回调
     */
    private fun notifySearchResult(
        searchFinishCallback: ((Int, MutableList<LelinkServiceInfo>) -> Unit)?,
        code: Int,
        lelinkServiceInfo: MutableList<LelinkServiceInfo>
    ) {
        searchFinishCallback?.invoke(code, lelinkServiceInfo)
    }

    /**
     * 进行投屏sdk初始化
     *
     * @param context 上下文
     * @param initFinishCallback 投屏初始化完成
     */
    fun bindSdk(context: Context, initFinishCallback: (() -> Unit)?) {
        LelinkSourceSDK.getInstance().bindSdk(
            context, RunEnvironmentConfig.leboAppId, RunEnvironmentConfig.leboAppSecret
        ) { success ->
            onBindResult(initFinishCallback, success)
        }
    }

    /**
     * 移除搜索到的设备
     */
    fun removeSearchDevice() {
        stopBrowse()
        // Passing null replaces the browse listener that searchDevice installed.
        LelinkSourceSDK.getInstance().setBrowseResultListener(null)
    }

    /**
     * 搜索投屏设备
     *
     * @param context
     * @param searchFinishCallback 搜索投屏设备结束的回调
     */
    fun searchDevice(
        context: Context, searchFinishCallback: ((Int, MutableList<LelinkServiceInfo>) -> Unit)?
    ) {
        // Each search binds the SDK again; the browse listener is set inside the bind callback, so
        // it is in place only after binding reports back.
        bindSdk(context) {
            LelinkSourceSDK.getInstance().setBrowseResultListener { code, list ->
                notifySearchResult(
                    searchFinishCallback, code, list
                )
            }
        }
    }

    /**
     * 在绑定成功后，注册播放代理
     *
     * @param listener 播放回调
     */
    fun setNewPlayListener(listener: INewPlayerListener) {
        LelinkSourceSDK.getInstance().setNewPlayListener(listener)
    }

    /**
     * 投屏播放视频
     *
     * @param url             视频的播放地址
     * @param bean 投射服务
     */
    fun startPlayMedia(url: String, bean: LelinkServiceInfo) {
        // Stored before handing off to the SDK; nothing in this class clears it, so it keeps the
        // last url sent.
        this.currentVideoUrl = url
        val lelinkPlayerInfo = LelinkPlayerInfo()
        lelinkPlayerInfo.url = url
        lelinkPlayerInfo.type = 102
        lelinkPlayerInfo.lelinkServiceInfo = bean
        LelinkSourceSDK.getInstance().startPlayMedia(lelinkPlayerInfo)
    }

    /**
     * 反初始化投屏sdk
     */
    fun unBindSdk() {
        // Playback is stopped and the play listener detached before unbinding, so a listener set
        // through setNewPlayListener must be set again after a later bindSdk.
        stopPlay()
        LelinkSourceSDK.getInstance().setNewPlayListener(null)
        LelinkSourceSDK.getInstance().unBindSdk()
    }

    /**
     * 暂停视频
     */
    fun pause() {
        LelinkSourceSDK.getInstance().pause()
    }

    /**
     * 继续视频
     */
    fun resume() {
        LelinkSourceSDK.getInstance().resume()
    }

    /**
     * 设置视频位置
     *
     * @param progress 视频的位置
     */
    fun seekTo(progress: Int) {
        LelinkSourceSDK.getInstance().seekTo(progress)
    }

    /**
     * 开始浏览投屏设备
     */
    fun startBrowse() {
        LelinkSourceSDK.getInstance().startBrowse()
    }

    /**
     * 停止浏览设备
     */
    fun stopBrowse() {
        LelinkSourceSDK.getInstance().stopBrowse()
    }

    /**
     * 停止投屏播放
     */
    fun stopPlay() {
        LelinkSourceSDK.getInstance().stopPlay()
    }
}
