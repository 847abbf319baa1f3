package com.jz.jxzparents.model

/**
 * 上传结果: file_path is the uploaded file's address (or the untouched path when nothing had to be
 * uploaded).
 */
data class UpLoadResultBean(
    var file_path: String = ""
)
