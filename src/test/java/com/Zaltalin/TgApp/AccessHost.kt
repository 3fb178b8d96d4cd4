package com.Zaltalin.TgApp

import app.common.ApiResult
import app.preferences.SelectedCenterPreferences
import app.session2.SettingsRepository
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment

/** A member with a stored session at [centre], whose settings the app fetched and kept, as after a login. */
fun memberAt(token: String, centre: String) {
    online()
    loggedIn(token)
    SelectedCenterPreferences(RuntimeEnvironment.getApplication()).setCenterId(centre)
    val settings = GlobalContext.get().get<SettingsRepository>()
    runBlocking { settings.saveSettings((settings.fetchSettings() as ApiResult.Success).data) }
}
