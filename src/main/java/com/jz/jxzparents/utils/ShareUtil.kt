/*
 * Sends content to WeChat through its open SDK: images from a bitmap, a view snapshot or a local
 * file, web links with thumbnails, and mini-program cards, each to a chat session or the timeline,
 * plus launching a mini program directly. Most share methods first call ensureWeChatInstalled,
 * then wrap a media object in a WXMediaMessage and a SendMessageToWX.Req tagged by
 * makeTransactionId, and send it through a new IWXAPI built for the configured app id. Large and
 * local images first go through a storage permission request and then a coroutine that prepares
 * the file on the IO dispatcher and sends from the collector. Link shares with an image URL load a
 * thumbnail through Glide before sending; without one they use the launcher icon. The object holds
 * no fields, so calls share no state.
 */
package com.jz.jxzparents.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.hjq.permissions.XXPermissions
import com.jz.jxzparents.R
import com.jz.jxzparents.common.TApplication
import com.jz.jxzparents.common.config.RunEnvironmentConfig
import com.jz.jxzparents.utils.wechat.WechatLoginUtil
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flowOn

/**
 * 描述：分享
 *
 */
object ShareUtil {

    /**
     * Appends the current millisecond time to the type prefix, so at time 1234 the type "img"
     * gives "img1234" and a null type gives just "1234".
     */
    private fun makeTransactionId(type: String?): String =
        if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()

    /**
     * Returns false after showing a toast when WeChat is not installed, so callers can return
     * early without repeating the message.
     */
    private fun ensureWeChatInstalled(): Boolean {
        if (WechatLoginUtil.newInstance().isWXAppInstalled(TApplication.instance)) {
            return true
        }
        ToastUtils.show("请安装微信后再分享")
        return false
    }

    /**
     * Compares the installed WeChat's supported API level with a fixed threshold; the routines
     * below use a FileProvider content URI only when this holds and otherwise hand WeChat a plain
     * file path.
     */
    fun isWeChatApiSupported(context: Context): Boolean =
        WXAPIFactory.createWXAPI(context, RunEnvironmentConfig.wechatAppId)
            .wxAppSupportAPI >= 654314752

    /**
     * Runs after the storage permission callback. Only when flag is true does it write the bitmap
     * to a temp file on the IO dispatcher, pick either a content URI or the raw path, and send
     * that path as an image to a chat session.
     */
    private fun launchFriendImgRoutine(
        activity: Activity, bitmap: Bitmap, permission: List<String>, flag: Boolean
    ) {
        if (flag) {
            MainScope().launch {
                // The flow emits exactly one value. flowOn moves the file work above it to IO,
                // while the collect block keeps the MainScope context.
                kotlinx.coroutines.flow.flow {
                    val realUri: String? =
                        if (isWeChatApiSupported(activity) && canAccessStorage()) {
                            try {
                                getShareFileUri(activity, File(FileUtils.saveToTempPic(activity, bitmap)))
                            } catch (e: Exception) {
                                e.printStackTrace()
                                CrashReport.postCatchedException(e)
                                FileUtils.saveToTempPic(activity, bitmap)
                            }
                        } else {
                            FileUtils.saveToTempPic(activity, bitmap)
                        }
                    // When getShareFileUri returns null because the saved file does not exist, an
                    // empty string is sent as the image path.
                    emit(realUri ?: "")
                }.flowOn(Dispatchers.IO).collect {
                    // Passes the image by path rather than by pixel data, so the bitmap's size
                    // does not have to fit inside the message itself.
                    val imgObj = WXImageObject().apply {
                        imagePath = it
                    }
                    val msg = WXMediaMessage().apply {
                        mediaObject = imgObj
                    }
                    val req = SendMessageToWX.Req().apply {
                        transaction = makeTransactionId("img")
                        message = msg
                        scene = SendMessageToWX.Req.WXSceneSession
                    }
                    WXAPIFactory.createWXAPI(activity, RunEnvironmentConfig.wechatAppId)
                        .sendReq(req)
                }
            }
        }
    }

