package common

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The whole years from [date] (written as [pattern]) to today; 0 when the date can't be read. */
fun getAgeInYears(date: String, pattern: String): Int {
    val birth = runCatching { SimpleDateFormat(pattern, Locale.US).parse(date) }.getOrNull() ?: return 0
    val born = Calendar.getInstance().apply { time = birth }
    val today = Calendar.getInstance()
    val years = today.get(Calendar.YEAR) - born.get(Calendar.YEAR)
    return if (today.get(Calendar.MONTH) < born.get(Calendar.MONTH) || (today.get(Calendar.MONTH) == born.get(Calendar.MONTH) && today.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) years - 1 else years
}
