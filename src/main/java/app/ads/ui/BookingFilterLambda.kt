/*
 * Renders one of six Compose button or footer layouts, chosen by variant, as a content lambda
 * taking a Composer and a changed bitmask. The untyped firstArg and secondArg are cast differently
 * in each branch, so whoever builds an instance must pair the variant with matching argument types
 * or invoke throws ClassCastException. Each branch first tries to skip, then reads state or
 * arguments to decide whether the control is enabled, builds a click handler, and hands
 * everything, including both colors, to a shared button composable. Only branch 2 keeps a
 * remembered value in the composition.
 */
package app.ads.ui

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.booking.actions.ConfirmSelectionAction
import app.booking.counter.CounterUiState
import app.booking.counter.CounterViewModel
import app.booking.invitation.InvitationAction
import app.booking.schedule.CalendarTypesFilter
import app.booking.selection.SelectionState
import app.booking.settings.SettingsAction
import app.booking.state2.BaseSettingsViewModel
import app.booking.state2.SettingsUiState
import app.booking.state2.UserInvitedCorporateViewModel
import app.booking.ui3.FilterCalendarLambda
import app.common.callbacks.ActionLambda
import app.common.context.ContextAction
import app.ui.buttons.Buttons
import app.ui.common.NumberFormatter
import app.ui.graphics.ColorFilterHolder
import app.ui.resources.ComposableLambdas
import com.zalnerix.booking.ui.activities.FilterCalendarTypesActivity
import kotlin.jvm.internal.Lambda

class BookingFilterLambda(
    val primaryColor: Long,
    val secondaryColor: Long,
    val firstArg: Any?,
    val secondArg: Any?,
    val variant: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Puts text into firstArg and context into secondArg and fixes variant 4, the branch that
     * casts them back in that order.
     */
    constructor(primaryColor: Long, secondaryColor: Long, context: Context, text: String) :
        this(primaryColor, secondaryColor, text, context, 4)

    /**
     * Only reorders parameters; the variant stays whatever the caller passes.
     */
    constructor(firstArg: Any?, primaryColor: Long, secondaryColor: Long, secondArg: Any?, variant: Int) :
        this(primaryColor, secondaryColor, firstArg, secondArg, variant)

    /**
     * Returns nothing; the result is the composable calls it emits into composer, and changed is
     * read only for the skip check.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Nothing changed since the last composition: skip this group
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.a_2.f(
                        Modifier,
                        kotlin.jvm.internal.k_2.y(2131099864, composer),
                        ColorFilterHolder.shape
                    ),
                    16f,
                    27
                )
                val text = com.bumptech.glide.d_2.w0(2131951729, composer)
                // Enabled only for a non-empty string: "" gives false and "a" gives true; a
                // non-String firstArg throws here.
                val enabled = (firstArg as String).length > 0
                // Unchecked cast: at runtime only the Function0 interface is checked, not its type
                // argument.
                val onClick = secondArg as Function0<Unit>
                com.bumptech.glide.e_2.e(0, 0, primaryColor, secondaryColor, composer, modifier, text, onClick, enabled)
            }

            1 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val title = com.bumptech.glide.d_2.w0(2131952678, composer)
                val subtitle = com.bumptech.glide.d_2.w0(2131951701, composer)
                // Reading State.value during composition subscribes this scope, so a change to the
                // filter's isLoading recomposes this content.
                val loading = ((secondArg as State<*>).value as CalendarTypesFilter).isLoading
                val activity = firstArg as FilterCalendarTypesActivity
                // True when either selection set holds an entry; false only when both are empty.
                val hasSelection = !activity.selectedFilter.value.groupInSelected.isEmpty() ||
                    !activity.selectedFilter.value.activityIdSelected.isEmpty()
                // Both handlers wrap the same activity and differ only in the int code passed.
                val onClear = FilterCalendarLambda(activity, 5)
                val onApply = FilterCalendarLambda(activity, 6)
                NumberFormatter.filterFooter(
                    null,
                    title,
                    hasSelection,
                    null,
                    onClear,
                    subtitle,
                    null,
                    loading,
                    primaryColor,
                    secondaryColor,
                    onApply,
                    false,
                    composer,
                    0,
                    0,
                    2121
                )
            }

            2 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val text = com.bumptech.glide.d_2.w0(2131951762, composer)
                val selectionState = firstArg as State<*>
                // Enabled whenever a selection exists; a null selection disables the button.
                val enabled = (selectionState.value as SelectionState).selection != null
                // Opens a replaceable group that endReplaceableGroup must close before the button
                // call, keeping the slot layout balanced.
                composer.startReplaceableGroup(-1873728667)
                val stateChanged = composer.changed(selectionState)
                val onConfirm = secondArg as Function1<Any?, Unit>
                // Non-short-circuit or, so composer.changed runs for both inputs every time,
                // keeping their slots in the same order across compositions.
                val invalid = stateChanged or composer.changed(onConfirm)
                var remembered = composer.rememberedValue()
                // A new ConfirmSelectionAction is built only on the first composition, when
                // nothing is stored yet, or after either input changed; otherwise the stored one
                // is reused, so the button sees the same click object.
                if (invalid || remembered === Composer.Empty) {
                    remembered = ConfirmSelectionAction(selectionState, onConfirm)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<Unit>
                composer.endReplaceableGroup()
                Buttons.actionButton(0, 5, primaryColor, secondaryColor, composer, null, null, text, onClick, enabled)
            }

            3 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val text = com.bumptech.glide.d_2.w0(2131951778, composer)
                // Enabled when amount is zero or below: 0 gives true, 3 gives false.
                val enabled = ((firstArg as State<*>).value as CounterUiState).amount <= 0L
                // Handler code 21 applied to the CounterViewModel taken from secondArg.
                val onClick = ActionLambda(21, secondArg as CounterViewModel)
                Buttons.actionButton(0, 5, primaryColor, secondaryColor, composer, null, null, text, onClick, enabled)
            }

            4 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val text = com.bumptech.glide.d_2.w0(2131953398, composer)
                val icon = ComposableLambdas.painter(2131231089, composer)
                // secondArg and firstArg come from the context/text constructor, which stores the
                // text first and the context second.
                val onClick = ContextAction(secondArg as Context, 24, firstArg as String)
                // Unlike branches 2 and 3, this call passes an icon and false as its final
                // argument.
                Buttons.actionButton(512, 9, primaryColor, secondaryColor, composer, null, icon, text, onClick, false)
            }

            5 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.a_2.q(Modifier, 16f, 0f, 2),
                    0f,
                    0f,
                    0f,
                    32f,
                    7
                )
                val text = com.bumptech.glide.d_2.w0(2131951758, composer)
                val uiState = firstArg as State<*>
                // Compares with equals: the button is enabled only while current differs from
                // initial, both read from the same State value.
                val enabled = (uiState.value as SettingsUiState).current != (uiState.value as SettingsUiState).initial
                val onClick = SettingsAction(secondArg as BaseSettingsViewModel, 0)
                com.bumptech.glide.e_2.e(384, 0, primaryColor, secondaryColor, composer, modifier, text, onClick, enabled)
            }

            else -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val text = com.bumptech.glide.d_2.w0(2131953399, composer)
                val icon = ComposableLambdas.painter(2131231077, composer)
                // Here firstArg is the view model and secondArg the Context, the reverse of branch
                // 4's order.
                val onClick = InvitationAction(firstArg as UserInvitedCorporateViewModel, 1, secondArg as Context)
                Buttons.actionButton(512, 9, primaryColor, secondaryColor, composer, null, icon, text, onClick, false)
            }
        }
    }
}
