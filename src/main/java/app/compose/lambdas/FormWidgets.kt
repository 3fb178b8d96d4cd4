package app.compose.lambdas

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A one-line text field showing [value]; edits go to [onValueChange]. */
@Composable
fun ComposeText(modifier: Modifier, value: String, onValueChange: (String) -> Unit, label: @Composable () -> Unit) =
    OutlinedTextField(value = value, onValueChange = onValueChange, modifier = modifier, label = label, singleLine = true)

/** An outlined button with its text in [color]. */
@Composable
fun SecondaryButton(text: String, modifier: Modifier, color: Color, enabled: Boolean, onClick: () -> Unit) =
    OutlinedButton(onClick = onClick, modifier = modifier, enabled = enabled) { Text(text, color = color) }
