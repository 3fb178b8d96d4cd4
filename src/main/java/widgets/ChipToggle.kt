package widgets

import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.ui.chip.ChipState

/** A chip's switch, on as [state] says and in [color] when on; [showIcon] marks the thumb with a tick while on. */
fun ChipToggle(state: ChipState, enabled: Boolean, onChange: (Boolean) -> Unit, showIcon: Boolean, color: Color, composer: Composer, changed: Int) {
    val toggle: @Composable () -> Unit = {
        Switch(
            state.checked, onChange,
            thumbContent = if (showIcon && state.checked) ({ Icon(Icons.Filled.Check, null) }) else null,
            enabled = enabled,
            colors = SwitchDefaults.colors(checkedTrackColor = color),
        )
    }
    (toggle as (Composer, Int) -> Unit)(composer, 0)
}
