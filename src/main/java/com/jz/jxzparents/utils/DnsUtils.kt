/*
 * Sets up HTTP DNS resolution outside the dev environment, where both methods return at once.
 * checkDnsDomains fetches the server's domain list and stores it through LocalBeanInfo. initSdk
 * configures the MSDKDnsResolver singleton with a fixed configuration.
 */
package com.jz.jxzparents.utils

import android.content.Context
import com.jz.jxzparents.common.config.RunEnvironmentConfig
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.common.local.LocalBeanInfo
import com.jz.jxzparents.model.DnsDomainListBean
import com.tencent.msdk.dns.DnsConfig
import com.tencent.msdk.dns.MSDKDnsResolver

object DnsUtils {
    val LOG_TAG = "zjwHTTPDNS"

    fun checkDnsDomains() {
        //debug环境不用httpDns
        if (RunEnvironmentConfig.isDevEnvironment) {
            return
        }

        Http.httpPreHostService
            .getDnsDomainList()
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<DnsDomainListBean>() {
                override fun onSuccess(t: DnsDomainListBean) {
                    LocalBeanInfo.refreshDnsDomainListInfo(t)
                }

                // Errors are ignored, which leaves the previously stored domain list in place.
                override fun onError(e: ApiException) {
                }
            })
    }

    fun initSdk(context: Context) {
        //debug环境不用httpDns
        if (RunEnvironmentConfig.isDevEnvironment) {
            return
        }

        // Lookups use HTTPS and time out after 1000 ms. Reporting, the persistent cache and
        // cached-IP reuse are all turned off.
        val config =
            DnsConfig.Builder().appId("YOUR_DNS_APP_ID").dnsId("YOUR_DNS_ID").dnsIp("119.29.29.99")
                .dnsKey("YOUR_DNS_KEY").token("YOUR_DNS_TOKEN").desHttp().https().logLevel(2)
                .timeoutMills(1000).enableReport(false).enablePersistentCache(false).setCachedIpEnable(false).build()

        MSDKDnsResolver.getInstance().init(context, config)
    }
}
