/*
 * Draws an outlined button whose one-dp border and label colours arrive packed and are unpacked
 * through packedColor.
 */
package widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import components.packedColor

/** An outlined button: a [color] border around [text] in [textColor]. */
@Composable
fun SecondaryButton(color: Long, textColor: Long, text: String, onClick: () -> Unit, enabled: Boolean) =
    OutlinedButton(onClick = onClick, enabled = enabled, border = BorderStroke(1.dp, packedColor(color))) {
        // The label's colour is set apart from the border's, so the two may differ.
        Text(text, color = packedColor(textColor))
    }
