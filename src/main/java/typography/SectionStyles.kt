package typography

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** The style of a section's label. */
@Composable
fun sectionLabelStyle(): TextStyle = MaterialTheme.typography.labelLarge
