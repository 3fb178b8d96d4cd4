package app.common

import java.util.Locale

/**
 * Formats dates and language codes for the backend.
 */
object DateFormatter {
    /** The language code the backend takes for a device language, such as "es" for "ES". */
    @JvmStatic
    fun formatLanguage(language: String): String = language.lowercase(Locale.ROOT)
}