    /**
     * Same steps as launchFriendImgRoutine, except that the request targets the timeline scene.
     */
    @SuppressLint("CheckResult")
    private fun launchTrendImgRoutine(
        activity: Activity, bitmap: Bitmap, permission: List<String>, flag: Boolean
    ) {
        if (flag) {
            MainScope().launch {
                kotlinx.coroutines.flow.flow {
                    val realUri: String? =
                        if (isWeChatApiSupported(activity) && canAccessStorage()) {
                            try {
                                getShareFileUri(activity, File(FileUtils.saveToTempPic(activity, bitmap)))
                            } catch (e: Exception) {
                                e.printStackTrace()
                                CrashReport.postCatchedException(e)
                                FileUtils.saveToTempPic(activity, bitmap)
                            }
                        } else {
                            FileUtils.saveToTempPic(activity, bitmap)
                        }
                    emit(realUri ?: "")
                }.flowOn(Dispatchers.IO).collect {
                    val imgObj = WXImageObject().apply {
                        imagePath = it
                    }
                    val msg = WXMediaMessage().apply {
                        mediaObject = imgObj
                    }
                    val req = SendMessageToWX.Req().apply {
                        transaction = makeTransactionId("img")
                        message = msg
                        scene = SendMessageToWX.Req.WXSceneTimeline
                    }
                    WXAPIFactory.createWXAPI(activity, RunEnvironmentConfig.wechatAppId)
                        .sendReq(req)
                }
            }
        }
    }

    /**
     * Shares a file that already exists at path instead of saving a bitmap first; in the fallback
     * and error cases the raw path is sent unchanged.
     */
    @SuppressLint("CheckResult")
    private fun launchFriendLocalRoutine(
        activity: Activity, path: String, permission: List<String>, flag: Boolean
    ) {
        if (flag) {
            MainScope().launch {
                kotlinx.coroutines.flow.flow {
                    // If the conversion to a content URI throws, the exception is printed and
                    // reported to Bugly, and the plain path is used instead.
                    val realUri = if (isWeChatApiSupported(activity) && canAccessStorage()) {
                        try {
                            val uri = getShareFileUri(activity, File(path))
                            uri
                        } catch (e: Exception) {
                            e.printStackTrace()
                            CrashReport.postCatchedException(e)
                            path
                        }
                    } else {
                        path
                    }
                    // A null result here means the file at path did not exist, and then an empty
                    // image path is sent.
                    emit(realUri ?: "")
                }.flowOn(Dispatchers.IO).collect {
                    val imgObj = WXImageObject().apply {
                        imagePath = it
                    }
                    val msg = WXMediaMessage().apply {
                        mediaObject = imgObj
                    }
                    val req = SendMessageToWX.Req().apply {
                        transaction = makeTransactionId("img")
                        message = msg
                        scene = SendMessageToWX.Req.WXSceneSession
                    }
                    WXAPIFactory.createWXAPI(activity, RunEnvironmentConfig.wechatAppId)
                        .sendReq(req)
                }
            }
        }
    }

    /**
     * Timeline counterpart of launchFriendLocalRoutine; only the scene differs.
     */
    @SuppressLint("CheckResult")
    private fun launchTrendLocalRoutine(
        activity: Activity, path: String, permission: List<String>, flag: Boolean
    ) {
        if (flag) {
            MainScope().launch {
                kotlinx.coroutines.flow.flow {
                    val realUri = if (isWeChatApiSupported(activity) && canAccessStorage()) {
                        try {
                            val uri = getShareFileUri(activity, File(path))
                            uri
                        } catch (e: Exception) {
                            e.printStackTrace()
                            CrashReport.postCatchedException(e)
                            path
                        }
                    } else {
                        path
                    }
                    emit(realUri ?: "")
                }.flowOn(Dispatchers.IO).collect {
                    val imgObj = WXImageObject().apply {
                        imagePath = it
                    }
                    val msg = WXMediaMessage().apply {
                        mediaObject = imgObj
                    }
                    val req = SendMessageToWX.Req().apply {
                        transaction = makeTransactionId("img")
                        message = msg
                        scene = SendMessageToWX.Req.WXSceneTimeline
                    }
                    WXAPIFactory.createWXAPI(activity, RunEnvironmentConfig.wechatAppId)
                        .sendReq(req)
                }
            }
        }
    }

