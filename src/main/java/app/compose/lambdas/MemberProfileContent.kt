/*
 * Captures the arguments of one of nine composable calls and replays that call each time the
 * composer invokes it. Each constructor fixes kind and spreads its arguments over four untyped
 * slots plus enabled, packedValue and two flag ints. invoke casts the slots back according to
 * kind, so a slot's type is known only together with kind. Every kind except 2 re-calls its target
 * with bit 0 set to force it to run. Kind 2 is a content block that may skip; it lays out a
 * checkbox, a text and an indicator in a constraint layout, anchoring each to the one before and
 * remembering those anchors between passes.
 */
package app.compose.lambdas

import anchors.AnchorConstraints
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile
import dialogs.AlertDialogComposable
import headers.Headers
import layouts.ConstrainBlocks
import layouts.RowStyle
import model.ExerciseSelectionState
import results.ResultSink
import theme.AppTheme
import widgets.Widgets

/**
 * Restart lambda shared by several composables; [kind] selects which one is
 * called again with the captured arguments.
 */
class MemberProfileContent : Function2<Composer, Int, Unit> {

    /**
     * Selects the branch of invoke, and with it the types that the four Any? slots below are cast
     * to.
     */
    private val kind: Int
    /**
     * first through fourth are untyped slots that each constructor fills in its own order. For
     * example, third is a Modifier for kinds 0, 1, 3, 4, 7 and 8, but a callback for kinds 2, 5
     * and 6.
     */
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val fourth: Any?
    private val enabled: Boolean
    /**
     * A raw 64-bit value. Kind 2 reads it as the packed bits of the checked colour; every other
     * kind hands it to its target unchanged.
     */
    private val packedValue: Long
    /**
     * The caller's changed mask. Every kind except 2 ORs in bit 0 and passes the result through
     * updateChangedFlags so the target runs instead of skipping. Kind 2 sets it to 0 and never
     * reads it.
     */
    private val flags: Int
    /**
     * Most kinds pass this to the target as its last argument. Kind 2 instead stores the caller's
     * changed mask here and slices it into masks for Checkbox and Text.
     */
    private val extraFlags: Int

    // kind 0: slider thumb
    constructor(
        sliderDefaults: SliderDefaults,
        interactionSource: MutableInteractionSource,
        modifier: Modifier,
        colors: SliderColors,
        thumbEnabled: Boolean,
        thumbSize: Long,
        changedFlags: Int,
        defaultFlags: Int
    ) {
        // In invoke, first becomes the receiver of Thumb, while second, third and fourth become
        // its interaction source, modifier and colours.
        kind = 0; first = sliderDefaults; second = interactionSource; third = modifier; fourth = colors
        enabled = thumbEnabled; packedValue = thumbSize
        flags = changedFlags; extraFlags = defaultFlags
    }

    // kind 2: checkbox, text and indicator inside a constraint layout
    constructor(
        scope: ConstraintLayoutScope,
        onHelpersChanged: Function0<*>,
        checkedColor: Long,
        changedFlags: Int,
        checked: Boolean,
        onCheckedChange: Function1<*, *>,
        text: String
    ) {
        // flags is 0 here because kind 2 takes its masks from extraFlags and from the changed
        // argument of invoke.
        kind = 2; first = scope; second = onHelpersChanged; packedValue = checkedColor
        extraFlags = changedFlags; enabled = checked; third = onCheckedChange
        fourth = text; flags = 0
    }

    /**
     * Kind 7 puts its two strings in first and second and its click callback in fourth, which
     * AppTheme.TextPairRow receives after the modifier and packedValue.
     */
    constructor(
        modifier: Modifier,
        value: Long,
        text: String,
        secondText: String,
        itemEnabled: Boolean,
        onClick: Function0<*>,
        changedFlags: Int,
        defaultFlags: Int
    ) {
        kind = 7; third = modifier; packedValue = value; first = text; second = secondText
        enabled = itemEnabled; fourth = onClick
        flags = changedFlags; extraFlags = defaultFlags
    }

