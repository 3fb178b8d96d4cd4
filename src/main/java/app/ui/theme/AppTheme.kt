package app.ui.theme

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

object AppTheme {
    @Composable
    fun sectionTitleStyle(): TextStyle = theme.sectionTitleStyle()

    /** The text style in force where it is read. */
    @Composable
    fun currentTextStyle(): TextStyle = LocalTextStyle.current
}
