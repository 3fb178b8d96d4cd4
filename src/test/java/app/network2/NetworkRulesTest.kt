/*
 * Runs the app's OkHttp interceptors on a hand-built chain and inspects the request each one
 * passes on. The session interceptor has to add the stored token, the centre id and a JSON content
 * type. The cache interceptor has to set a Cache-Control header that depends on connectivity and
 * on the HTTP method. Connectivity is switched through Robolectric's ConnectivityManager shadow,
 * and the AppProcess rule resets the process state after each test.
 */
package app.network2

import android.content.Context
import android.net.ConnectivityManager
import app.config8.OfflineCacheInterceptor
import app.preferences.ConfigStore
import app.preferences.SelectedCenterPreferences
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import com.Zaltalin.TgApp.AppProcess
import com.Zaltalin.TgApp.online
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.lang.reflect.Proxy

/** The headers every request of the app gets on its way out. */
@RunWith(RobolectricTestRunner::class)
class NetworkRulesTest {
    @get:Rule val process = AppProcess()
    private val context: Context = RuntimeEnvironment.getApplication()

    /** Runs [interceptor] on [request] and returns what it passed on to the network. */
    private fun send(interceptor: Interceptor, request: Request): Request {
        var sent: Request? = null
        // The chain is a dynamic proxy. It answers request() with the given request, and it
        // answers proceed() by recording its argument and returning a bare 200 response. Any other
        // chain method throws, so an interceptor that needs more than these two fails the test.
        val chain = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Interceptor.Chain::class.java)) { _, method, args ->
            when (method.name) {
                "request" -> request
                "proceed" -> (args[0] as Request).let {
                    sent = it
                    Response.Builder().request(it).protocol(Protocol.HTTP_1_1).code(200).message("OK").build()
                }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as Interceptor.Chain
        interceptor.intercept(chain)
        // Throws if the interceptor returned without calling proceed(), because then no request
        // was passed on.
        return sent!!
    }

    @Test fun theSessionHeadersNameTheUserTokenAndCenter() {
        ConfigStore(context).setToken("abc")
        SelectedCenterPreferences(context).setCenterId("2")
        // The interceptor gets new store instances, so it sees the token and centre only through
        // what the earlier instances stored on the same context.
        val sent = send(AuthHeaderInterceptor(ConfigStore(context), SelectedCenterPreferences(context)),
            Request.Builder().url("http://localhost/x").build())
        assertEquals("abc", sent.header("X-accesstoken"))
        assertEquals("2", sent.header("X-idcenter"))
        assertEquals("application/json", sent.header("Content-Type"))
    }

    @Test fun readsAreCachedBrieflyOnlineAndServedFromCacheOffline() {
        val get = Request.Builder().url("http://localhost/x").build()
        online()
        assertEquals("public, max-age=20", send(OfflineCacheInterceptor(context), get).header("Cache-Control"))
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        // Capabilities without NET_CAPABILITY_INTERNET make the active network count as offline
        // for the interceptor.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        // Offline, a read may only come from the cache and may be up to 60 seconds stale. Online,
        // it is fresh for 20 seconds.
        assertEquals("public, only-if-cached, max-stale=60", send(OfflineCacheInterceptor(context), get).header("Cache-Control"))
        val post = Request.Builder().url("http://localhost/x").post("{}".toRequestBody("application/json".toMediaType())).build()
        // A POST gets no Cache-Control at all, even here where the device is still offline.
        assertNull(send(OfflineCacheInterceptor(context), post).header("Cache-Control"))
    }
}
