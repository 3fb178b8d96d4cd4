/*
 * Shows one of two accessibility string resources as text and picks the "on" string when isActive
 * is true.
 */
package app.workout.ui3

import androidx.compose.material.Text
import app.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

class StatusMessage(
    val isActive: Boolean
) {
    @Composable
    fun Content() {
        Text(stringResource(if (isActive) R.string.workout_accessibility_on else R.string.workout_accessibility_off))
    }
}
