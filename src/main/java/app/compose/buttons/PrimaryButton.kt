package app.compose.buttons

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A filled button that shows a progress indicator instead of its text, and takes no taps, while [isLoading]. */
@Composable
fun PrimaryButton(text: String, isLoading: Boolean, modifier: Modifier, containerColor: Color, contentColor: Color, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = !isLoading,
        colors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor),
    ) {
        if (isLoading) CircularProgressIndicator(color = contentColor) else Text(text)
    }
}
