package app.session2

import android.content.Context
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/**
 * Asks the server to send the member a copy of the member's data, covering [downloadPreferences]'s
 * days (DataDownloadShareTask builds the request).
 */
class DataDownloadSettingsRepositoryImpl(
    @JvmField val context: Context,
    @JvmField val downloadStorage: DataDownloadStorage,
    @JvmField val downloadPreferences: DataDownloadPreferences,
)

/** Sends the request for the member's data, with the session's headers, and waits for the answer. */
class DataDownloadStorage(private val client: OkHttpClient) {
    fun send(url: String) {
        val request = Request.Builder().url(url).post(ByteArray(0).toRequestBody()).build()
        client.newCall(request).execute().use { if (!it.isSuccessful) throw IOException("HTTP ${it.code}") }
    }
}

/** How many days of the member's data a download covers. */
class DataDownloadPreferences(context: Context) {
    private val preferences = context.getSharedPreferences("DATA_DOWNLOAD_PREFERENCES", Context.MODE_PRIVATE)

    fun getDays(): Int = preferences.getInt("days", 30)
}
