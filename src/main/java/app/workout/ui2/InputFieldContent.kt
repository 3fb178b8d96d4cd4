/*
 * Captures every argument of one call so that invoking it with a Composer replays c_2.J with the
 * same callbacks, values, colors and label; the second invoke argument is not read and the result
 * is always Unit.
 */
package app.workout.ui2

import kotlin.jvm.internal.Lambda
import runtime.ComposeFlags
import compose.runtime.Composer

class InputFieldContent(
    val onClick: () -> Unit,
    val primaryValue: Int,
    val secondaryValue: Int,
    val label: String,
    val enabled: Boolean,
    val primaryColor: Long,
    val secondaryColor: Long,
    val onValueChange: (Any?) -> Unit,
    val onPrimaryAction: () -> Unit,
    val onSecondaryAction: () -> Unit,
    val onTertiaryAction: () -> Unit,
    val changed: Int,
    val changedHigh: Int,
    val defaults: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    /**
     * A p1 that is not a Composer makes the cast throw before anything is passed on.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Vuelve a componer el campo con los mismos argumentos.
        val composer = p1 as Composer
        // Only changed gets its lowest bit forced on before updateChangedFlags; changedHigh is
        // converted without that bit, and defaults goes through as stored.
        val n = ComposeFlags.updateChangedFlags(changed or 1)
        val n2 = ComposeFlags.updateChangedFlags(changedHigh)
        com.bumptech.glide.c_2.J(
            onClick,
            primaryValue,
            secondaryValue,
            label,
            enabled,
            primaryColor,
            secondaryColor,
            onValueChange,
            onPrimaryAction,
            onSecondaryAction,
            onTertiaryAction,
            composer,
            n,
            n2,
            defaults
        )
        return Unit
    }

}
