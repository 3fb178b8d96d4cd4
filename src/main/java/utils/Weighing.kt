@file:JvmName("Weighing")

package utils

import android.content.Context
import android.util.TypedValue
import app.common.AppHelpersKt

/** Whole years from [date], written in [pattern], to today; 0 without a date. */
fun getAgeInYears(date: String?, pattern: String): Int = if (date == null) 0 else AppHelpersKt.getAgeInYears(date, pattern)

/** The primary colour of the context's theme. */
fun Context.themeColor(): Int {
    val value = TypedValue()
    theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true)
    return value.data
}
