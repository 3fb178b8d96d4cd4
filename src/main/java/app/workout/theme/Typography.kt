/*
 * Text style and font family for the workout screens, both taken from ThemeColors' fonts.
 */
package app.workout.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme.ThemeColors

/**
 * Builds a new TextStyle on each call, setting only font, weight, size and line height.
 */
@Composable
fun titleStyle(): TextStyle = TextStyle(
    fontFamily = ThemeColors.secondaryFont,
    fontWeight = FontWeight.Bold,
    fontSize = 18.sp,
    lineHeight = 24.sp,
)

@Composable
fun linkFontFamily(): FontFamily = ThemeColors.tertiaryFont
