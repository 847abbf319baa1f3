/*
 * Gathers device and app facts from Build and PackageManager. It also wraps a few system actions:
 * reading and writing the clipboard, opening the dialer and opening this app's notification
 * settings. The methods keep no state. Those that take a nullable context return false or do
 * nothing when it is null.
 */
package com.jz.baselibs.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

/**
 * 系统、设备与应用信息
 */
object SystemUtil {

    /**
     * 手机品牌
     */
    fun getBrand(): String = Build.BRAND

    /**
     * 手机型号
     */
    fun getSystemModel(): String = Build.MODEL

    /**
     * 设备名
     */
    fun getDevice(): String = Build.DEVICE

    /**
     * 系统版本号，如 "10"
     */
    fun getSystemVersion(): String = Build.VERSION.RELEASE

    /**
     * 本应用的版本信息(versionName、versionCode)
     */
    fun getAppVersionInfo(context: Context): PackageInfo =
        context.packageManager.getPackageInfo(context.packageName, 0)

    /**
     * 渠道名：清单 meta-data UMENG_CHANNEL，未配置时为 null
     */
    fun getChannel(context: Context): String? {
        // Any failure, such as the package lookup throwing, is printed and returned as null, the
        // same result as a missing meta-data bundle or key.
        return try {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.getString("UMENG_CHANNEL")
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 是否安装了微信
     */
    fun isWeixinAvilible(context: Context?): Boolean {
        // A null context or package manager returns false before any scan. The list holds only the
        // packages the platform lets this app see.
        val packages = context?.packageManager?.getInstalledPackages(0) ?: return false
        return packages.any { it.packageName == "com.tencent.mm" }
    }

    /**
     * 复制到剪贴板
     */
    fun copy(context: Context?, content: String?) {
        // With no clipboard manager nothing is copied. The clip is created with no label.
        val manager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        manager?.setPrimaryClip(ClipData.newPlainText(null, content))
    }

    /**
     * 读取剪贴板的第一条文字
     */
    fun getClipboardContent(context: Context): String? {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val clip = manager?.primaryClip
        if (clip == null || clip.itemCount == 0) {
            return null
        }
        // coerceToText turns a URI or intent item into text, so non-text clips still give a
        // string.
        return clip.getItemAt(0).coerceToText(context)?.toString()
    }

    /**
     * 打开拨号页面
     */
    fun callPhone(context: Context, phone: String?) {
        // A null phone is turned into the text null inside the tel URI by the string template.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        // NEW_TASK lets this start from a context that is not an Activity; without it, such a call
        // would throw.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * 打开本应用的通知设置页面
     */
    fun gotoNotifySetting(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        // The extra tells the settings screen which package's notification page to open.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
