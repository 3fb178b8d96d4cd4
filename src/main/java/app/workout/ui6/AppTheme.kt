package app.workout.ui6

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme.ThemeColors

object AppTheme {

    @Composable
    fun captionTextStyle4(): TextStyle = TextStyle(
        fontFamily = ThemeColors.iconTintPrimary,
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
        lineHeight = 16.sp,
    )

    @Composable
    fun subtitleStyle(): TextStyle = TextStyle(
        fontFamily = ThemeColors.iconTintSecondary,
        fontWeight = FontWeight.Medium,
        fontSize = 16.sp,
        lineHeight = 22.sp,
    )
}
