/*
 * An indeterminate Material 3 progress ring drawn at a fixed size and stroke width, with room for
 * the caller's modifier.
 */
package app.workout.animation

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** An endless progress ring. */
@Composable
fun ProgressAnimation(modifier: Modifier = Modifier) {
    // The 64dp size is chained after the caller's modifier, so a size the caller has already set
    // takes precedence over it.
    CircularProgressIndicator(modifier = modifier.size(64.dp), strokeWidth = 4.dp)
}
