/*
 * Builds Retrofit service proxies for several backend hosts taken from RunEnvironmentConfig, each
 * through its own OkHttpClient. Every client shares one disk cache and one interceptor that
 * appends common query parameters. Each lazy block's value is read at once, so every service is
 * created when the Http object is first initialized, not on first use. Callers only read the
 * service properties or their function forms. Only the HttpPreHostService path resolves hosts
 * through TXHttpDns.
 */
package com.jz.jxzparents.common.http

import com.jz.baselibs.utils.LogUtil
import com.jz.baselibs.utils.SystemUtil
import com.jz.jxzparents.common.TApplication
import com.jz.jxzparents.common.config.Constants
import com.jz.jxzparents.common.config.RunEnvironmentConfig
import com.jz.jxzparents.common.http.service.HttpBaseService
import com.jz.jxzparents.common.http.service.HttpGatewayService
import com.jz.jxzparents.common.http.service.HttpHostV1Service
import com.jz.jxzparents.common.http.service.HttpHostV2Service
import com.jz.jxzparents.common.http.service.HttpHostV3Service
import com.jz.jxzparents.common.http.service.HttpMainService
import com.jz.jxzparents.common.http.service.HttpNewContentService
import com.jz.jxzparents.common.http.service.HttpPreHostService
import com.jz.jxzparents.common.http.service.HttpStudyService
import com.jz.jxzparents.common.http.service.HttpUserGatewayService
import com.jz.jxzparents.common.http.service.HttpUserService
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.utils.TXHttpDns
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

object Http {

    /**
     * 联网超时时间
     */
    const val CONNECT_TIME_OUT = 25000
    const val READ_TIME_OUT = 25000
    const val WRITE_TIME_OUT = 25000

    //需要缓存，添加
    // 50 * 1024 * 1024 = 52,428,800 bytes of response cache under Constants.PATH_CACHE. One
    // instance serves every client, since two caches on one directory overwrite each other's
    // journal.
    private val cache = Cache(File(Constants.PATH_CACHE), 50 * 1024 * 1024L /*缓存50M数据*/)

    /**
     * Each call returns a fresh client with its own connection pool and dispatcher. Only the cache
     * and the query-parameter interceptor instance are shared. The logging level is BODY in debug
     * builds and NONE otherwise.
     */
    private fun createClient(isAddDns: Boolean): OkHttpClient {
        val builder = OkHttpClient.Builder()
        val interceptor = HttpLoggingInterceptor()
        if (LogUtil.isDebug) {
            interceptor.level = HttpLoggingInterceptor.Level.BODY
        } else {
            interceptor.level = HttpLoggingInterceptor.Level.NONE
        }
        // The query interceptor is added before the logging interceptor, so the logs show the
        // final URL with the common parameters already appended. The 3-second ping interval only
        // affects HTTP/2 and web socket connections.
        builder.addInterceptor(addQueryParameterInterceptor())//公共参数
            .pingInterval(3, TimeUnit.SECONDS)//配置心跳监测
            .addInterceptor(interceptor)
            .cache(cache)
            .connectTimeout(CONNECT_TIME_OUT.toLong(), TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(true)
            .readTimeout(READ_TIME_OUT.toLong(), TimeUnit.MILLISECONDS)
            .writeTimeout(WRITE_TIME_OUT.toLong(), TimeUnit.MILLISECONDS)
        // Only httpHostRetrofit passes true, so a custom DNS resolver is used only for
        // HttpPreHostService.
        if (isAddDns) {
            builder.dns(TXHttpDns())
        }
        builder.build()
        return builder.build()
    }

    /**
     * Retrofit requires the host to end in a slash, so a configured host without one makes build()
     * throw IllegalArgumentException during object initialization. Responses are adapted to
     * RxJava2 types and parsed with Gson.
     */
    private fun createRetrofit(host: String, isAddDns: Boolean = false): Retrofit {
        return Retrofit.Builder()
            .baseUrl(host)
            .client(createClient(isAddDns))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * This uses the same host as httpMainRetrofit and differs only by the custom DNS resolver.
     */
    private fun httpHostRetrofit() = createRetrofit(RunEnvironmentConfig.getHost(), true)

    private fun httpGatewayRetrofit() = createRetrofit(RunEnvironmentConfig.getGatewayHost())

    private fun httpStudyRetrofit() = createRetrofit(RunEnvironmentConfig.getStudyHost())

    private fun httpNewContentRetrofit() = createRetrofit(RunEnvironmentConfig.getNewContentHost())

    private fun httpMainRetrofit() = createRetrofit(RunEnvironmentConfig.getHost())

    private fun httpHostV2Retrofit() = createRetrofit(RunEnvironmentConfig.getHostV2())

    private fun httpHostV3Retrofit() = createRetrofit(RunEnvironmentConfig.getHostV3())

    private fun httpUserGatewayRetrofit() = createRetrofit(RunEnvironmentConfig.getUserGatewayHost())

    /**
     * 基类网络接口
     */
    val httpBaseService = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // HttpBaseService, HttpHostV1Service, HttpMainService and HttpUserService all target
        // getHost(). Each one still calls httpMainRetrofit separately, so each gets its own
        // Retrofit and client.
        httpMainRetrofit().create(HttpBaseService::class.java)
    }.value

    val httpHostV1Service = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        httpMainRetrofit().create(HttpHostV1Service::class.java)
    }.value

