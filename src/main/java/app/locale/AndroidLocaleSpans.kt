package app.locale

import androidx.compose.ui.text.intl.LocaleList as LocaleListState

import android.os.LocaleList
import android.text.TextPaint
import android.text.style.LocaleSpan

/**
 * Helpers that turn the entries of a [LocaleListState] into Android framework locale lists.
 */
object AndroidLocaleSpans {

    fun toLocaleSpan(state: LocaleListState): Any {
        // Order is kept, so the first entry stays the preferred locale.
        val locales = state.localeList.map { locale ->
            locale.platformLocale
        }
        return LocaleSpan(LocaleList(*locales.toTypedArray()))
    }

    /**
     * Same conversion as toLocaleSpan, but the list is set on the target instead of being wrapped
     * in a span.
     */
    fun applyTextLocales(target: TextPaint, state: LocaleListState) {
        val locales = state.localeList.map { locale ->
            locale.platformLocale
        }
        target.setTextLocales(LocaleList(*locales.toTypedArray()))
    }
}
