package com.jz.jxzparents

import stubserver.BackendServer

/**
 * The backend stand-in for the tests: one per Robolectric sandbox, on a free loopback port, with the app's
 * hosts (jxz.host, read by RunEnvironmentConfig) pointing at it before the app's Http is first used.
 */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer().also {
            it.start(0)
            System.setProperty("jxz.host", it.baseUrl())
        }
    }
}
