/*
 * Resolves host names for OkHttp through the MSDKDnsResolver instance instead of the system
 * resolver. The resolver's answer is split on semicolons, and each remaining entry is turned into
 * an InetAddress; entries that fail to parse are logged and dropped.
 */
package com.jz.jxzparents.utils

import com.tencent.msdk.dns.MSDKDnsResolver
import java.net.InetAddress
import java.net.UnknownHostException
import okhttp3.Dns

class TXHttpDns : Dns {
    override fun lookup(hostname: String): List<InetAddress> {
        // 通过MSDKDnsResolver获取经过解析后的ip地址
        if (hostname.isEmpty()) {
            return emptyList();
        }

        val ipArr = MSDKDnsResolver.getInstance().getAddrByName(hostname)
            .split(";")
        if (ipArr.isNullOrEmpty()) {
            return emptyList();
        }
        var arr: MutableList<InetAddress> = mutableListOf()
        ipArr.forEach {
            // Entries equal to "0" are skipped before parsing.
            if ("0" != it) {
                try {
                    val resultIp = InetAddress.getByName(it)
                    arr.add(resultIp)
                } catch (e: UnknownHostException) {
                    e.printStackTrace()
                }
            }
        }
        return arr
    }
}
