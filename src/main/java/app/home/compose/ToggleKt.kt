package app.home.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The one-choice toggle that a list of them draws (app.ui.compose.ItemListLambda), in the compiled form it calls. */
object ToggleKt {
    /**
     * A choice: a radio mark in [color] (a packed colour) while [selected], beside its [label] lettered in
     * [labelColor]; a tap runs [onClick] while [enabled]. The two untyped slots are passed as null by the caller.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun Toggle(
        selected: Boolean, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, label: Function2<Composer, Int, *>,
        icon: Any?, shape: Any?, color: Long, labelColor: Color, composer: Composer, changed: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            Row((modifier ?: Modifier).selectable(selected, enabled) { onClick() }, verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected, null, enabled = enabled, colors = RadioButtonDefaults.colors(selectedColor = Color(color.toULong())))
                CompositionLocalProvider(LocalContentColor provides labelColor) {
                    (label as @Composable () -> Unit)()
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
