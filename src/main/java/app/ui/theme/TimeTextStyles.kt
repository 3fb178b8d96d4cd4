package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** The label before a remaining time. */
@Composable
fun timeLabelTextStyle(): TextStyle = MaterialTheme.typography.bodyLarge

/** A remaining time, in minutes and seconds. */
@Composable
fun timeValueTextStyle(): TextStyle = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold)