    /**
     * Turns a file into a content URI string that WeChat can read, or returns null for a null or
     * missing file.
     */
    fun getShareFileUri(context: Context, file: File?): String? {
        if (file == null || !file.exists()) {
            return null
        }
        // The authority is the app's package name plus ".fileprovider"; for a package "a.b" that
        // gives "a.b.fileprovider", which has to match a provider declared in the manifest or
        // getUriForFile throws.
        val uri = FileProvider.getUriForFile(
            context,
            TApplication.instance.packageName + ".fileprovider",
            file
        )
        // Grants read access on this URI to the WeChat package, since it receives a content URI
        // instead of a file path it could open on its own.
        context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return uri.toString()
    }

    /**
     * Opens a mini program directly by its user name and page path; unlike the share methods it
     * does not check that WeChat is installed first.
     */
    fun launchMiniProgram(activity: Context, path: String, userName: String) {
        val context = activity
        val api: IWXAPI = WXAPIFactory.createWXAPI(context, RunEnvironmentConfig.wechatAppId)
        val req = WXLaunchMiniProgram.Req()
        req.userName = userName
        req.path = path
        // The dev environment requests type 2 and every other environment type 0, following the
        // type table noted in shareMiniProgram below.
        req.miniprogramType = if (RunEnvironmentConfig.isDevEnvironment()) {
            2
        } else {
            0
        }
        api.sendReq(req)
    }

    /**
     * Sends the bitmap itself as image data to a chat session.
     */
    fun shareImgWeChatFriend(activity: Activity, bmp: Bitmap) {
        if (!ensureWeChatInstalled()) {
            return
        }
        val imgObj = WXImageObject(bmp)
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        // The caller's bitmap is recycled here, so it must not be drawn or reused after this call.
        bmp.recycle()
        val req = SendMessageToWX.Req()
        req.transaction = makeTransactionId("img")
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        WXAPIFactory.createWXAPI(activity, RunEnvironmentConfig.wechatAppId).sendReq(req)
    }

    /**
     * Timeline counterpart of the bitmap share above; it also recycles the bitmap the caller
     * passed in.
     */
    fun shareImgWeChatTrend(activity: Activity, bmp: Bitmap) {
        if (!ensureWeChatInstalled()) {
            return
        }
        val imgObj = WXImageObject(bmp)
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        bmp.recycle()
        val req = SendMessageToWX.Req()
        req.transaction = makeTransactionId("img")
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneTimeline
        WXAPIFactory.createWXAPI(activity, RunEnvironmentConfig.wechatAppId).sendReq(req)
    }

    /**
     * Always returns true, so the routines above gate the content-URI path only on
     * isWeChatApiSupported.
     */
    fun canAccessStorage(): Boolean {
        return true
    }

    /**
     * Asks for the manage-external-storage permission before any file work. The routine receives
     * the callback's flag and shares only when it is true.
     */
    fun shareLargeImgWeChatFriend(activity: Activity, bmp: Bitmap) {
        if (!ensureWeChatInstalled()) {
            return
        }
        XXPermissions.with(activity)
            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            .request { permission, flag ->
                launchFriendImgRoutine(activity, bmp, permission, flag)
            }
    }

    /**
     * Timeline version of shareLargeImgWeChatFriend; it goes through the same permission request.
     */
    fun shareLargeImgWeChatTrend(activity: Activity, bmp: Bitmap) {
        if (!ensureWeChatInstalled()) {
            return
        }
        XXPermissions.with(activity)
            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            .request { permission, flag ->
                launchTrendImgRoutine(activity, bmp, permission, flag)
            }
    }

    /**
     * Shares an image that is already on disk at path to a chat session, after the same permission
     * request.
     */
    fun shareLocalImgWeChatFriend(activity: Activity, path: String) {
        if (!ensureWeChatInstalled()) {
            return
        }
        XXPermissions.with(activity)
            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            .request { permission, flag ->
                launchFriendLocalRoutine(activity, path, permission, flag)
            }
    }

    /**
     * Timeline version of shareLocalImgWeChatFriend.
     */
    fun shareLocalImgWeChatTrend(activity: Activity, path: String) {
        if (!ensureWeChatInstalled()) {
            return
        }
        XXPermissions.with(activity)
            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            .request { permission, flag ->
                launchTrendLocalRoutine(activity, path, permission, flag)
            }
    }

