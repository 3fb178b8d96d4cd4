package app.session2

import android.content.Context
import android.graphics.Color
import app.R
import app.common.ApiResult

import app.localization.getLocalizedString
import app.network.api.SettingsApi
import app.preferences.ConfigStore
import app.prefs.PreferenceStorage
import com.google.gson.Gson
import com.zalnerix.common.entities.api.CenterSettingAndPermissionDataSettings
import com.zalnerix.common.entities.api.ErrorArray
import com.zalnerix.common.entities.api.PersonalDataSettings
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.SettingsData
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.settings.BasculeConfig
import customapp.CustomAppRepository
import org.koin.java.KoinJavaComponent
import preferences.InductionAssistantPreferences
import preferences.PreferenceStorage as SettingsUpdateFlag
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

/**
 * The member's settings at the selected center: fetched from the server after a login and kept
 * in SETTINGS_DATA_PREFERENCES for the screens that read them.
 */
class SettingsRepository(
    val context: Context,
    private val settingsApi: SettingsApi,
    @JvmField val customAppRepository: CustomAppRepository = KoinJavaComponent.get(CustomAppRepository::class.java),
) {
    private val preferences = context.getSharedPreferences("SETTINGS_DATA_PREFERENCES", Context.MODE_PRIVATE)

    /** The whole settings, as JSON. */
    @JvmField val preferenceStorage = PreferenceStorage(preferences, "SETTINGS")

    /** A failure carries the server's first ErrorData when the body has one. */
    suspend fun fetchSettings(): ApiResult<SettingsData> = try {
        val url = getLocalizedString(context, R.string.server_url) + context.getString(R.string.settings_url)
        val response = settingsApi.getSettings(url).await()
        val body = response.body()
        if (response.isSuccessful && body != null) {
            ApiResult.Success(body)
        } else {
            val error = runCatching { Gson().fromJson(response.errorBody()?.string(), ErrorArray::class.java).errors[0] }
            ApiResult.Failure(error.getOrNull(), HttpException(response))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ApiResult.Failure(e)
    }

    /**
     * Keeps the settings, and the personal data, regional units and notification choices they carry under the keys their readers read;
     * the center's colour is the custom colour the home's pages are tinted with.
     */
    fun saveSettings(settings: SettingsData) = preferences.edit().run {
        putString(preferenceStorage.key, Gson().toJson(settings))
        putBoolean("isActiveNotifications", settings.user.isActiveNotifications)
        putBoolean("wantPolls", settings.user.wantPolls)
        settings.personalData?.let { putString("PERSONAL_DATA", Gson().toJson(it)) }
        settings.regionalConfiguration?.let { putString("regionalConfiguration", Gson().toJson(it)) }
        apply()
        customAppRepository.saveCustomColor(parse(settings.center?.primaryColor, R.color.primary))
    }

    fun getSettings(): SettingsData =
        preferences.getString(preferenceStorage.key, null)?.let { Gson().fromJson(it, SettingsData::class.java) } ?: SettingsData()

    /**
     * Sends the member's scale configuration; once the server has it, the member's birthdate and
     * height are kept as the configuration gives them.
     */
    suspend fun updateBasculeConfig(config: BasculeConfig): ApiResult<Unit> = try {
        val url = getLocalizedString(context, R.string.server_url) +
            context.getString(R.string.settings_bascule_url, ConfigStore(context).getUserId())
        val response = settingsApi.updateBasculeConfig(url, config).await()
        if (response.isSuccessful) {
            savePersonalData(getPersonalData().copy(birthdate = config.birthdate ?: "", height = config.height.toDouble()))
            ApiResult.Success(Unit)
        } else {
            ApiResult.Failure(HttpException(response))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ApiResult.Failure(e)
    }

    fun getUserData(): SettingsData.UserData = getSettings().user

    fun getUser(): SettingsData.UserData = getUserData()

    fun getMember(): SettingsData.UserData = getUserData()

    fun getUserPhotoUrl(): String? = getUserData().urlPhoto

    fun getUserSettings(): SettingsData.UserData = getUserData()

    fun getCenter(): CenterSettingAndPermissionDataSettings = getSettings().center

    /** The center's time zone; the device's when the center names none. */
    fun getTimeZone(): TimeZoneData = TimeZoneData(getSettings().timeZoneByIana.id)

    fun centerData(): CenterSettingAndPermissionDataSettings = getCenter()

    fun centerConfig(): CenterSettingAndPermissionDataSettings = getCenter()

    fun getCenterData(): CenterSettingAndPermissionDataSettings = getCenter()

    /** The centre, its regional formats and its time zone, as the calendar's log details screen reads them. */
    fun getCenterInfo(): CenterSettingAndPermissionDataSettings = getCenter()

    fun getRegionalAndFormatted(): RegionalConfigurationDataSettings = getRegionalConfiguration()

    fun getTimeZoneData(): TimeZoneData = getTimeZone()

    fun currentUser(): SettingsData.UserData = getUserData()

    /** The e-mail the member logged in with. */
    fun currentEmail(): String = ConfigStore(context).getUsername()

    /** Whether the member's center lets members invite friends. */
    fun canInviteGuests(): Boolean = getCenter().centerPermission.isActiveInviteFriends

    /** The center's colours, as the settings screens bind them (primary, then secondary). */
    val settingsState: Colors get() = colors

    @JvmField val colorProvider: Colors = colors

    /** The center's customisation of the app. */
    val customApp: CustomAppRepository get() = customAppRepository
    /** The centre's own colour, as the home's pages tint themselves with it. */
    val theme: Theme get() = Theme(customAppRepository)

    class Theme(private val customApp: CustomAppRepository) {
        fun customColor() = customApp.getCustomColor()
    }

    fun getTutorial(): SettingsData.TutorialData = getSettings().tutorial

    fun getPublicProfile(): SettingsData.PublicProfileData = getSettings().publicProfile

    /** Whether the center runs the new members' onboarding and the member answered it. */
    fun getOnBoarding(): SettingsData.UserData = getUserData()

    @JvmField val inductionAssistantPreferences = InductionAssistantPreferences(context)

    /** Set when the settings changed on the server and must be fetched again. */
    @JvmField val settingsUpdateStorage = SettingsUpdateFlag(context)

    /** The units and date format of the member's region; the metric ones until the region's are stored. */
    fun getRegionalConfiguration(): RegionalConfigurationDataSettings =
        preferences.getString("regionalConfiguration", null)?.let { Gson().fromJson(it, RegionalConfigurationDataSettings::class.java) }
            ?: RegionalConfigurationDataSettings("cm", "m", "kg", "dd/MM/yyyy")

    /** The units in which the member sees lengths and weights. */
    fun getUnits(): RegionalConfigurationDataSettings = getRegionalConfiguration()

    fun getUnitTexts(): RegionalConfigurationDataSettings = getRegionalConfiguration()

    fun getRegionalSettings(): RegionalConfigurationDataSettings = getRegionalConfiguration()

    /** The settings of the member's centre, its time zone among them. */
    fun getCenterSettings(): SettingsData = getSettings()

    /** The member's personal data; empty (no height, no birthdate) until it is stored. */
    fun getPersonalData(): PersonalDataSettings =
        preferences.getString("PERSONAL_DATA", null)?.let { Gson().fromJson(it, PersonalDataSettings::class.java) }
            ?: PersonalDataSettings(0, 0.0, 0, "", 0, "", "", 0, null, null, null, 0, "", null, 1, -1, -1)

    fun savePersonalData(personalData: PersonalDataSettings) =
        preferences.edit().putString("PERSONAL_DATA", Gson().toJson(personalData)).apply()

    /** The center's colours, or the app's own before a center is chosen. */
    val colors: Colors
        get() = getCenter().let { Colors(parse(it.primaryColor, R.color.primary), parse(it.secondaryColor, R.color.secondary)) }

    private fun parse(color: String?, default: Int) =
        color?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: context.getColor(default)

    /** The same colours, as the sign-up's pickers name them. */
    val countries: Colors
        get() = colors

    /** The same colours, as the services screen reads them. */
    val style: Colors get() = colors

    /** The same colours, as the booked video call's screen names them. */
    val ymColorSet: Colors get() = colors

    /** The same colours, as the login's forms name them. */
    @JvmField val themeColors: Colors = colors

    /** The colours the training screens bind as their tab position (primary) and page count (secondary). */
    val businessSettings: BusinessSettings
        get() = BusinessSettings(colors)

    /** The same colours, as the self-training screens name them. */
    val appearance: Colors get() = colors

    /** The center's colours as the training calendar reads them, and the primary one as text. */
    val appStyle: AppStyle
        get() = AppStyle(colors.primaryColor(), colors.secondaryColor(), getCenter().primaryColor)

    class AppStyle(val primaryColor: Int, val secondaryColor: Int, val colorHex: String?)

    /** The stored colours as the calendar's log details screen reads them. */
    val keyValueStoreDataSource: KeyValueStoreDataSource
        get() = KeyValueStoreDataSource(colors)

    class KeyValueStoreDataSource(private val colors: Colors) {
        fun getPrimaryColor() = colors.primaryColor()
        fun getSecondaryColor() = colors.secondaryColor()
    }

    class BusinessSettings(private val colors: Colors) {
        fun getAppTabPosition() = colors.primaryColor()
        fun getAppPageCount() = colors.secondaryColor()
    }

    class Colors(private val primary: Int, private val secondary: Int) {
        fun primaryColor() = primary
        fun secondaryColor() = secondary
        val firstColor get() = primary
        val secondColor get() = secondary
        val primaryColor get() = primary
        val secondaryColor get() = secondary
        /** The colour of what is drawn on the primary colour. */
        val tintColor get() = secondary
        val accent get() = primary
        val text get() = secondary

        fun currentIndex() = primary
        fun currentValue() = secondary

        /** The same colours, as the sign-up's pickers name them: the first, and the one drawn on it. */
        val value get() = primary
        fun flag() = secondary

        /** The same colours, as the account selector names them. */
        val palette: Colors get() = this

        /** The colours as Compose passes them (a Color's value). */
        fun primary(composer: androidx.compose.runtime.Composer): Long = androidx.compose.ui.graphics.Color(primary).value.toLong()
        fun secondary(composer: androidx.compose.runtime.Composer): Long = androidx.compose.ui.graphics.Color(secondary).value.toLong()
    }
}
