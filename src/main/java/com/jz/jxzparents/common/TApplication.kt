/*
 * Sets up the app's libraries when the process starts and relays foreground and background
 * changes. attachBaseContext installs MultiDex and, on API 28+, gives each non-main process its
 * own WebView data directory. onCreate then publishes the instance and registers
 * AppFrontBackHelper with this object as its status listener. It then initializes storage, toasts,
 * the StarrySky audio service, analytics, crash reporting, loading-state views, the run
 * environment, Coil and BaseLibModule in a fixed order. Front and back callbacks from the helper
 * are fanned out to every listener kept in appStatusListeners.
 */
package com.jz.jxzparents.common

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import android.os.Process
import android.webkit.WebView
import androidx.annotation.RequiresApi
import androidx.multidex.MultiDex
import coil.Coil
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import com.dylanc.loadingstateview.LoadingStateView
import com.hjq.toast.Toaster
import com.jz.baselibs.BaseLibModule
import com.jz.baselibs.utils.LogUtil
import com.jz.baselibs.utils.SystemUtil
import com.jz.jxzparents.common.base.imp.AppFrontBackHelper
import com.jz.jxzparents.common.config.RunEnvironmentConfig
import com.jz.jxzparents.common.config.RunEnvironmentConfig.Environment
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.common.local.LocalSetting
import com.jz.jxzparents.notifiy.AudioPlayerNotificationReceiver
import com.jz.jxzparents.player.AudioReportGlobalPlaybackStageListener
import com.jz.jxzparents.utils.BuglyUtils
import com.jz.jxzparents.utils.SAMananger
import com.jz.jxzparents.widget.delegate.EmptyViewDelegate
import com.jz.jxzparents.widget.delegate.ErrorViewDelegate
import com.jz.jxzparents.widget.delegate.LoadingViewDelegate
import com.jz.jxzparents.widget.delegate.ToolbarDelegate
import com.jz.jxzparents.widget.toast.ToastStyle
import com.jz.jxzparents.widget.view.CommonRefreshFooter
import com.jz.jxzparents.widget.view.CommonRefreshHeader
import com.lzx.starrysky.StarrySkyInstall
import com.lzx.starrysky.notification.NotificationConfig
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import com.umeng.commonsdk.UMConfigure

class TApplication : Application(), AppFrontBackHelper.OnAppStatusListener {

    private val appFrontBackHelper: AppFrontBackHelper = AppFrontBackHelper()

    private val audioReportPlaybackListener = AudioReportGlobalPlaybackStageListener()

    /**
     * Listeners are notified in the order they were added. Because this is a plain list, a
     * listener added twice is called twice, and removeAppStatusListener drops only one occurrence.
     */
    private val appStatusListeners = ArrayList<AppFrontBackHelper.OnAppStatusListener>()

    val appTopActivity: Activity?
        get() = appFrontBackHelper.getAppTopActivity()

    companion object {
        @get:JvmName("instanceValue")
        lateinit var instance: TApplication
            private set

        // Runs when the TApplication class is initialized, which happens before any activity
        // exists. The default refresh header and footer factories are therefore in place before
        // any SmartRefreshLayout is inflated.
        init {
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(::createRefreshHeader);
            SmartRefreshLayout.setDefaultRefreshFooterCreator(::createRefreshFooter);
        }

        // The layout argument is ignored. Each refresh layout that has no header of its own gets a
        // fresh CommonRefreshHeader.
        private fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
            return CommonRefreshHeader(context)
        }

