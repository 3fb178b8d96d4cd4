/*
 * Shows a Material 3 button labelled with text, coloured by the caller and laid out by its
 * modifier.
 */
package app.buttons

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A button of a card, in the card's colours. */
@Composable
fun CardButton(text: String, onClick: () -> Unit, modifier: Modifier, backgroundColor: Color, textColor: Color) {
    // buttonColors takes the container colour first, then the content colour used for the label.
    Button(onClick = onClick, modifier = modifier, colors = ButtonDefaults.buttonColors(backgroundColor, textColor)) {
        Text(text)
    }
}
