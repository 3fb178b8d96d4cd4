package widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.packedColor

/** The photo and permission actions' helper: records whether the permission was asked for. */
object NumberFormatter {
    @JvmStatic fun setPermissionRequested(state: MutableState<Boolean?>, requested: Boolean) {
        state.value = requested
    }

    /**
     * A row of two buttons: the [secondaryText] one (outlined, shown while [secondaryVisible]) and
     * the main [text] one, each in its colour (packed Compose colours).
     */
    @JvmStatic fun ButtonsRow(
        modifier: Modifier, text: String, enabled: Boolean, onClick: () -> Unit, secondaryText: String, secondaryEnabled: Boolean,
        color: Long, secondaryColor: Long, onSecondaryClick: () -> Unit, secondaryVisible: Boolean, composer: Composer, changed: Int, defaults: Int,
    ) {
        val row: @Composable () -> Unit = {
            Row(modifier) {
                if (secondaryVisible) {
                    OutlinedButton(onSecondaryClick, Modifier.weight(1f).padding(end = 8.dp), secondaryEnabled) {
                        Text(secondaryText, color = packedColor(secondaryColor))
                    }
                }
                Button(onClick, Modifier.weight(1f), enabled, colors = ButtonDefaults.buttonColors(containerColor = packedColor(color))) { Text(text) }
            }
        }
        (row as (Composer, Int) -> Unit)(composer, 0)
    }
}