        private fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
            return CommonRefreshFooter(context)
        }

        fun getInstance(): TApplication {
            if (!::instance.isInitialized) {
                instance = TApplication()
            }
            return instance
        }
    }

    /**
     * The stored debugEnv choice applies only in a dev build. It is compared against the
     * Environment names, and a value matching none of Dev, Test, Pre or Prod leaves
     * RunEnvironmentConfig unchanged. Other builds overwrite the stored choice, so it cannot take
     * effect there later.
     */
    private fun setupRunEnvironment() {
        if (RunEnvironmentConfig.isDevEnvironment()) {
            val env = LocalRemark.debugEnv
            when (env) {
                Environment.Dev.toString() -> {
                    RunEnvironmentConfig.setEnvironment(Environment.Dev)
                }
                Environment.Test.toString() -> {
                    RunEnvironmentConfig.setEnvironment(Environment.Test)
                }
                Environment.Pre.toString() -> {
                    RunEnvironmentConfig.setEnvironment(Environment.Pre)
                }
                Environment.Prod.toString() -> {
                    RunEnvironmentConfig.setEnvironment(Environment.Prod)
                }
            }
        } else {
            LocalRemark.debugEnv = ""
        }
    }

    /**
     * Scans the running processes for the one whose pid equals this process's pid. Returns null
     * for a null context, when no entry matches, or when the lookup throws.
     */
    private fun getCurrentProcessName(context: Context?): String? {
        if (null == context) return null
        try {
            val am = context
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (process in am.runningAppProcesses) {
                if (process.pid == Process.myPid()) return process.processName
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun addAppStatusListener(l: AppFrontBackHelper.OnAppStatusListener) {
        this.appStatusListeners.add(l)
    }

    /**
     * The notification targets AudioPlayerNotificationReceiver through a class-name string, so
     * renaming or moving that class breaks the link without a compile error. The
     * service-connection callbacks are empty. Playback-state events go to
     * audioReportPlaybackListener, which getAudioReportGlobalPlaybackStageListener exposes.
     */
    private fun initStarrySky() {
        val config = NotificationConfig.create {
            targetClass {
                "com.jz.jxzparents.notifiy.AudioPlayerNotificationReceiver"
            }
            pendingIntentMode {
                1
            }
        }
        //Starrysky 的配置类
        StarrySkyInstall.init(this)
            .setDebug(false)
            //是否连接服务
            .connService(true)
            //连接服务的回调监听
            .connServiceListener(object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                }

                override fun onServiceDisconnected(name: ComponentName?) {
                }
            })
            //是否配合 WorkManager 启动前台服务
            .startForegroundByWorkManager(true)
            .isStartService(true)
            //全局播放状态监听器
            .setGlobalPlaybackStageListener(audioReportPlaybackListener)
            //是否开启通知栏
            .setNotificationSwitch(true)
            .setNotificationType(1)
            //通知栏配置
            .setNotificationConfig(config).apply()
    }

    /**
     * Android 9+ does not let several processes share one WebView data directory, so each non-main
     * process gets its own suffix. The suffix must be set before that process first uses WebView,
     * which is why this is called from attachBaseContext. Example: in a process named like the
     * package plus ":remote", processName differs from packageName, and the whole process name
     * becomes the suffix.
     */
    @RequiresApi(api = 28)
    fun initWebViewDataDirectory(context: Context) {
        if (Build.VERSION.SDK_INT >= 28) {
            val processName = getCurrentProcessName(context)
            if (context.packageName != processName) {
                WebView.setDataDirectorySuffix(processName ?: "")
            }
        }
    }

    /**
     * Installs the app-wide loader that ImageEngineUtils reaches through Coil.imageLoader. On API
     * 28+ animated images are decoded through the platform ImageDecoder; older versions use
     * GifDecoder.
     */
    private fun initImageLoader() {
        val loader=ImageLoader.Builder(this).components {
            if (Build.VERSION.SDK_INT >= 28) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }.build()
        Coil.setImageLoader(loader)
    }


    private fun initMmkv() {
        MMKV.initialize(this)
        MMKV.setLogLevel(MMKVLogLevel.LevelNone)
    }

    /**
     * SAMananger is initialized only when LocalSetting reports KEY_MAINAGREEMENTDIALOG as set;
     * otherwise this startup skips it.
     */
    private fun initAgreementSdk() {
        if (LocalSetting.isSetting(LocalSetting.KEY_MAINAGREEMENTDIALOG))
            SAMananger.initSdk(this)
    }

    private fun initToaster() {
        Toaster.init(this,ToastStyle())
        Toaster.setDebugMode(false)
    }


    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        //初始化多dex分包
        MultiDex.install(this)
        if (Build.VERSION.SDK_INT >= 28) {
            initWebViewDataDirectory(this)
        }
    }

    /**
     * Forwards the helper's callback to each registered listener, in the order they were added.
     */
    override fun onAppBack() {
        this.appStatusListeners.forEach {
            it.onAppBack()
        }
    }

    override fun onAppFront() {
        this.appStatusListeners.forEach {
            it.onAppFront()
        }
    }

    /**
     * The order of these steps matters. instance is assigned before any of the init calls below
     * run. LogUtil.isDebug follows the build's dev flag, not the stored environment. Umeng, Bugly
     * and Sentry are set up before setupRunEnvironment, so they read RunEnvironmentConfig before
     * any stored debug environment is applied.
     */
    override fun onCreate() {
        super.onCreate()
        LogUtil.isDebug = RunEnvironmentConfig.isDevEnvironment()
        instance = this
        appFrontBackHelper.register(this, this)
        initMmkv()
        initToaster()
        initReserved()

        //注册音频后台播放框架 StarrySky
        initStarrySky()
        //初始化友盟
        initUmengPreInit()
        //初始化bugly及sentry
        BuglyUtils.initBugly(this)

        BuglyUtils.initSentry(this)

        initLoadingStateView()

        setupRunEnvironment()

        initAgreementSdk()

        initImageLoader()

        BaseLibModule.init(this)
    }

    private fun initReserved() {
    }

    private fun initLoadingStateView() {
        LoadingStateView.setViewDelegatePool {
            register(
                LoadingViewDelegate(),
                ErrorViewDelegate(),
                EmptyViewDelegate(),
                ToolbarDelegate()
            )
        }
    }

    private fun initUmengPreInit() {
        UMConfigure.preInit(this, RunEnvironmentConfig.getUMAppId(), SystemUtil.getChannel(this))
    }

    //初始化通知 接收下一首、前一首的intentfilter
    fun addNotificationNextPreReceiver() {
        // Each call registers a new AudioPlayerNotificationReceiver, and nothing here unregisters
        // it. Calling this twice therefore delivers each next or prev broadcast to two receivers.
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.lzx.starrysky.next")
        intentFilter.addAction("com.lzx.starrysky.prev")
        //注册接收通知栏广播的receiver
        registerReceiver(AudioPlayerNotificationReceiver(), intentFilter)
    }

    fun gotoLogin() {
    }

    fun removeAppStatusListener(l: AppFrontBackHelper.OnAppStatusListener) {
        this.appStatusListeners.remove(l)
    }

    fun getAudioReportGlobalPlaybackStageListener(): AudioReportGlobalPlaybackStageListener {
        return audioReportPlaybackListener
    }

}
