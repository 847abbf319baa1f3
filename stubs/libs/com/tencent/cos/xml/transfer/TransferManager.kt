// Stand-in for the Tencent Cloud COS upload SDK (com.tencent.cos / com.tencent.qcloud): starts uploads
// on a CosXmlService.
package com.tencent.cos.xml.transfer

import com.tencent.cos.xml.CosXmlService

class TransferManager(private val service: CosXmlService?, config: TransferConfig?) {

    /** Starts sending the file at srcPath under key; listeners set on the task right away hear it all. */
    fun upload(bucket: String?, key: String?, srcPath: String?, uploadId: String?): UploadTask {
        val task = UploadTask(requireNotNull(service) { "no CosXmlService" }, bucket, key, srcPath)
        task.start()
        return task
    }
}
