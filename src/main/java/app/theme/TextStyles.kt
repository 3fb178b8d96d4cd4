/*
 * Compose text styles for messages, titles, body text, captions and labels. All but the message
 * style come from the current Material 3 typography, so they follow the theme. The message style
 * is fixed at 16sp on a 22sp line in ThemeColors.primaryFont.
 */
package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
fun messageTextStyle(): TextStyle = TextStyle(
    fontFamily = ThemeColors.primaryFont,
    fontWeight = FontWeight.Normal,
    fontSize = 16.sp,
    lineHeight = 22.sp,
)

/**
 * The theme's medium title, with only its weight changed to bold.
 */
@Composable
fun titleTextStyle(): TextStyle = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)

@Composable
fun bodyTextStyle(): TextStyle = MaterialTheme.typography.bodyMedium

@Composable
fun captionTextStyle(): TextStyle = MaterialTheme.typography.bodySmall

@Composable
fun labelTextStyle(): TextStyle = MaterialTheme.typography.labelLarge
