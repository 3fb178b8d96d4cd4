package widgets

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A thin line between two sections of a screen. */
@Composable
fun Separator(modifier: Modifier = Modifier) = Divider(modifier)
