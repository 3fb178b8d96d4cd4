package app.locale

import H0.AndroidLocale
import H0.LocaleListState
import I0.LocaleTarget

import android.os.LocaleList
import android.text.style.LocaleSpan

/**
 * Helpers that turn the entries of a [LocaleListState] into Android framework locale lists.
 */
object AndroidLocaleSpans {

    fun toLocaleSpan(state: LocaleListState): Any {
        // Every entry's holder must be an AndroidLocale, otherwise the cast throws
        // ClassCastException. Order is kept, so the first entry stays the preferred locale.
        val locales = state.locales.map { locale ->
            (locale.holder as AndroidLocale).locale
        }
        return LocaleSpan(LocaleList(*locales.toTypedArray()))
    }

    /**
     * Same conversion as toLocaleSpan, but the list is set on the target instead of being wrapped
     * in a span.
     */
    fun applyTextLocales(target: LocaleTarget, state: LocaleListState) {
        val locales = state.locales.map { locale ->
            (locale.holder as AndroidLocale).locale
        }
        target.setTextLocales(LocaleList(*locales.toTypedArray()))
    }
}
