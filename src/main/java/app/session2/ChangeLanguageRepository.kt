package app.session2

import android.content.Context
import app.preferences.ConfigStore

/** The language the session uses, as the login stored it. */
class ChangeLanguageRepository(private val context: Context) {
    fun getLanguageCode(): String = ConfigStore(context).getLanguage()
}
