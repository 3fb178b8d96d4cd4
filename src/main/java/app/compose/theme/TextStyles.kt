package app.compose.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** The style of body text. */
@Composable
fun bodyTextStyle(): TextStyle = MaterialTheme.typography.bodyLarge
