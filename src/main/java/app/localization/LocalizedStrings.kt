@file:JvmName("LocalizedStrings")

package app.localization

import android.content.Context
import android.content.res.Configuration
import app.preferences.ConfigStore
import java.util.Locale

/**
 * Reads string [id] in the language of the logged-in user, or in the device's language before
 * any login.
 */
fun getLocalizedString(context: Context, id: Int): String {
    val language = ConfigStore(context).getLanguage()
    if (language.isEmpty()) return context.getString(id)
    val configuration = Configuration(context.resources.configuration)
    configuration.setLocale(Locale(language))
    return context.createConfigurationContext(configuration).getString(id)
}
