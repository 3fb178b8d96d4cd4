package dates

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The moment now, as a calendar in [zone] gives it. */
fun utcNow(zone: TimeZone): Date = Calendar.getInstance(zone).time

/** The language of the device's first locale, such as "es". */
fun getLocale(context: Context): String = context.resources.configuration.locales[0].language

/**
 * Whether this moment comes at most [minutes] minutes after [current], both read as the server writes dates
 * ("2024-03-05T10:00:00Z") in the device's zone: it has started, or starts within them.
 */
fun Date.DateDiffInMinutes(current: String, minutes: Int): Boolean =
    (time - SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).parse(current)!!.time) / 60000 <= minutes
