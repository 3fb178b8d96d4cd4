package layout

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Material's Tab called with a composer and its changed and default flags; a set default bit
 * (modifier 4, enabled 8, interaction source 16, selected color 32, unselected color 64) takes
 * Tab's own default for that argument.
 */
object MaterialTab {

    @JvmStatic
    fun show(
        selected: Boolean,
        onClick: () -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource?,
        selectedContentColor: Long,
        unselectedContentColor: Long,
        content: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // A plain JVM cast: Kotlin's own cast to a function type checks the arity the lambda
        // reports, and a composable lambda reports 2 whatever its parameters.
        val scoped: Function3<ColumnScope, Composer, Int, Unit> = uncheckedCast(content)
        val body: @Composable () -> Unit = {
            val selectedColor = if (defaults and 32 != 0) LocalContentColor.current else Color(selectedContentColor.toULong())
            Tab(
                selected = selected,
                onClick = onClick,
                modifier = if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
                enabled = if (defaults and 8 != 0) true else enabled,
                interactionSource = if (defaults and 16 != 0) null else interactionSource,
                selectedContentColor = selectedColor,
                unselectedContentColor = if (defaults and 64 != 0) {
                    selectedColor.copy(alpha = ContentAlpha.medium)
                } else {
                    Color(unselectedContentColor.toULong())
                },
            ) {
                scoped(this, currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any?): T = value as T
