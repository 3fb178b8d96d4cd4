package helpers

import android.content.Context
import java.text.DateFormatSymbols
import java.util.Locale

/** The initials of the week days in the app's language, Monday first. */
fun Context.getLetterDays(): List<String> {
    val days = DateFormatSymbols(resources.configuration.locales[0] ?: Locale.getDefault()).shortWeekdays
    return (0..6).map { days[(it + 1) % 7 + 1].take(1).uppercase() }
}

/** The names of the months in the app's language, January first. */
fun Context.getMonthName(): List<String> =
    DateFormatSymbols(resources.configuration.locales[0] ?: Locale.getDefault()).months.take(12)
