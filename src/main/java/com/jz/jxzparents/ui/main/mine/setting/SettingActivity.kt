/*
 * The settings screen shows the cache size, clears caches, logs out, opens the about and
 * linked-account screens, and checks for updates. The update check goes through SettingPresenter,
 * which replies through submitSuccess or submitFailure. Clearing caches runs its steps in order in
 * a lifecycle-bound coroutine. Only clearAllCacheSuspend suspends, and it runs on the IO
 * dispatcher. The video and app cache steps run on the main thread. The picture-book directory is
 * deleted in a separate coroutine that is not awaited.
 */
package com.jz.jxzparents.ui.main.mine.setting

import androidx.lifecycle.lifecycleScope
import com.blankj.rxbus.RxBus
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.startAct
import com.jz.baselibs.extension.viewShow
import com.jz.baselibs.utils.LogUtil
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.config.Constants
import com.jz.jxzparents.common.config.StyleEnum
import com.jz.jxzparents.common.local.LocalBeanInfo
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.databinding.ActivitySettingBinding
import com.jz.jxzparents.extension.startActByAuth
import com.jz.jxzparents.model.UpdateInfoBean
import com.jz.jxzparents.player.AudioPlayerManager
import com.jz.jxzparents.ui.main.mine.setting.about.AboutActivity
import com.jz.jxzparents.ui.main.mine.setting.bindaccount.BindAccountActivity
import com.jz.jxzparents.utils.CacheUtils
import com.jz.jxzparents.utils.UMMananger
import com.jz.jxzparents.utils.UpgradeManager
import com.luck.picture.lib.manager.PictureCacheManager
import com.shuyu.gsyvideoplayer.GSYVideoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class SettingActivity : BaseActivity<ActivitySettingBinding, SettingPresenter>(),SettingView{

    override fun initViewAndData(){
        setNavBarTitle("设置",StyleEnum.NavBar.GREY)
        // The size is read once when the screen is set up and is not recomputed later.
        binding.tvSettingCache.text = CacheUtils.getTotalCacheSize(this)

        binding.clvSettingCleanCache.setOnClickListener { // 清除缓存
            // Because lifecycleScope is used, destroying the activity cancels the sequence at its
            // suspension point, so the main-thread steps after it may never run.
            lifecycleScope.launch {
                // 清除所有缓存
                clearAllCacheSuspend()
                // 清理视频播放器缓存。
                clearVideoCache()
                // 清理APP自身缓存
                clearAppCache()
                // 清空旧飞线本地信息
                LocalBeanInfo.refreshDnsDomainListInfo(null)
                // 清空旧选中飞线ID
                LocalRemark.remark("", LocalRemark.KEY_RESET_LINE_ID)
                // 清空旧绘本内容
                clearDrawCacheAsync()
                // The toast and the "0KB" label appear as soon as clearDrawCacheAsync has
                // launched, so they can show while that deletion is still running.
                showToast("缓存清理成功")
                binding.tvSettingCache.text = "0KB"
            }
        }

        binding.ivSettingOpenPush.onClick {

        }

        // Both tokens are cleared and cached user data is set to null before the event is posted,
        // so any subscriber on that tag sees a logged-out state.
        binding.tvSettingLogout.setOnClickListener { // 退出登录
            LocalRemark.cleanToken()
            // 清空刷新token
            LocalRemark.cleanRefreshToken()
            // 停止播放
            AudioPlayerManager.getInstance().stop()

            UMMananger.logout()

            LocalBeanInfo.refreshMineInfo(null)

            LocalBeanInfo.refreshUserInfo(null)

            // The Boolean true is posted under the "tag_login_out" tag for RxBus subscribers
            // registered on it.
            RxBus.getDefault().post(true, "tag_login_out")

            finish()
        }

        binding.ivSettingOpenPush.setOnClickListener { //管理通知
        }

        binding.rlySettingAbout.setOnClickListener { // 关于我们
            startAct(AboutActivity::class.java)
        }

        binding.rlySettingGotoBindAccount.setOnClickListener { // 关联账号
            startActByAuth(BindAccountActivity::class.java)
        }

        binding.rlySettingCheckupdate.setOnClickListener { // 版本更新
            // The dialog must be dismissed in both callbacks, so submitSuccess and submitFailure
            // each close it.
            showLoadingDialog()
            mPresenter.checkUpdate()
        }

    }


    // 清除应用缓存
    private fun clearAppCache(){
        // 获取应用的缓存目录
        val cacheDir = applicationContext.cacheDir.absoluteFile

        // 递归删除文件树
        deleteFileTree(cacheDir)
    }

    /**
     * This deletes depth-first, removing children before their directory, because File.delete
     * removes only empty directories. A path that does not exist is left alone. clearAppCache
     * therefore removes the cache directory itself as well.
     */
    private fun deleteFileTree(file: File){
        if (file.exists()) {
            if (file.isFile) {
                file.delete()
            } else if (file.isDirectory) {
                for (child in file.listFiles()) {
                    deleteFileTree(child)
                }
            }
            file.delete()
        }
    }

    override fun onResume() {
        super.onResume()
        // This is re-evaluated on every resume, so a login made on another screen shows the logout
        // button when the user returns.
        binding.tvSettingLogout.viewShow(LocalRemark.isLogin())
    }


    private suspend fun clearAllCacheSuspend(){
        // Both clears run off the main thread, and the caller suspends until they finish.
        withContext(Dispatchers.IO){
            CacheUtils.clearAllCache(this@SettingActivity)
            PictureCacheManager.deleteAllCacheDirRefreshFile(this@SettingActivity)
        }
    }

    // 异步清理旧绘本数据
    private fun clearDrawCacheAsync(){
        // MainScope is not tied to this activity, so the deletion keeps running after finish. Any
        // exception is caught and logged instead of crashing the app.
        MainScope().launch(Dispatchers.IO) {
            try {
                LogUtil.d("开启异步清理旧绘本数据")
                File(Constants.drawDefDir).deleteRecursively()
                LogUtil.d("完成异步清理旧绘本数据")
            }catch (e: Exception){
                LogUtil.d("异步清理旧绘本数据出错")
                e.printStackTrace()
            }
        }
    }


    // 清除视频缓存
    private fun clearVideoCache(){
        // This clears the player's default cache using this activity as the context.
        GSYVideoManager.instance().clearAllDefaultCache(this);
    }

    // 创建mPresenter
    override fun loadPresenter(): SettingPresenter {
        return SettingPresenter(this)
    }

    override fun submitSuccess(t: UpdateInfoBean) {
        dismissLoadingDialog()

        // Inside run, this refers to the bean, so the activity is named explicitly as
        // this@SettingActivity.
        t.run {
            UpgradeManager.newInstance().check(
                this@SettingActivity,
                t,
                false
            )
        }
    }

    override fun submitFailure(msg: String?) {
        dismissLoadingDialog()
        showToast(msg)
    }
}
