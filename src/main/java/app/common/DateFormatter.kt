package app.common

import android.content.Context
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Formats dates and language codes for the backend.
 */
object DateFormatter {
    /** Whether [email] holds an e-mail address (name@domain.tld), with the pattern of the recover form. */
    @JvmStatic
    fun isValidEmail(email: String): Boolean =
        Regex("[a-zA-Z0-9._-]+@[a-zA-Z0-9-.]+[.][a-zA-Z0-9-.]{2,}").containsMatchIn(email)

    /** The language code the backend takes for a device language, such as "es" for "ES". */
    @JvmStatic
    fun formatLanguage(language: String): String = language.lowercase(Locale.ROOT)

    /** A date written in [format], or null when it does not parse. */
    @JvmStatic
    fun parseDate(date: String, format: String): Date? = runCatching { SimpleDateFormat(format, Locale.ROOT).parse(date) }.getOrNull()

    /** A server date ("2024-03-05T10:00:00" or "2024-03-05") in the device's short date format. */
    @JvmStatic
    fun formatDate(context: Context, date: String?): String {
        if (date.isNullOrEmpty()) return ""
        val parsed = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(date.take(10)) ?: return date
        return android.text.format.DateFormat.getDateFormat(context).format(parsed)
    }

    /** A server date and time, such as "2024-03-05T10:00:00", read in UTC. */
    @JvmStatic
    fun parse(date: String): Date = parse(date.removeSuffix("Z") + "Z", "yyyy-MM-dd'T'HH:mm:ss'Z'")

    /** A server [date] in the member's date format [userDate] and [zone]; the date itself when it cannot be read. */
    @JvmStatic
    fun parseDate(date: String, userDate: String, zone: TimeZone): String =
        runCatching { format(parse(date), userDate.ifEmpty { "dd/MM/yyyy" }, zone) }.getOrDefault(date)

    /** A date read in [pattern], as UTC when the pattern ends in 'Z'. */
    @JvmStatic
    fun parse(date: String, pattern: String): Date =
        SimpleDateFormat(pattern, Locale.ROOT).apply { if (pattern.endsWith("'Z'")) timeZone = TimeZone.getTimeZone("UTC") }.parse(date)!!

    /** [date] in [format], in the device's zone. */
    @JvmStatic
    fun formatDate(date: Date, format: String): String = format(date, format, null)

    /** A server [date] in [format] and [timeZone]; the date itself when it cannot be read. */
    @JvmStatic
    fun formatDate(date: String, format: String, timeZone: TimeZone): String = parseDate(date, format, timeZone)

    /** The moment [millis] as the server writes dates, in UTC ("2024-01-05T09:30:00Z"). */
    @JvmStatic
    fun formatMillis(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millis))

    /** [date] in [pattern], in the IANA zone [zone] (the device's when null). */
    @JvmStatic
    fun format(date: Date, pattern: String, zone: TimeZone?): String =
        SimpleDateFormat(pattern, Locale.getDefault()).apply { zone?.let { timeZone = it } }.format(date)

    /** [date] in [pattern], as UTC when the pattern ends in 'Z', else in the device's zone. */
    @JvmStatic
    fun toFormattedDate(date: Date, pattern: String): String =
        format(date, pattern, if (pattern.endsWith("'Z'")) TimeZone.getTimeZone("UTC") else null)

    /** The hour of a server [date] in the IANA zone [zone], its hours and minutes put in [mask] ("%s:%s"). */
    @JvmStatic
    fun formatHour(date: String, mask: String, zone: String?): String {
        val calendar = Calendar.getInstance(zone?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault())
        calendar.time = parse(date)
        return String.format(mask, "%02d".format(calendar.get(Calendar.HOUR_OF_DAY)), "%02d".format(calendar.get(Calendar.MINUTE)))
    }

    /** A server [date] in [pattern], in the IANA zone [zone], its months named by [monthNames] (January first). */
    @JvmStatic
    fun formatDateWithNames(date: String, pattern: String, zone: String?, monthNames: Array<String>): String =
        SimpleDateFormat(pattern, DateFormatSymbols.getInstance().apply { months = monthNames })
            .apply { zone?.let { timeZone = TimeZone.getTimeZone(it) } }.format(parse(date))

    /** The time of a server [date] in [pattern], in the IANA zone [zone]. */
    @JvmStatic
    fun formatTime(date: String, pattern: String, zone: String?): String = format(parse(date), pattern, zone?.let { TimeZone.getTimeZone(it) })

    /** A server [date] in [mask], in the IANA zone [zone] and the language [localeCode]. */
    @JvmStatic
    fun formatDate(date: String, mask: String, zone: String?, localeCode: String): String =
        SimpleDateFormat(mask, Locale.forLanguageTag(localeCode)).apply { zone?.let { timeZone = TimeZone.getTimeZone(it) } }
            .format(parse(date))
}
