// Stand-in for the Tencent Cloud COS upload SDK (com.tencent.cos / com.tencent.qcloud): one upload,
// sent by OkHttp on a background thread once the calling thread's current message is done (so the
// listeners the app sets right after upload() hear everything). Progress, state and result
// listeners are called on the upload thread.
package com.tencent.cos.xml.transfer

import android.os.Handler
import android.os.Looper
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlProgressListener
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import okhttp3.Call
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import java.io.File
import java.io.IOException

class UploadTask internal constructor(
    private val service: CosXmlService,
    bucket: String?,
    private val key: String?,
    private val srcPath: String?
) {
    /**
     * The bucket is kept only for the request handed back to listeners and is never sent, whereas
     * the COS SDK stores the object in that bucket.
     */
    private val request = CosXmlRequest(bucket, key)
    @Volatile private var progressListener: CosXmlProgressListener? = null
    @Volatile private var resultListener: CosXmlResultListener? = null
    @Volatile private var stateListener: TransferStateListener? = null
    @Volatile private var call: Call? = null
    @Volatile private var cancelled = false

    fun setCosXmlProgressListener(listener: CosXmlProgressListener?) {
        progressListener = listener
    }

    fun setCosXmlResultListener(listener: CosXmlResultListener?) {
        resultListener = listener
    }

    fun setTransferStateListener(listener: TransferStateListener?) {
        stateListener = listener
    }

    internal fun start() {
        service.add(this)
        val looper = Looper.myLooper() ?: Looper.getMainLooper()
        Handler(looper).post { Thread({ run() }, "cos-upload").start() }
    }

    internal fun cancel() {
        cancelled = true
        call?.cancel()
    }

    private fun run() {
        try {
            if (cancelled) {
                stateListener?.onStateChanged(TransferState.CANCELED)
                return
            }
            stateListener?.onStateChanged(TransferState.IN_PROGRESS)
            val file = File(srcPath ?: "")
            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("key", key ?: file.name)
                .addFormDataPart("myfile", file.name, ProgressBody(file))
                .build()
            val httpCall = service.client.newCall(Request.Builder().url(service.uploadUrl()).post(body).build())
            call = httpCall
            httpCall.execute().use { response ->
                val text = response.body?.string()
                if (response.isSuccessful) {
                    stateListener?.onStateChanged(TransferState.COMPLETED)
                    resultListener?.onSuccess(request, CosXmlResult(response.code, text))
                } else {
                    stateListener?.onStateChanged(TransferState.FAILED)
                    resultListener?.onFail(request, null,
                        CosXmlServiceException(response.code, "upload failed: HTTP ${response.code}"))
                }
            }
        } catch (e: IOException) {
            stateListener?.onStateChanged(if (cancelled) TransferState.CANCELED else TransferState.FAILED)
            if (!cancelled) resultListener?.onFail(request, CosXmlClientException(e.message ?: "upload failed", e), null)
        } finally {
            service.remove(this)
        }
    }

    private inner class ProgressBody(private val file: File) : RequestBody() {
        override fun contentType(): MediaType? = "application/octet-stream".toMediaTypeOrNull()

        override fun contentLength(): Long = file.length()

        override fun writeTo(sink: BufferedSink) {
            val total = contentLength()
            var sent = 0L
            file.source().use { source ->
                while (true) {
                    val read = source.read(sink.buffer, 8192)
                    if (read == -1L) break
                    sink.flush()
                    sent += read
                    progressListener?.onProgress(sent, total)
                }
            }
        }
    }
}
