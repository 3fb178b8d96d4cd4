package app.coroutines

import android.content.Context
import app.R
import app.common.ApiResult
import app.localization.getLocalizedString
import app.session2.SettingsRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** The member's permissions the settings change: here, whether the assistant guides the member. */
class CheckPropertyPermissionRepository(val context: Context, private val client: OkHttpClient, private val settingsRepository: SettingsRepository) {
    /** True once the server keeps the choice and the settings that carry it are stored again. */
    suspend fun checkPermission(isActive: Boolean): Boolean {
        val url = getLocalizedString(context, R.string.server_url) + context.getString(R.string.assistant_permission_url)
        val body = """{"isActiveOnBoarding":$isActive}""".toRequestBody("application/json".toMediaType())
        val sent = runCatching { client.newCall(Request.Builder().url(url).put(body).build()).execute().use { it.isSuccessful } }.getOrDefault(false)
        if (!sent) return false
        val settings = settingsRepository.fetchSettings()
        if (settings is ApiResult.Success) settingsRepository.saveSettings(settings.data)
        return settings is ApiResult.Success
    }
}
