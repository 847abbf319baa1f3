package com.jz.jxzparents.model

/**
 * One entry of the network detection list. Nothing reads a field yet.
 */
class NetDetectInfoBean
