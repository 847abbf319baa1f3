/*
 * Manages one draggable floating player window, tagged playerFloat, through EasyFloat. initFloat
 * checks overlay permission, prompting unless the user opted out, and then calls showFloat.
 * showFloat builds the window and routes taps to the player screen. updateCover, updatePlayBtn and
 * updateProgress look the window up by its tag and change its views, and do nothing if it is
 * missing. The exception is updateCover, which parks the URL in coverUrl so the createdResult
 * callback can load it once the window exists. dismiss, hide and show pass the same tag straight
 * to EasyFloat.
 */
package com.jz.jxzparents.player.tools

import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.jz.baselibs.utils.DensityUtil
import com.jz.jxzparents.R
import com.jz.jxzparents.common.TApplication
import com.jz.jxzparents.common.base.dialog.BaseCenterDialog
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.common.local.LocalSetting
import com.jz.jxzparents.player.AudioPlayerManager
import com.jz.jxzparents.ui.play.AudioPlayActivity
import com.jz.jxzparents.ui.play.VideoActivity
import com.jz.jxzparents.ui.splash.SplashActivity
import com.jz.jxzparents.ui.web.CommonH5Activity
import com.jz.jxzparents.utils.BitmapUtil
import com.jz.jxzparents.utils.animation.AnimatorUtil
import com.jz.jxzparents.widget.dialog.NewTipsDialog
import com.jz.jxzparents.widget.view.CircleBarView
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.OnFloatCallbacks
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.permission.PermissionUtils