    val httpHostV2Service = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        httpHostV2Retrofit().create(HttpHostV2Service::class.java)
    }.value

    val httpHostV3Service = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        httpHostV3Retrofit().create(HttpHostV3Service::class.java)
    }.value

    val httpPreHostService = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        httpHostRetrofit().create(HttpPreHostService::class.java)
    }.value

    var httpNewContentService = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        httpNewContentRetrofit().create(HttpNewContentService::class.java)
    }.value

    val httpMainService = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        httpMainRetrofit().create(HttpMainService::class.java)
    }.value

    /**
     * 用户相关网络接口
     */
    val httpUserService = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        httpMainRetrofit().create(HttpUserService::class.java)
    }.value

    /**
     * 学习相关网络接口
     */
    val httpStudyService = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        httpStudyRetrofit().create(HttpStudyService::class.java)
    }.value

    /**
     * 网关代理网络接口
     */
    val httpGatewayService = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        httpGatewayRetrofit().create(HttpGatewayService::class.java)
    }.value

    /**
     * 用户网关网络接口
     */
    val httpUserGatewayService = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        httpUserGatewayRetrofit().create(HttpUserGatewayService::class.java)
    }.value

    /**
     * Function forms of the services above.
     */
    @JvmName("httpBaseServiceOf")
    fun getHttpBaseService() = httpBaseService

    @JvmName("httpGatewayServiceOf")
    fun getHttpGatewayService() = httpGatewayService

    @JvmName("httpHostV2ServiceOf")
    fun getHttpHostV2Service() = httpHostV2Service

    @JvmName("httpHostV3ServiceOf")
    fun getHttpHostV3Service() = httpHostV3Service

    @JvmName("httpMainServiceOf")
    fun getHttpMainService() = httpMainService

    @JvmName("httpStudyServiceOf")
    fun getHttpStudyService() = httpStudyService

    @JvmName("httpUserServiceOf")
    fun getHttpUserService() = httpUserService

    /**
     * 拦截器
     * 添加全局参数
     */
    fun addQueryParameterInterceptor(): Interceptor {
        // This returns the same stateless singleton every time, so one instance serves every
        // client built by createClient.
        return QueryParameterInterceptor
    }

    private object QueryParameterInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalRequest = chain.request()
            val httpUrl = originalRequest.url
            val authorizedUrlBuilder = httpUrl.newBuilder()
            // The token is read from LocalRemark on every request. It is sent as security_key only
            // when non-empty, so a missing token simply leaves the parameter out.
            if (LocalRemark.getRemark(LocalRemark.KEY_TOKEN).isNullOrEmpty().not()) {
                authorizedUrlBuilder.addQueryParameter(
                    "security_key",
                    LocalRemark.getRemark(LocalRemark.KEY_TOKEN)
                )
            }
            // addQueryParameter appends rather than replaces, so a parameter already present in
            // the request URL is duplicated. For example, "list?x=1" becomes
            // "list?x=1&program_type=22&app_type=android&brand=…". The space between device and
            // model is percent-encoded as %20.
            authorizedUrlBuilder
                .addQueryParameter("program_type", "22")
                .addQueryParameter("app_type", "android")
                .addQueryParameter("brand", SystemUtil.getBrand())
                .addQueryParameter("os", SystemUtil.getSystemVersion())
                .addQueryParameter(
                    "device",
                    SystemUtil.getDevice() + " " + SystemUtil.getSystemModel()
                )
                .addQueryParameter(
                    "appversion",
                    SystemUtil.getAppVersionInfo(TApplication.getInstance()).versionName
                )
                .addQueryParameter(
                    "appcode",
                    SystemUtil.getAppVersionInfo(TApplication.getInstance()).versionCode.toString()
                )
            // Only the URL changes here, while the method, headers and body are kept. The URL is
            // the cache key, so cached responses are separated per token and app version.
            val newRequest = originalRequest.newBuilder()
                .url(authorizedUrlBuilder.build())
                .build()
            return chain.proceed(newRequest)
        }
    }
}
