package com.jz.jxzparents.common.http

import android.os.Looper
import com.jz.jxzparents.TestBackend
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.model.BaseResult
import io.reactivex.Flowable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's requests, through Http and the presenters' transformer and subscriber, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HttpBackendTest {

    @Before
    fun reset() = TestBackend.server.reset()

    private fun <T> call(request: Flowable<BaseResult<T>>): Pair<T?, ApiException?> {
        var data: T? = null
        var error: ApiException? = null
        request.compose(RxAsyncTransformer()).subscribe(object : CommonSubscriber<T>() {
            override fun onSuccess(t: T) { data = t }
            override fun onError(e: ApiException) { error = e }
        })
        val deadline = System.currentTimeMillis() + 10_000
        while (data == null && error == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return data to error
    }

    @Test
    fun aRequestComesBackWithTheSeedsData() {
        val config = call(Http.httpBaseService.checkAppConfigInfo(hashMapOf())).first!!
        assertEquals(TestBackend.server.baseUrl() + "h5/shop", config.common.shopping_center_url)
    }

    @Test
    fun aWriteIsSeenByTheNextReadAndARefusalReachesTheCallerWithTheMessage() {
        val code = hashMapOf<String, Any?>("code" to "SPRING2025")
        assertNotNull(call(Http.httpMainService.exchangeCode(code)).first)
        val again = call(Http.httpMainService.exchangeCode(code)).second!!
        assertEquals(1001, again.code)
        assertEquals("兑换码已被使用", again.msg)
        assertEquals("兑换码无效", call(Http.httpMainService.exchangeCode(hashMapOf("code" to "NOPE"))).second!!.msg)
    }
}
