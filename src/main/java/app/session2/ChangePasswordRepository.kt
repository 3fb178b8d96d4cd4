package app.session2

import android.content.Context
import app.network.api.PasswordApi
import app.preferences.ConfigStore
import app.preferences.SelectedCenterPreferences

/** What a new password is sent with: the password service and the session's token and center. */
class ChangePasswordRepository(
    @JvmField val context: Context,
    @JvmField val api: PasswordApi,
    @JvmField val configStore: ConfigStore,
    @JvmField val centerStore: SelectedCenterPreferences,
)
