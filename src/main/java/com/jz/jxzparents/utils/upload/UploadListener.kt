/*
 * Reports an upload's progress, resulting URL or failure, tagged with the file path.
 */
package com.jz.jxzparents.utils.upload

interface UploadListener {
    fun onUploading(uploadedSize: Long, totalSize: Long, targetPath: String)
    fun onUploadSuccess(url: String, targetPath: String)
    fun onUploadError(e: Exception, targetPath: String)
}
