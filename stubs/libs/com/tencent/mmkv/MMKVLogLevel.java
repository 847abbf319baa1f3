// Stand-in for MMKV (com.tencent:mmkv): the log level enum the app passes to MMKV.setLogLevel.
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelNone
}
