package app.common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Formats dates and language codes for the backend.
 */
object DateFormatter {
    /** The language code the backend takes for a device language, such as "es" for "ES". */
    @JvmStatic
    fun formatLanguage(language: String): String = language.lowercase(Locale.ROOT)

    /** A date read in [pattern], as UTC when the pattern ends in 'Z'. */
    @JvmStatic
    fun parse(date: String, pattern: String): Date =
        SimpleDateFormat(pattern, Locale.ROOT).apply { if (pattern.endsWith("'Z'")) timeZone = TimeZone.getTimeZone("UTC") }.parse(date)!!

    /** [date] in [pattern], in the IANA zone [zone] (the device's when null). */
    @JvmStatic
    fun format(date: Date, pattern: String, zone: String?): String =
        SimpleDateFormat(pattern, Locale.getDefault()).apply { zone?.let { timeZone = TimeZone.getTimeZone(it) } }.format(date)
}
