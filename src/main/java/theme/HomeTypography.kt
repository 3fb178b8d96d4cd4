package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** The title above each section of the home. */
@Composable
fun sectionTitleStyle(): TextStyle = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)

@Composable
fun titleTextStyle(): TextStyle = sectionTitleStyle()

@Composable
fun bodyTextStyle(): TextStyle = MaterialTheme.typography.bodyMedium

@Composable
fun appTextStyle(): TextStyle = bodyTextStyle()

@Composable
fun labelTextStyle(): TextStyle = MaterialTheme.typography.labelMedium

@Composable
fun titleStyle(): TextStyle = sectionTitleStyle()

@Composable
fun bodyStyle(): TextStyle = bodyTextStyle()

@Composable
fun subtitleTextStyle(): TextStyle = MaterialTheme.typography.bodySmall
