package com.jz.jxzparents.common.http.service

/**
 * host/v1子服务
 */
interface HttpHostV1Service {

}