    /**
     * Overload that takes an image URL; the Bitmap overload below is the one that builds and sends
     * the card.
     */
    fun shareMiniProgram(
        activity: Activity,
        title: String,
        des: String,
        url: String,
        path: String,
        imgUrl: String,
        id: String
    ) {
        // Only checks that WeChat is installed; nothing is shared here
        ensureWeChatInstalled()
    }

    /**
     * Sends a mini-program card to a chat session, with bmp encoded as its thumbnail and url as
     * the web page link.
     */
    fun shareMiniProgram(
        activity: Activity,
        title: String,
        des: String,
        url: String,
        path: String,
        bmp: Bitmap,
        id: String
    ) {
        if (!ensureWeChatInstalled()) {
            return
        }
        val miniProgram = WXMiniProgramObject().apply {
            webpageUrl = url // 兼容低版本的网页链接
            miniprogramType = 0 // 正式版:0，测试版:1，体验版:2
            userName = id // 小程序原始id
            this.path = path
        }
        val msg = WXMediaMessage(miniProgram).apply {
            this.title = title // 小程序消息标题
            description = des // 小程序消息描述
            // The thumbnail is stored as bytes from BitmapUtil.bmpToByteArray; bmp is not recycled
            // here.
            thumbData = BitmapUtil.bmpToByteArray(bmp)
        }
        val req = SendMessageToWX.Req().apply {
            transaction = makeTransactionId("miniProgram")
            message = msg
            scene = SendMessageToWX.Req.WXSceneSession
        }
        WXAPIFactory.createWXAPI(activity, RunEnvironmentConfig.wechatAppId).sendReq(req)
    }

    /**
     * Captures the view as a bitmap and shares it to a chat session; if the capture yields null,
     * nothing happens and no toast is shown.
     */
    fun shareImgWeChatFriend(activity: Activity, view: View) {
        val bitmap = BitmapUtil.createBitmapFromView(view)
        if (null != bitmap) {
            shareImgWeChatFriend(activity, bitmap)
        }
    }

    /**
     * Timeline counterpart of the view share; a null capture is likewise ignored.
     */
    fun shareImgWeChatTrend(activity: Activity, view: View) {
        val bitmap = BitmapUtil.createBitmapFromView(view)
        if (null != bitmap) {
            shareImgWeChatTrend(activity, bitmap)
        }
    }

    /**
     * Shares a link to the timeline with a thumbnail loaded from imgUrl; the message is sent only
     * after Glide delivers the bitmap.
     */
    fun shareWeChatTrend(
        activity: Activity,
        title: String,
        content: String,
        link: String,
        imgUrl: String?
    ) {
        if (!ensureWeChatInstalled()) {
            return
        }
        // A null or empty image URL goes to the four-argument overload, which uses the launcher
        // icon as the thumbnail.
        if (imgUrl == null || imgUrl.isEmpty()) {
            shareWeChatTrend(activity, title, content, link)
            return
        }
        // Loads a center-cropped bitmap of 200 by 200 pixels to keep the thumbnail small. Only
        // onResourceReady is overridden, so if the load fails nothing is sent and no message is
        // shown.
        Glide.with(activity)
            .asBitmap()
            .centerCrop()
            .override(200, 200)
            .load(imgUrl)
            .into(object : SimpleTarget<Bitmap?>() {
                // Runs when Glide delivers the bitmap, after this method has already returned. It
                // sets both thumbData and the thumb image from the same bitmap.
                override fun onResourceReady(
                    bitmap: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    val webPage = WXWebpageObject().apply {
                        webpageUrl = link
                    }
                    val msg = WXMediaMessage(webPage).apply {
                        thumbData = BitmapUtil.bmpToByteArray(bitmap)
                        setThumbImage(bitmap)
                        description = content
                        this.title = title
                    }
                    val req = SendMessageToWX.Req().apply {
                        transaction = makeTransactionId("webpage")
                        message = msg
                        scene = SendMessageToWX.Req.WXSceneTimeline
                    }
                    WXAPIFactory.createWXAPI(activity, RunEnvironmentConfig.wechatAppId)
                        .sendReq(req)
                }
            })
    }

