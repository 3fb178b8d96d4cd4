/*
 * Packs the arguments for one of four screen-level composable calls into one two-argument lambda,
 * and the kind field selects which call. Each constructor fixes which argument goes into first,
 * second, third and content. render casts those slots back in the same layout before calling the
 * screen, so a slot that holds the wrong type for its kind fails with ClassCastException at
 * composition time. invoke is the entry point the runtime calls with the composer and a changed
 * mask.
 */
package app.ui.lists

import app.session.AccountViewModel
import buttons.ButtonBindingAdapter
import composables.AppComposables
import functions.Function0
import functions.OneArgFunction
import functions.TwoArgFunction
import kotlin.jvm.internal.Lambda
import navigation.NavController
import runtime.ChangedFlags
import compose.runtime.Composer
import updater.ComposerUpdater

/**
 * Arity 2 matches invoke, which receives the composer and the changed mask.
 */
class ComposableSlot : Lambda<Any?>, TwoArgFunction<Any?, Any?, Any?> {
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val content: OneArgFunction<*, *>
    @JvmField val third: Any?
    @JvmField val changedFlags: Int

    constructor(
        accountState: AccountViewModel,
        clickOnSettings: Function0<*>,
        clickOnYM: OneArgFunction<*, *>,
        setNewSession: OneArgFunction<*, *>,
        changedFlags: Int,
    ) : super(2) {
        // Kind 0 keeps clickOnYM in content and setNewSession in third, and render reads them back
        // from exactly those slots.
        kind = 0
        first = accountState
        second = clickOnSettings
        content = clickOnYM
        third = setNewSession
        this.changedFlags = changedFlags
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        content: OneArgFunction<*, *>,
        changedFlags: Int,
        kind: Int,
    ) : super(2) {
        // This general form serves kind 1 and any kind of 3 or above, where the caller supplies
        // the slot layout directly.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.content = content
        this.changedFlags = changedFlags
    }

    constructor(
        terms: String,
        scopes: List<*>,
        buttonDenied: Function0<*>,
        buttonAccept: OneArgFunction<*, *>,
        changedFlags: Int,
    ) : super(2) {
        // Kind 2 stores scopes in third and buttonDenied in second, the reverse of their argument
        // order, and render reads them the same way.
        kind = 2
        first = terms
        third = scopes
        second = buttonDenied
        content = buttonAccept
        this.changedFlags = changedFlags
    }

    fun render(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val accountState = first as AccountViewModel
                val clickOnSettings = second as Function0<*>
                val setNewSession = third as OneArgFunction<*, *>
                // The stored flags get bit 0 set before ChangedFlags.update, so for example a
                // changedFlags of 6 becomes 7.
                val flags = ChangedFlags.update(changedFlags or 1)
                AppComposables.accountScreen(accountState, clickOnSettings, content, setNewSession, composer, flags)
            }
            1 -> {
                // Kind 1 expects a NavController in first and two no-argument functions in second
                // and third, and passes them on with content.
                val navController = first as NavController
                val popBack = second as Function0<*>
                val callback = third as Function0<*>
                val flags = ChangedFlags.update(changedFlags or 1)
                com.bumptech.glide.c_2.a(navController, popBack, callback, content, composer, flags)
            }
            2 -> {
                val terms = first as String
                val scopes = third as List<*>
                val buttonDenied = second as Function0<*>
                val flags = ChangedFlags.update(changedFlags or 1)
                ButtonBindingAdapter.consentScreen(terms, scopes, buttonDenied, content, composer, flags)
            }
            else -> {
                val title = first as String
                val subtitle = second as String
                val entries = third as List<*>
                val flags = ChangedFlags.update(changedFlags or 1)
                ComposerUpdater.listContent(title, subtitle, entries, content, composer, flags)
            }
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        // The changed mask arrives boxed, so it is unboxed through Number before render is called.
        render(o as Composer, (o1 as Number).toInt())
        return Unit
    }
}
