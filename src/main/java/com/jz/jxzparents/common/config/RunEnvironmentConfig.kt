/*
 * Holds the selected run environment and builds service and H5 page URLs from one host. The host
 * is read from a system property on each call, with a fallback. Every named host getter returns
 * that host unchanged, so all services share one base.
 */
package com.jz.jxzparents.common.config

/**
 * 运行环境与各服务地址
 *
 * 所有服务的地址都取自设置 jxz.host（系统属性，默认 http://127.0.0.1:8080/），以 "/" 结尾。
 */
object RunEnvironmentConfig {

    enum class Environment {
        Dev, Test, Pre, Prod
    }

    private const val DEFAULT_HOST = "http://127.0.0.1:8080/"

    /**
     * 当前运行环境，默认线上；开发环境下可在关于页切换，下次启动由 TApplication 恢复
     */
    var curEnvironment: Environment = Environment.Prod
        /**
         * With this private setter, setEnvironment is the only way to change the environment from
         * outside.
         */
        private set

    val environment: Environment
        get() = curEnvironment

    fun setEnvironment(environment: Environment) {
        curEnvironment = environment
    }

    /**
     * 是否为开发环境
     */
    fun isDevEnvironment(): Boolean = curEnvironment == Environment.Dev

    val isDevEnvironment: Boolean
        @JvmName("isDevEnvironmentValue") get() = isDevEnvironment()

    /**
     * 微信 AppId，支付时由下单结果更新
     */
    var wechatAppId: String = ""

    /**
     * 乐播投屏
     */
    const val leboAppId = ""
    const val leboAppSecret = ""

    fun getUMAppId(): String = ""

    val UMAppId: String
        @JvmName("UMAppIdValue") get() = getUMAppId()

    /**
     * 神策数据接收地址
     */
    fun getSAServerUrl(): String = ""

    /**
     * 用户协议
     */
    val h5UserAgreement: String
        get() = getHost() + "h5/userAgreement"

    /**
     * 隐私协议
     */
    val h5PrivacyAgreement: String
        get() = getHost() + "h5/privacyAgreement"

    /**
     * 积分商品详情，后接商品id
     */
    val h5PointGoodsDetail: String
        get() = getHost() + "h5/pointGoodsDetail?goods_id="

    fun getHost(): String {
        val host = System.getProperty("jxz.host") ?: DEFAULT_HOST
        // For example, the host value abc becomes abc/, so suffixes such as h5/userAgreement join
        // without a missing slash.
        return if (host.endsWith("/")) host else "$host/"
    }

    fun getGatewayHost(): String = getHost()

    fun getStudyHost(): String = getHost()

    fun getNewContentHost(): String = getHost()

    fun getHostV2(): String = getHost()

    fun getHostV3(): String = getHost()

    fun getUserGatewayHost(): String = getHost()
}
