/*
 * Draws one full-width row of an outlined cancel button, the title and a save button. Each tap
 * builds a fresh ReorderableWorkoutActions from the activity and a kind number, then invokes it at
 * once.
 */
package app.ads.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.workout.ReorderableWorkoutActions
import com.Zaltalin.TgApp.R
import com.zalnerix.workout.activities.ReorderableWorkoutActivity

/** The bar of the screen that reorders a workout: back, and saving the new order once there is one. */
@Composable
fun ReorderableWorkoutContent(activity: ReorderableWorkoutActivity, hasChanges: Boolean) {
    // The 16 dp padding wraps the whole row, and vertical centring keeps the buttons and the title
    // on one axis.
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        OutlinedButton(onClick = { ReorderableWorkoutActions(activity, 0).invoke() }) { Text(stringResource(R.string.GENERIC_CANCEL)) }
        // weight(1f) gives the title all the width the two buttons leave, which pushes the save
        // button to the right edge.
        Text(stringResource(R.string.reorder_workout_title), Modifier.weight(1f).padding(horizontal = 8.dp))
        // While hasChanges is false the button ignores taps, so this action is built only after a
        // change.
        Button(onClick = { ReorderableWorkoutActions(activity, 3).invoke() }, enabled = hasChanges) { Text(stringResource(R.string.save)) }
    }
}
