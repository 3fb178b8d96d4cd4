package app.workout.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.workout3.WorkoutAction

/**
 * The options of the workout's sheet: one row an action, in the map's order, enabled as the map
 * says; a tap hands the action to [onAction]. No file names the actions' labels, so each row shows
 * the action's name.
 */
@Composable
fun WorkoutSheetContent(actionsState: Map<WorkoutAction, Boolean>, onAction: (WorkoutAction) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        actionsState.forEach { (action, enabled) ->
            TextButton(onClick = { onAction(action) }, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
                Text(action.name)
            }
        }
    }
}