    /**
     * Kind 8 reaches the else branch of invoke. first holds the selection state, and second and
     * fourth hold the two change callbacks for AppTheme.SelectionRow.
     */
    constructor(
        modifier: Modifier,
        selectionState: ExerciseSelectionState,
        itemEnabled: Boolean,
        value: Long,
        onFirstChange: Function1<*, *>,
        onSecondChange: Function1<*, *>,
        changedFlags: Int,
        defaultFlags: Int
    ) {
        kind = 8; third = modifier; first = selectionState; enabled = itemEnabled; packedValue = value
        second = onFirstChange; fourth = onSecondChange
        flags = changedFlags; extraFlags = defaultFlags
    }

    /**
     * Kind 3 stores its i0.b_2 argument in second, which is passed to
     * AlertDialogComposable.IconTextButton after the enabled flag.
     */
    constructor(
        modifier: Modifier,
        text: String,
        itemEnabled: Boolean,
        icon: i0.b_2,
        value: Long,
        onClick: Function0<*>,
        changedFlags: Int,
        defaultFlags: Int
    ) {
        kind = 3; third = modifier; first = text; enabled = itemEnabled
        second = icon; packedValue = value; fourth = onClick
        flags = changedFlags; extraFlags = defaultFlags
    }

    /**
     * Kind 1 keeps the profile list in first and the single profile in second; both go to
     * com.bumptech.glide.e_2.a.
     */
    constructor(
        modifier: Modifier,
        profiles: List<*>,
        value: Long,
        profile: MemberPublicProfile,
        itemEnabled: Boolean,
        onProfileClick: Function1<*, *>,
        changedFlags: Int,
        defaultFlags: Int
    ) {
        kind = 1; third = modifier; first = profiles; packedValue = value; second = profile
        enabled = itemEnabled; fourth = onProfileClick
        flags = changedFlags; extraFlags = defaultFlags
    }

    /**
     * Kind 4 stores its text in first, its RowStyle in second and its click callback in fourth,
     * all for Widgets.ActionRow.
     */
    constructor(
        modifier: Modifier,
        itemEnabled: Boolean,
        text: String,
        value: Long,
        style: RowStyle,
        onClick: Function0<*>,
        changedFlags: Int,
        defaultFlags: Int
    ) {
        kind = 4; third = modifier; enabled = itemEnabled
        first = text; packedValue = value
        second = style; fourth = onClick
        flags = changedFlags; extraFlags = defaultFlags
    }

    /**
     * Kind 5 is one of the two kinds without a Modifier. Its three callbacks fill second, third
     * and fourth in the order Widgets.OptionsRow takes them.
     */
    constructor(
        text: String,
        itemEnabled: Boolean,
        value: Long,
        onFirst: Function0<*>,
        onSecond: Function0<*>,
        onThird: Function0<*>,
        changedFlags: Int,
        defaultFlags: Int
    ) {
        kind = 5; first = text; enabled = itemEnabled
        packedValue = value; second = onFirst
        third = onSecond; fourth = onThird
        flags = changedFlags; extraFlags = defaultFlags
    }

    /**
     * Kind 6 keeps the selection state in second and its two callbacks in third and fourth, for
     * Headers.Header.
     */
    constructor(
        itemEnabled: Boolean,
        text: String,
        value: Long,
        selectionState: ExerciseSelectionState,
        onClick: Function0<*>,
        onChange: Function1<*, *>,
        changedFlags: Int,
        defaultFlags: Int
    ) {
        kind = 6; enabled = itemEnabled; first = text
        packedValue = value; second = selectionState
        third = onClick; fourth = onChange
        flags = changedFlags; extraFlags = defaultFlags
    }

