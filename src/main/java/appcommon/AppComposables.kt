package appcommon

import android.content.Context
import app.session2.SettingsRepository
import org.koin.java.KoinJavaComponent

/** What the app's headers show of the member, read from the settings kept since the login. */
object AppComposables {
    private fun settings() = KoinJavaComponent.get<SettingsRepository>(SettingsRepository::class.java)

    /** Whether the member's center offers the wallet. */
    @JvmStatic
    fun isWalletEnabled(context: Context): Boolean = settings().getCenter().centerPermission.isActiveWallet

    /** The member's profile photo: the one uploaded from this device, else the one in the settings. */
    @JvmStatic
    fun getProfileImage(context: Context): String? {
        val storage = preferences.PreferenceStorage(context)
        return storage.sharedPreferences.getString(storage.avatarKey, null) ?: settings().getUserPhotoUrl()
    }
}
