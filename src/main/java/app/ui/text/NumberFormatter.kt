package app.ui.text

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** The text styles of the app's button labels. */
object NumberFormatter {
    @Composable
    fun textStyle(): TextStyle = MaterialTheme.typography.labelLarge
}