    /**
     * Only kind 2 reads changed; every other kind ignores it and forwards the masks it captured.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Re-calls Thumb on the captured SliderDefaults with the same values. Because flags or
            // 1 sets bit 0, the call recomposes rather than skips.
            0 -> run {
                (first as SliderDefaults).Thumb(
                    second as MutableInteractionSource, third as Modifier, fourth as SliderColors,
                    enabled, packedValue,
                    composer, updateChangedFlags(flags or 1), extraFlags
                )
            }
            // This follows kind 0's replay pattern, passing the captured slots to
            // com.bumptech.glide.e_2.a in its parameter order.
            1 -> run {
                com.bumptech.glide.e_2.a(
                    third as Modifier,
                    first as List<*>,
                    packedValue,
                    second as MemberPublicProfile,
                    enabled,
                    fourth as Function1<*, *>,
                    composer,
                    updateChangedFlags(flags or 1),
                    extraFlags
                )
            }
            2 -> run {
                // The check holds when changed and 0xb equals exactly 2, meaning bit 1 is set and
                // bits 0 and 3 are clear. For example, changed 2 may skip, while 3 forces the
                // layout to be rebuilt.
                if (((changed and 0xb) xor 2) == 0) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val scope = first as ConstraintLayoutScope
                // The scope is reset before createRefs so that ref creation starts fresh on every
                // composition of this block.
                scope.reset()
                // This opens the group that is closed at the end of the branch. The three inner
                // groups each open and close inside it, which keeps the group tree balanced. The
                // early skip above returns before any group is opened.
                composer.startReplaceableGroup(383708021)
                // The three refs are for the checkbox, the text anchored to it and the indicator
                // anchored to the text.
                val (checkboxRef, textRef, iconRef) = scope.createRefs()
                val checkboxModifier = with(scope) {
                    Modifier.constrainAs(checkboxRef, ConstrainBlocks.checkbox)
                }

                // Checkbox colours: only the checked box and border colour are overridden
                composer.startReplaceableGroup(-89536160)
                val unspecified = Color.Unspecified
                // The fallback colours are the result of com.bumptech.glide.d_2.G applied to the
                // colour scheme read from LocalColorScheme.
                val defaults = com.bumptech.glide.d_2.G(composer.consume(LocalColorScheme))
                val transparent = Color.Transparent
                // This rebuilds the Color from its raw bits. If packedValue holds
                // Color.Unspecified, the checked box and border fall back to the defaults as well.
                val checkedColor = Color(packedValue.toULong())
                // A slot takes its override only when that override is not Color.Unspecified.
                // Slots that compare Unspecified with itself therefore always use the scheme
                // defaults, while Transparent slots always stay transparent. Only the checked box
                // and checked border depend on packedValue.
                val checkedCheckmarkColor = if (unspecified != unspecified) unspecified else defaults.checkedCheckmarkColor
                val uncheckedCheckmarkColor = if (transparent != unspecified) transparent else defaults.uncheckedCheckmarkColor
                val checkedBoxColor = if (checkedColor != unspecified) checkedColor else defaults.checkedBoxColor
                val uncheckedBoxColor = if (transparent != unspecified) transparent else defaults.uncheckedBoxColor
                val disabledCheckedBoxColor = if (unspecified != unspecified) unspecified else defaults.disabledCheckedBoxColor
                val disabledUncheckedBoxColor = if (transparent != unspecified) transparent else defaults.disabledUncheckedBoxColor
                val disabledIndeterminateBoxColor = if (unspecified != unspecified) unspecified else defaults.disabledIndeterminateBoxColor
                val checkedBorderColor = if (checkedColor != unspecified) checkedColor else defaults.checkedBorderColor
                val uncheckedBorderColor = if (unspecified != unspecified) unspecified else defaults.uncheckedBorderColor
                val disabledBorderColor = if (unspecified != unspecified) unspecified else defaults.disabledBorderColor
                val disabledUncheckedBorderColor = if (unspecified != unspecified) unspecified else defaults.disabledUncheckedBorderColor
                val disabledIndeterminateBorderColor = if (unspecified != unspecified) unspecified else defaults.disabledIndeterminateBorderColor
                val colors = CheckboxColors(
                    checkedCheckmarkColor, uncheckedCheckmarkColor,
                    checkedBoxColor, uncheckedBoxColor,
                    disabledCheckedBoxColor, disabledUncheckedBoxColor,
                    disabledIndeterminateBoxColor, checkedBorderColor,
                    uncheckedBorderColor, disabledBorderColor,
                    disabledUncheckedBorderColor, disabledIndeterminateBorderColor
                )
                composer.endReplaceableGroup()

                // The Checkbox mask keeps bits 1–3 of extraFlags in place for checked and shifts
                // bits 10–12 down to 4–6 for onCheckedChange. For example, 0xC02 becomes 0x2 or
                // 0x30, which is 0x32.
                val changedFlags = extraFlags
                Checkbox(
                    enabled,
                    third as (Boolean) -> Unit,
                    checkboxModifier,
                    false,
                    colors,
                    null,
                    composer,
                    changedFlags and 0xE or (changedFlags shr 6 and 0x70),
                    40
                )
                val textStyle = AppTheme.textStyle(composer)

                // Text is anchored to the checkbox
                composer.startReplaceableGroup(12395020)
                // The anchoring block is rebuilt only when checkboxRef changed or nothing is
                // stored yet, as on first composition when rememberedValue returns Composer.Empty.
                // Otherwise the same remembered instance is reused.
                val checkboxChanged = composer.changed(checkboxRef)
                var textConstraints = composer.rememberedValue()
                val empty = Composer.Empty
                if (checkboxChanged || textConstraints == empty) {
                    textConstraints = AnchorConstraints(checkboxRef, 5)
                    composer.updateRememberedValue(textConstraints)
                }
                composer.endReplaceableGroup()
                val textModifier = with(scope) {
                    Modifier.constrainAs(textRef, textConstraints as ConstrainScope.() -> Unit)
                }
                // The Text mask shifts bits 4–6 of extraFlags down into bits 1–3, the slot for the
                // text argument. For example, 0x30 becomes 0x6.
                Text(
                    fourth as String,
                    textModifier,
                    0L, 0L, null, null, null, 0L,
                    null, null,
                    0L, 0, false, 0, 0, null, textStyle, composer,
                    changedFlags shr 3 and 0xE, 0, 65532
                )

                // Indicator is anchored to the text
                composer.startReplaceableGroup(12404957)
                // This uses the same remember pattern keyed on textRef, so the indicator is
                // anchored to the text.
                val textChanged = composer.changed(textRef)
                var iconConstraints = composer.rememberedValue()
                if (textChanged || iconConstraints == empty) {
                    iconConstraints = AnchorConstraints(textRef, 6)
                    composer.updateRememberedValue(iconConstraints)
                }
                composer.endReplaceableGroup()
                ResultSink.Indicator(
                    with(scope) {
                        Modifier.constrainAs(iconRef, iconConstraints as ConstrainScope.() -> Unit)
                    },
                    0, 0.0f, composer, 0, 6
                )
                // Closes the group opened before createRefs.
                composer.endReplaceableGroup()
            }
            // Kinds 3 to 8 repeat kind 0's replay: they cast the slots back in their target's
            // parameter order and force recomposition by setting bit 0.
            3 -> run {
                AlertDialogComposable.IconTextButton(
                    third as Modifier, first as String,
                    enabled, second as i0.b_2,
                    packedValue, fourth as Function0<*>,
                    composer, updateChangedFlags(flags or 1), extraFlags
                )
            }
            4 -> run {
                Widgets.ActionRow(
                    third as Modifier, enabled, first as String,
                    packedValue,
                    second as RowStyle, fourth as Function0<*>,
                    composer, updateChangedFlags(flags or 1), extraFlags
                )
            }
            5 -> run {
                Widgets.OptionsRow(
                    first as String,
                    enabled, packedValue,
                    second as Function0<*>,
                    third as Function0<*>,
                    fourth as Function0<*>,
                    composer, updateChangedFlags(flags or 1), extraFlags
                )
            }
            6 -> run {
                Headers.Header(
                    enabled, first as String,
                    packedValue,
                    second as ExerciseSelectionState,
                    third as Function0<*>, fourth as Function1<*, *>,
                    composer, updateChangedFlags(flags or 1), extraFlags
                )
            }
            7 -> run {
                AppTheme.TextPairRow(
                    third as Modifier, packedValue,
                    first as String,
                    second as String,
                    enabled, fourth as Function0<*>,
                    composer,
                    updateChangedFlags(flags or 1),
                    extraFlags
                )
            }
            else -> run {
                AppTheme.SelectionRow(
                    third as Modifier, first as ExerciseSelectionState,
                    enabled,
                    packedValue,
                    second as Function1<*, *>,
                    fourth as Function1<*, *>,
                    composer, updateChangedFlags(flags or 1), extraFlags
                )
            }
        }
    }
}
