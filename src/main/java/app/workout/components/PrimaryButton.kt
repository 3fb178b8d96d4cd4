/*
 * A full-width Material 3 button whose enabled flag comes from a ButtonState rather than a
 * Boolean.
 */
package app.workout.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.workout.components.model.ButtonState

/** A full-width button filled with [mainColor] and labelled in [secondaryColor]. */
@Composable
fun PrimaryButton(
    text: String,
    state: ButtonState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    mainColor: Color,
    secondaryColor: Color,
) {
    // Only ENABLED lets clicks through; DISABLED shows the disabled colours and ignores onClick.
    // fillMaxWidth is chained after the caller's modifier.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = state == ButtonState.ENABLED,
        colors = ButtonDefaults.buttonColors(containerColor = mainColor, contentColor = secondaryColor),
    ) {
        Text(text = text)
    }
}
