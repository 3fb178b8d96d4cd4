@file:JvmName("LocaleExtensions")

package app.util

import java.util.Locale

/** The locale of this language code. */
fun String.toLocale(): Locale = Locale(this)
