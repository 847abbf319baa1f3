/*
 * Uploads a local file to cloud object storage in two stages: a token request to the app's HTTP
 * API for the file name, then a COS transfer task built from that token's region, credentials,
 * bucket and key. Task progress, success and failure reach the stored UploadListener on the
 * activity's UI thread. A new start replaces the listener, service and pending request, and cancel
 * acts only on the latest ones.
 */
package com.jz.jxzparents.utils.upload

import android.app.Activity
import com.jz.baselibs.utils.LogUtil
import com.jz.jxzparents.common.TApplication
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.model.UploadTokenBean
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import io.reactivex.disposables.Disposable
import java.io.File

class UploadManager {
    /**
     * Created only after a token arrives; it stays null until then, so a cancel before that point
     * has no service to stop.
     */
    private var cosXmlService: CosXmlService? = null
    private val logTag = "上传模块"
    private var disposable: Disposable? = null
    /**
     * Replaced on each start; every callback reads this field at delivery time, not the listener
     * passed to start.
     */
    private var listener: UploadListener? = null

    //请求上传token
    private fun requestUploadToken(
        filePath: String,
        onCallbackSuccess: (UploadTokenBean) -> Unit,
        onCallbackError: (ApiException) -> Unit
    ) {
        // Only the file's base name is sent, e.g. "/sdcard/a/photo.jpg" sends "photo.jpg"; the
        // returned bean supplies the region, credentials, bucket, key and domain used later.
        disposable = Http.httpBaseService.getUploadSdkToken(HashMap<String, Any>().apply {
            put("file_name", File(filePath).name)
        })
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<UploadTokenBean>() {
                override fun onSuccess(t: UploadTokenBean) {
                    onCallbackSuccess(t)
                }

                override fun onError(e: ApiException) {
                    onCallbackError(e)
                }
            })
    }

    /**
     * 上传文件
     * @param activity 当前上下文
     * @param filePath 文件路径
     * @param uploadListener 上传状态监听器
     */
    fun start(activity: Activity, filePath: String, uploadListener: UploadListener) {
        listener = uploadListener
        requestUploadToken(filePath,
            {
                val config = CosXmlServiceConfig.Builder()
                    .setRegion(it.region)
                    .setDebuggable(true) // 是否打印调试log
                    .isHttps(true)
                    .builder()
                LogUtil.d(logTag, "获取上传token成功,启动上传服务")
                cosXmlService =
                    CosXmlService(TApplication.instance.applicationContext,
                        config,
                        object : BasicLifecycleCredentialProvider() {
                            // The provider returns session credentials built from the token bean
                            // captured here, with its start and expiry times converted to Long.
                            override fun fetchNewCredentials(): QCloudLifecycleCredentials {
                                return SessionQCloudCredentials(
                                    it.credentials.tmpSecretId,
                                    it.credentials.tmpSecretKey,
                                    it.credentials.sessionToken,
                                    it.startTime.toLong(),
                                    it.expiredTime.toLong()
                                )
                            }
                        })
                uploadFile(activity, it, filePath)
            },
            {
                // Token failures go to the listener directly from the subscriber's onError,
                // without being wrapped in runOnUiThread.
                LogUtil.d(logTag, "获取上传token失败")
                listener?.onUploadError(it, filePath)
            })

    }

    /**
     * 上传文件
     * @param activity 当前上下文
     * @param uploadTokenBean 上传凭证
     * @param filePath 文件路径
     */
    private fun uploadFile(
        activity: Activity,
        uploadTokenBean: UploadTokenBean,
        filePath: String
    ) {
        val transferConfig = TransferConfig.Builder().build()
        val transferManager = TransferManager(cosXmlService, transferConfig)
        val cosxmlTask = transferManager.upload(uploadTokenBean.bucket, uploadTokenBean.key,
            filePath, null
        )
        // Each update is posted to the UI thread before it reaches the listener; e.g. 512 of 2048
        // bytes becomes onUploading(512, 2048, filePath).
        cosxmlTask.setCosXmlProgressListener { currentSize, totalSize ->
//            参数说明：
//            currentSize 已上传的数据大小
//            totalSize 文件的总大小
            LogUtil.d(logTag, "当前进度:${currentSize},总长度${totalSize}")
            activity.runOnUiThread {
                if (listener != null) {
                    listener!!.onUploading(currentSize, totalSize, filePath)
                }
            }
        }
        cosxmlTask.setCosXmlResultListener(object : CosXmlResultListener {
            override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
                // The public URL is the token's domain joined to the object key with a slash, so
                // domain D and key K give "D/K".
                val url = "${uploadTokenBean.domain}/${uploadTokenBean.key}"
                LogUtil.d(logTag, "上传结果$url")
                activity.runOnUiThread {
                    listener?.onUploadSuccess(url, filePath)
                }
            }

            override fun onFail(
                request: CosXmlRequest, clientException: CosXmlClientException?,
                serviceException: CosXmlServiceException?
            ) {
                activity.runOnUiThread {
                    // A client-side exception takes precedence; when it is null the service
                    // exception is assumed present, and the !! would throw if both were null.
                    if (clientException != null) {
                        clientException.printStackTrace()
                        listener?.onUploadError(clientException, filePath)
                    } else {
                        serviceException!!.printStackTrace()
                        listener?.onUploadError(serviceException, filePath)
                    }
                }
            }
        })
        // State changes are only logged and never forwarded to the listener.
        cosxmlTask.setTransferStateListener { state ->
            LogUtil.d(logTag, "上传状态回调:${state.name}")
        }
    }


    /**
     * Disposes the latest token request and cancels every request on the current service; either
     * step is skipped if that object was never created.
     */
    fun cancel() {
        if (disposable != null) {
            disposable!!.dispose()
        }
        if (cosXmlService != null) {
            cosXmlService!!.cancelAll()
        }
    }

    companion object {
        /**
         * One shared manager for the app; because it holds per-upload state, concurrent uploads
         * through it overwrite each other's listener.
         */
        val instance = UploadManager()
    }
}