    /**
     * Chat-session counterpart of the timeline link share above: it checks installation, falls
     * back to the icon thumbnail when there is no image URL, and otherwise sends once Glide has
     * loaded the bitmap.
     */
    fun shareWeChatFriend(
        activity: Activity,
        title: String,
        content: String,
        link: String,
        imgUrl: String?
    ) {
        if (!ensureWeChatInstalled()) {
            return
        }
        // In this case the four-argument overload checks installation again before sending.
        if (imgUrl == null || imgUrl.isEmpty()) {
            shareWeChatFriend(activity, title, content, link)
        } else {
            Glide.with(activity)
                .asBitmap()
                .centerCrop()
                .override(200, 200)
                .load(imgUrl)
                .into(object : SimpleTarget<Bitmap?>() {
                    override fun onResourceReady(
                        bitmap: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        val webPage = WXWebpageObject().apply {
                            webpageUrl = link
                        }
                        val msg = WXMediaMessage(webPage).apply {
                            this.title = title
                            description = content
                            thumbData = BitmapUtil.bmpToByteArray(bitmap)
                            setThumbImage(bitmap)
                        }
                        val req = SendMessageToWX.Req().apply {
                            transaction = makeTransactionId("webpage")
                            message = msg
                            scene = SendMessageToWX.Req.WXSceneSession
                        }
                        WXAPIFactory.createWXAPI(activity, RunEnvironmentConfig.wechatAppId)
                            .sendReq(req)
                    }
                })
        }
    }

    /**
     * Shares a link to a chat session using the app launcher icon as the thumbnail; null title or
     * content becomes an empty string.
     */
    fun shareWeChatFriend(activity: Activity, title: String?, content: String?, link: String?) {
        // A null or empty link returns before the installation check, so the caller gets neither a
        // share nor a toast.
        if (link == null || link.isEmpty()) {
            return
        }
        if (!ensureWeChatInstalled()) {
            return
        }
        val webPage = WXWebpageObject().apply {
            webpageUrl = link
        }
        val msg = WXMediaMessage(webPage).apply {
            this.title = title ?: ""
            description = content ?: ""
            // Decodes the launcher icon, scales it to 120 by 120, and recycles the full-size
            // bitmap once the scaled copy exists, since only the copy is used after that.
            val bitmap = BitmapFactory.decodeResource(activity.resources, R.mipmap.ic_launcher)
            val thumbBmp = Bitmap.createScaledBitmap(bitmap, 120, 120, true)
            bitmap.recycle()
            thumbData = BitmapUtil.bmpToByteArray(thumbBmp)
            setThumbImage(thumbBmp)
        }
        val req = SendMessageToWX.Req().apply {
            transaction = makeTransactionId("webpage")
            message = msg
            scene = SendMessageToWX.Req.WXSceneSession
        }
        WXAPIFactory.createWXAPI(activity, RunEnvironmentConfig.wechatAppId).sendReq(req)
    }

    /**
     * Timeline counterpart of the link share above; it also returns silently when the link is null
     * or empty.
     */
    fun shareWeChatTrend(activity: Activity, title: String?, content: String?, link: String?) {
        if (link == null || link.isEmpty()) {
            return
        }
        if (!ensureWeChatInstalled()) {
            return
        }
        val webPage = WXWebpageObject().apply {
            webpageUrl = link
        }
        val msg = WXMediaMessage(webPage).apply {
            // Here the launcher icon is used at its decoded size, with no scaling and no recycle,
            // for both the thumbnail bytes and the thumb image.
            val bitmap = BitmapFactory.decodeResource(activity.resources, R.mipmap.ic_launcher)
            thumbData = BitmapUtil.bmpToByteArray(bitmap)
            setThumbImage(bitmap)
            description = content ?: ""
            this.title = title ?: ""
        }
        val req = SendMessageToWX.Req().apply {
            transaction = makeTransactionId("webpage")
            message = msg
            scene = SendMessageToWX.Req.WXSceneTimeline
        }
        WXAPIFactory.createWXAPI(activity, RunEnvironmentConfig.wechatAppId).sendReq(req)
    }
}
