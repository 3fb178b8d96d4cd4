package app.session2

import android.content.Context
import app.preferences.ConfigStore

/** The language the session uses, as the login stored it. */
class ChangeLanguageRepository(private val context: Context) {
    fun getLanguageCode(): String = ConfigStore(context).getLanguage()

    /** Makes [code] the session's language, in which the app then reads its texts. */
    fun saveLanguageCode(code: String?) = ConfigStore(context).setLanguage(code)
}
