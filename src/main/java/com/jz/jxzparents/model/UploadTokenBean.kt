package com.jz.jxzparents.model

/**
 * COS 上传凭证. The file goes to bucket/key in region; its address is domain/key. startTime and
 * expiredTime bound the temporary credentials.
 */
data class UploadTokenBean(
    var region: String = "",
    var bucket: String = "",
    var key: String = "",
    var domain: String = "",
    var startTime: Long = 0,
    var expiredTime: Long = 0,
    var credentials: Credentials = Credentials()
) {

    data class Credentials(
        var tmpSecretId: String = "",
        var tmpSecretKey: String = "",
        var sessionToken: String = ""
    )
}