class FloatManager {
    // 浮窗尚未创建时暂存的封面地址，创建完成后再加载
    private var coverUrl : String = ""
    companion object {
        /**
         * The lazy holder creates one FloatManager on first access to instance, and Kotlin's
         * default lazy is synchronized.
         */
        private val instanceLazy by lazy { FloatManager() }
        val instance get() = instanceLazy

        /**
         * Attaches the tap handler to the layout root that EasyFloat passes to setLayout. A null
         * view gets no listener.
         */
        private fun bindFloatClick(activity: FragmentActivity, view: View?){
            view?.apply {
                setOnClickListener {
                    onFloatClicked(activity,it)
                }

            }

        }
        /**
         * The tapped view is ignored, and every tap opens the player screen through
         * AudioPlayerManager.
         */
        private fun onFloatClicked(activity: FragmentActivity, view: View?){
            AudioPlayerManager.instance.showPlayAct(activity)
        }
    }
    /**
     * Builds and shows the window tagged playerFloat without looking for an existing one. The
     * permission-granted branch of initFloat checks first.
     */
    fun showFloat(activity: FragmentActivity){
        EasyFloat.with(activity)
            // 设置浮窗布局
            .setLayout(R.layout.viewgroup_float){
                //处理点击事件等
                bindFloatClick(activity,it)
            }
            // 设置浮窗显示类型，默认只在当前Activity显示，可选一直显示、仅前台显示、仅后台显示
            .setShowPattern(ShowPattern.FOREGROUND)
            // 设置吸附方式
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            // 设置浮窗的标签，用于区分多个浮窗
            .setTag("playerFloat")
            .setDragEnable(true)
            // 设置浮窗的对齐方式和坐标偏移量
            .setGravity(Gravity.BOTTOM or Gravity.RIGHT, -DensityUtil.dp2px(15.0f), -DensityUtil.dp2px(90.0f))
            // 设置宽高是否充满父布局
            .setMatchParent(widthMatch = false, heightMatch = false)
            // 设置浮窗进入、退出动画
            .setAnimator(DefaultAnimator())
            // 设置系统浮窗的不需要显示的页面
            .setFilter(
                AudioPlayActivity::class.java,
                VideoActivity::class.java,
                CommonH5Activity::class.java,
                SplashActivity::class.java
            )
            // 浮窗的一些状态回调，如：创建结果、显示、隐藏、销毁、touchEvent、拖拽过程、拖拽结束。
            .registerCallbacks(object : OnFloatCallbacks {
                override fun createdResult(
                    isCreated: Boolean,
                    msg: String?,
                    view: View?
                ) {
                    // Runs whether or not creation succeeded and loads any queued cover URL now.
                    // If creation failed, updateCover finds no window and simply keeps the URL
                    // queued.
                    if(coverUrl.length > 0){
                        updateCover(coverUrl)
                    }

                }

                // The remaining callbacks are required by OnFloatCallbacks and do nothing.
                override fun show(view: View) {

                }

                override fun hide(view: View) {

                }

                override fun dismiss() {

                }

                override fun touchEvent(view: View, event: MotionEvent) {

                }

                override fun drag(view: View, event: MotionEvent) {

                }

                override fun dragEnd(view: View) {
                }
            })
            .show()
    }
    /**
     * Without overlay permission, it prompts the user unless they chose never to be asked, and
     * shows the window once permission is granted. With permission already held, it shows the
     * window directly.
     */
    fun initFloat(activity: FragmentActivity){

        if (!PermissionUtils.checkPermission(activity)){
            // The cancel button below sets this flag. Declining once therefore suppresses the
            // prompt for good, and no window appears without permission.
            if (LocalSetting.isSetting("key_is_never_show_float")) return

            NewTipsDialog(activity).apply {
                setTitle("温馨提示")
                setTips("开启浮窗权限,方便随时切换播放页面哦~")
                setBtnCancelText("不再提示")
                setBtnConfirmText("去开启")
                setOnClickListener(object : NewTipsDialog.OnClickListener{
                    override fun onCancelClick() {
                        LocalSetting.settting(true,"key_is_never_show_float")
                    }

                    override fun onConfirmClick() {
                        PermissionUtils.requestPermission(activity,object : OnPermissionResult{
                            override fun permissionResult(isOpen: Boolean) {
                                // Shows the window only when the permission request comes back
                                // granted. A refusal leaves nothing shown.
                                if (isOpen){
                                    showFloat(activity)
                                }
                            }
                        })
                    }
                })
            }.showDialog()

        }else{
            // Skipping when a window with the tag already exists keeps repeated calls from
            // stacking windows. Logged-out users get no window.
            if (EasyFloat.getFloatView("playerFloat") == null && LocalRemark.isLogin()){
                showFloat(activity)
            }

        }
    }
    /**
     * With no window yet, the URL is parked in coverUrl for createdResult to load. For example,
     * updateCover(a) before showFloat stores a. After creation, createdResult calls
     * updateCover(a), which now finds the view, loads a and clears coverUrl.
     */
    fun updateCover(url : String){
        if (EasyFloat.getFloatView("playerFloat") == null){
            coverUrl = url
        }
        val view = EasyFloat.getFloatView("playerFloat")
        view?.apply {
            val iv = findViewById<ImageView>(R.id.iv_float_play_cover)
            // Loads through the application context, and the success callback sets the drawable on
            // the cover view.
            BitmapUtil.loadWithCallback(TApplication.instance,url,null,{
                iv.setImageDrawable(it)
            },null)
            // Cleared as soon as a load starts, so createdResult won't load the same URL a second
            // time.
            coverUrl=""
        }
    }
    /**
     * The button's isActivated doubles as the last known playing state. It is used to start the
     * cover rotation only on a change to playing.
     */
    fun updatePlayBtn(isPlaying : Boolean){

        EasyFloat.getFloatView("playerFloat")?.apply {

            if (isPlaying){
                // Must be read before isActivated is updated below. Repeated true calls find it
                // already set and don't restart the rotation.
                if (!findViewById<ImageView>(R.id.cb_float_start_or_stop).isActivated){
                    AnimatorUtil.rotate(findViewById<View>(R.id.iv_float_play_cover))
                }

            }else{
                // Stopping clears the cover's animation. The next true call starts rotation again
                // because isActivated becomes false here.
                findViewById<ImageView>(R.id.iv_float_play_cover).clearAnimation()
            }
            findViewById<ImageView>(R.id.cb_float_start_or_stop).apply {
                isActivated = isPlaying
            }

        }
    }
    /**
     * Passes p unchanged to the ring progress view, and does nothing when the window doesn't
     * exist.
     */
    fun updateProgress(p : Float){
        EasyFloat.getFloatView("playerFloat")?.apply {

            findViewById<CircleBarView>(R.id.cbv_float_play).apply {
                setProgressNum(p)
            }

        }
    }

    /**
     * dismiss removes the window, while hide and show only toggle its visibility. All three target
     * the playerFloat tag.
     */
    fun dismiss(){
        EasyFloat.dismiss("playerFloat")
    }
    fun hide(){
        EasyFloat.hide("playerFloat")
    }
    fun show(){
        EasyFloat.show("playerFloat")
    }
}
