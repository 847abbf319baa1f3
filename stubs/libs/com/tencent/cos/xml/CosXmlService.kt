// Stand-in for the Tencent Cloud COS upload SDK (com.tencent.cos / com.tencent.qcloud): the upload
// service. Instead of the cloud it sends each file to the app's own backend: a multipart POST (part
// "myfile", plus the object key) to api/common/apiUpload of the host the app's RunEnvironmentConfig
// gives, the same upload path the app's other upload route uses.
package com.tencent.cos.xml

import android.content.Context
import com.jz.jxzparents.common.config.RunEnvironmentConfig
import com.tencent.cos.xml.transfer.UploadTask
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import okhttp3.OkHttpClient

class CosXmlService(
    context: Context?,
    val config: CosXmlServiceConfig?,
    credentialProvider: BasicLifecycleCredentialProvider?
) {
    internal val client = OkHttpClient()
    private val tasks = mutableListOf<UploadTask>()

    internal fun uploadUrl(): String = RunEnvironmentConfig.getHost() + "api/common/apiUpload"

    internal fun add(task: UploadTask) {
        synchronized(tasks) { tasks.add(task) }
    }

    internal fun remove(task: UploadTask) {
        synchronized(tasks) { tasks.remove(task) }
    }

    /** Cancels every upload still running. */
    fun cancelAll() {
        val running = synchronized(tasks) { tasks.toList() }
        running.forEach { it.cancel() }
    }
}
