package customapp

import android.content.Context
import androidx.compose.ui.graphics.Color
import app.R
import app.localization.getLocalizedString
import com.google.gson.Gson
import com.zalnerix.common.entities.api.customapp.CustomAppDto
import com.zalnerix.common.entities.api.customapp.CustomMemberPermission
import network.api2.CustomAppApi

/**
 * The center's customisation of the app, fetched from the server and kept on the device, and the
 * custom colour the screens are tinted with.
 */
class CustomAppRepository(val context: Context, private val customAppApi: CustomAppApi) {
    private val preferences = context.getSharedPreferences("CUSTOM_APP_PREFERENCES", Context.MODE_PRIVATE)

    @JvmField
    var customApp: CustomAppDto? =
        preferences.getString(CUSTOM_APP, null)?.let { Gson().fromJson(it, CustomAppDto::class.java) }

    /** Fetches and stores the customisation; on a failure the stored one stays. */
    suspend fun fetchCustomApp(): CustomAppDto? {
        runCatching {
            val url = getLocalizedString(context, R.string.server_url) + context.getString(R.string.custom_app_url)
            val response = customAppApi.fetchCustomApp(url).await()
            response.body()?.takeIf { response.isSuccessful }
        }.getOrNull()?.let {
            customApp = it
            preferences.edit().putString(CUSTOM_APP, Gson().toJson(it)).apply()
        }
        return customApp
    }

    fun defaultImageUrl(): String? = customApp?.defaultImage?.url

    fun memberPermission(): CustomMemberPermission? = customApp?.memberPermission

    /** The app's type, which the login screen binds; the customisation names none, so it is 0. */
    fun getAppType(): Int = 0

    /** The colour the center chose for the app, as an ARGB int. */
    fun getCustomColor(): Int = preferences.getInt(CUSTOM_COLOR, context.getColor(R.color.colorAccent))

    fun saveCustomColor(color: Int) = preferences.edit().putInt(CUSTOM_COLOR, color).apply()

    /** The same colour packed as a Compose colour, as the screens' spinners take it. */
    fun color(): Long = Color(getCustomColor()).value.toLong()

    private companion object {
        const val CUSTOM_APP = "customApp"
        const val CUSTOM_COLOR = "customColor"
    }
}
