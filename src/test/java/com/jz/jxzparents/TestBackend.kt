package com.jz.jxzparents

import stubserver.BackendServer

/**
 * The backend stand-in for the tests: one per Robolectric sandbox, on a free loopback port, with the app's
 * hosts (jxz.host, read by RunEnvironmentConfig) pointing at it before the app's Http is first used.
 * jxz.host is one JVM-wide property while each sandbox has its own stand-in, so every use points it back at
 * this sandbox's one (a test's first use comes before the app builds a service in that test).
 */
object TestBackend {
    private val started: BackendServer by lazy { BackendServer().also { it.start(0) } }

    val server: BackendServer
        get() = started.also { System.setProperty("jxz.host", it.baseUrl()) }
}
