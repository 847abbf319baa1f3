/*
 * Checks the network layer through its public pieces. BaseResult values are pushed through
 * CommonTransformer, and the outcome is read from a test subscriber or a CommonSubscriber. The
 * common-parameter interceptor runs on a plain OkHttpClient against a MockWebServer, so the
 * outgoing URL can be inspected. The stored token lives in LocalRemark and persists between tests,
 * so each test that depends on it sets or clears it first.
 */
package com.jz.jxzparents.common.http

import com.google.gson.JsonSyntaxException
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.CommonTransformer
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.TestBackend
import com.jz.jxzparents.model.BaseCommonBean
import com.jz.jxzparents.model.BaseResult
import io.reactivex.Flowable
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

/** The rules every request rests on: unwrapping BaseResult, turning failures into ApiException, common parameters. */
@RunWith(RobolectricTestRunner::class)
class NetworkLayerTest {

    companion object {
        private val server = MockWebServer()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestBackend.server
            server.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.shutdown()
    }

    private fun <T> result(code: Int, msg: String?, data: T?) =
        BaseResult<T>().apply { this.code = code; this.msg = msg; this.data = data }

    private fun <T> unwrap(result: BaseResult<T>) =
        Flowable.just(result).compose(CommonTransformer.getInstance<T>()).test()

    @Test
    fun bothSuccessCodesUnwrapTheData() {
        unwrap(result(1000, "", "a")).assertValue("a")
        unwrap(result(1020, "", "b")).assertValue("b")
        // A success code with null data is expected to emit a BaseCommonBean rather than nothing,
        // so a success always yields exactly one value.
        assertTrue(unwrap(result<Any>(1000, "", null)).values().single() is BaseCommonBean)
    }

    @Test
    fun anotherCodeBecomesApiExceptionWithTheServersCodeAndMessage() {
        val e = unwrap(result<String>(1005, "次数已用完", null)).errors().single() as ApiException
        assertEquals(1005, e.code)
        assertEquals("次数已用完", e.msg)
    }

    @Test
    fun code1003KeepsItsCodeWithTheReloginMessageAndClearsTheToken() {
        // A token is stored first so that isLogin returning false afterwards shows that code 1003
        // cleared it. The server's own msg is expected to be replaced by the fixed relogin text
        // while the code stays 1003.
        LocalRemark.setToken("t1")
        var got: ApiException? = null
        Flowable.just(result<String>(1003, "token expired", null))
            .compose(CommonTransformer.getInstance())
            .subscribe(object : CommonSubscriber<String>() {
                override fun onSuccess(t: String) {}
                override fun onError(e: ApiException) { got = e }
            })
        assertEquals(1003, got!!.code)
        assertEquals("登录已失效,请重新登录~", got!!.msg)
        assertFalse(LocalRemark.isLogin())
    }

    @Test
    fun aParseErrorGives11001() {
        // A Gson syntax error raised upstream of the transformer is expected to arrive as an
        // ApiException with code 11001.
        val e = Flowable.error<BaseResult<String>>(JsonSyntaxException("bad"))
            .compose(CommonTransformer.getInstance()).test().errors().single() as ApiException
        assertEquals(11001, e.code)
    }

    private fun sendThroughCommonParameters(): okhttp3.HttpUrl {
        server.enqueue(MockResponse().setBody("""{"code":1000,"msg":"","data":{}}"""))
        val client = OkHttpClient.Builder().addInterceptor(Http.addQueryParameterInterceptor()).build()
        client.newCall(Request.Builder().url(server.url("/jxz/config/getAppConfig")).build()).execute().close()
        // takeRequest waits up to 5 s and returns null on timeout, so a request that never arrived
        // fails at the !! instead of hanging.
        return server.takeRequest(5, TimeUnit.SECONDS)!!.requestUrl!!
    }

    @Test
    fun securityKeyGoesOutOnlyWhileATokenIsStored() {
        // The token store keeps its value between tests, so this test clears it before checking
        // the anonymous request.
        LocalRemark.cleanToken()
        val anonymous = sendThroughCommonParameters()
        assertNull(anonymous.queryParameter("security_key"))
        // app_type is expected on every request, with or without a token.
        assertEquals("android", anonymous.queryParameter("app_type"))

        LocalRemark.setToken("tok-42")
        assertEquals("tok-42", sendThroughCommonParameters().queryParameter("security_key"))
    }
}
