package com.jz.jxzparents.model.event

import android.os.Bundle

/**
 * 消息事件
 */
class MessageEvent(
    var tag: MessageTAG, //事件标记
    var bundle: Bundle = Bundle() //数据携带
)
