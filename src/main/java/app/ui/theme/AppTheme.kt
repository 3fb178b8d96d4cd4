package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

object AppTheme {
    @Composable
    fun sectionTitleStyle(): TextStyle = theme.sectionTitleStyle()
}
