/*
 * Shows one workout exercise from the view model's state for editing: its title, one tappable row
 * per series, an observation field and a save button. The screen keeps no state of its own. Each
 * typed character goes to updateObservation and comes back through the collected state. Series
 * taps go out through onSerieSelected. Save passes the view model's currentExercise to onConfirm.
 */
package exercisedetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.workout4.WorkoutExerciseViewModel
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import series.seriesText

/**
 * An exercise of a workout to edit: a tap on a series opens the series cloner ([onSerieSelected]),
 * the observation is the member's, and [onConfirm] hands the edited exercise back.
 */
@Composable
fun DetailExerciseEditableScreen(
    navController: NavHostController,
    isCreateAction: Boolean,
    isActionEvent: Boolean,
    viewModel: WorkoutExerciseViewModel,
    onSerieSelected: (WorkoutSeries) -> Unit,
    onConfirm: (WorkoutExerciseItem?) -> Unit,
) {
    // The !! requires the state to hold an exercise whenever this screen is composed; a null
    // exerciseItem throws here. Collecting the state recomposes the screen on every emission.
    val exercise = viewModel.uiState.collectAsState().value.exerciseItem!!
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Falls back from title to name to an empty string, so an exercise with neither still gets
        // a blank heading line.
        Text(exercise.title ?: exercise.name ?: "")
        // One row per series, in list order. clickable comes before padding, so the padded area is
        // part of the tap target.
        exercise.series.forEach { serie ->
            Text(seriesText(serie), Modifier.fillMaxWidth().clickable { onSerieSelected(serie) }.padding(vertical = 8.dp))
        }
        // The field shows only what the state holds: a keystroke changes nothing until the view
        // model emits the new observation. A null observation shows as empty text.
        OutlinedTextField(
            value = exercise.observationMember ?: "",
            onValueChange = { viewModel.updateObservation(it) },
            label = { Text(stringResource(R.string.exercise_observation)) },
            modifier = Modifier.fillMaxWidth().testTag("observation"),
        )
        // currentExercise is read at tap time, not taken from the exercise captured at the top, so
        // onConfirm gets whatever the view model holds when save is pressed.
        Button(onClick = { onConfirm(viewModel.currentExercise) }) { Text(stringResource(R.string.save_workout_save)) }
    }
}
