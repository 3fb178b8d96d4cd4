/*
 * Stores the arguments of one call so that invoking it with a Composer repeats c_2.i with those
 * same values; the second invoke argument is never read and Unit is always returned.
 */
package app.workout.ui2

import kotlin.jvm.internal.Lambda
import runtime.ComposeFlags
import compose.runtime.Composer

class ComposableWrapper(
    val enabled: Boolean,
    val onClick: () -> Unit,
    val primaryValue: Int,
    val secondaryValue: Int,
    val tertiaryValue: Int,
    val primaryColor: Long,
    val secondaryColor: Long,
    val onValueChange: (Any?) -> Unit,
    val changed: Int,
    val defaults: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    /**
     * A p1 that is not a Composer makes the cast throw; changed gets its lowest bit set before
     * updateChangedFlags, while defaults is passed through as stored.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Vuelve a componer el contenido con los mismos argumentos.
        com.bumptech.glide.c_2.i(
            enabled,
            onClick,
            primaryValue,
            secondaryValue,
            tertiaryValue,
            primaryColor,
            secondaryColor,
            onValueChange,
            p1 as Composer,
            ComposeFlags.updateChangedFlags(changed or 1),
            defaults
        )
        return Unit
    }
}
