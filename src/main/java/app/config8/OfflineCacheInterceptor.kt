/*
 * Rewrites the Cache-Control header of GET requests depending on whether the device currently
 * reports an internet-capable network, then passes the request down the OkHttp chain. Requests
 * with any other method pass through untouched.
 */
package app.config8

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Intercepts GET requests, adds cache headers based on connectivity
 * and returns cached responses when offline.
 */
class OfflineCacheInterceptor(private val context: Context) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (request.method == "GET") {
            if (hasInternetCapability()) {
                // Online, cached responses up to 20 seconds old are allowed.
                request = request.newBuilder()
                    .header("Cache-Control", "public, max-age=20")
                    .build()
                return chain.proceed(request)
            } else {
                // Offline, only-if-cached forbids network use, and max-stale accepts entries up to
                // 60 seconds past expiry. If OkHttp's cache holds no such entry, it answers with a
                // 504 instead of calling the server.
                request = request.newBuilder()
                    .header(
                        "Cache-Control",
                        "public, only-if-cached, max-stale=60"
                    )
                    .build()
            }
        }
        return chain.proceed(request)
    }

    private fun hasInternetCapability(): Boolean {
        return try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // No active network, or no capabilities reported for it, counts as offline.
            val network = cm.activeNetwork ?: return false
            val caps = cm.getNetworkCapabilities(network) ?: return false
            caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } catch (e: SecurityException) {
            // Connectivity cannot be queried; treated as offline
            false
        }
    }
}
