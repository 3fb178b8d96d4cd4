/*
 * Draws the create-workout screen from two view-model streams. A LiveData gives the rows, loading,
 * error and saved id. A StateFlow gives the QR machine connection. Adding, replacing, editing,
 * ordering and scanning are handed to the caller's callbacks. The screen itself only asks the view
 * model to save. The name is edited locally and copied to viewModel.title only when Save is
 * pressed. The save button, saveWorkout, then a new savedId, then the LaunchedEffect, then
 * onSaved, in that order, carry the new id out.
 */
package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.workout4.ExerciseBankState
import app.workout4.WorkoutListViewModel
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail
import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import series.seriesText

/**
 * The workout the member creates: its name and rows, with the ways to add, replace, edit and order
 * them; saving it hands its id on ([onSaved]).
 */
@Composable
fun CreateWorkoutScreen(
    navController: NavHostController,
    onClose: () -> Any?,
    viewModel: WorkoutListViewModel,
    onAddOrReplace: (WorkoutExerciseItem?) -> Unit,
    onAddToSuperSerie: (WorkoutSuperSerieItem, WorkoutExerciseItem?) -> Unit,
    onEditExercise: (WorkoutExerciseItem, WorkoutSuperSerieItem?) -> Unit,
    onSaved: (String) -> Unit,
    onReorder: (WorkoutDataDto) -> Unit,
    onReorderSuperSerie: (WorkoutSuperSerieItem) -> Unit,
    onCloneLoads: (Pair<WorkoutBlockDetail, Boolean?>, WorkoutSuperSerieItem?) -> Unit,
    onScanQr: () -> Any?,
) {
    // The default ExerciseBankState gives the first composition a state before the LiveData emits.
    val state by viewModel.uiState.observeAsState(ExerciseBankState())
    val machine by viewModel.workoutState.collectAsState()
    // Seeded from viewModel.title only once. A later change to title does not reach the field
    // while this composition lives.
    var name by remember { mutableStateOf(viewModel.title) }
    // Keyed on savedId, so onSaved runs once per new id. A null id is skipped.
    LaunchedEffect(state.savedId) { state.savedId?.let(onSaved) }
    Column(Modifier.padding(16.dp)) {
        OutlinedTextField(name, { name = it }, Modifier.testTag("workoutName"), label = { Text(stringResource(R.string.save_workout_name)) })
        if (state.isLoading) CircularProgressIndicator()
        if (state.error) Text(stringResource(R.string.create_workout_error))
        // weight(1f) lets the list take only the space left over, so the buttons below it stay on
        // screen.
        LazyColumn(Modifier.weight(1f)) {
            items(state.exercises) { item ->
                Column(Modifier.padding(vertical = 4.dp)) {
                    // Plain exercises and super series get their own layout. Any other row shows
                    // only its name.
                    when (item) {
                        is WorkoutExerciseItem -> ExerciseRow(item, null, onEditExercise, onAddOrReplace, onCloneLoads)
                        is WorkoutSuperSerieItem -> {
                            Text(item.name ?: "")
                            // Inside a super series, replacing an exercise goes through
                            // onAddToSuperSerie with that exercise, so the replacement is tied to
                            // the series. Edits get the series passed along.
                            item.exercises.forEach { ExerciseRow(it, item, onEditExercise, { exercise -> onAddToSuperSerie(item, exercise) }, onCloneLoads) }
                            Row {
                                // A null exercise asks for a new one to be added to this series
                                // rather than a replacement.
                                OutlinedButton(onClick = { onAddToSuperSerie(item, null) }) { Text(stringResource(R.string.create_workout_add)) }
                                OutlinedButton(onClick = { onReorderSuperSerie(item) }) { Text(stringResource(R.string.create_workout_order)) }
                            }
                        }
                        else -> Text(item.name ?: "")
                    }
                }
            }
        }
        Row {
            // A null exercise asks for a new top-level row.
            OutlinedButton(onClick = { onAddOrReplace(null) }) { Text(stringResource(R.string.create_workout_add)) }
            // Builds a snapshot from the workout id, the name as currently typed (even if not yet
            // saved) and a copy of the view model's details. Disabled while there are no rows.
            OutlinedButton(onClick = { onReorder(WorkoutDataDto(viewModel.idWorkout, name, details = ArrayList(viewModel.details()))) },
                enabled = state.exercises.isNotEmpty()) { Text(stringResource(R.string.create_workout_order)) }
        }
        // Disabled while a QR request is loading, so a second scan cannot start on top of it.
        OutlinedButton(onClick = { onScanQr() }, enabled = !machine.isLoadingQr) { Text(stringResource(R.string.see_workout_scan_machine)) }
        if (machine.machineConnected) Text(stringResource(R.string.see_workout_machine_connected))
        if (machine.machineError) Text(stringResource(R.string.see_workout_machine_error))
        Row {
            OutlinedButton(onClick = { onClose() }) { Text(stringResource(R.string.create_workout_close)) }
            // The typed name is copied into title before saving, so the view model holds it when
            // saveWorkout runs. The button needs a workout id and no load in progress.
            Button(onClick = {
                viewModel.title = name
                viewModel.saveWorkout(requestSave = true, reloadSettings = false)
            }, enabled = !state.isLoading && viewModel.idWorkout != null) { Text(stringResource(R.string.save_workout_save)) }
        }
    }
}

/**
 * One exercise row: its title, falling back to its name and then to an empty text, one line per
 * series, and three actions.
 */
@Composable
private fun ExerciseRow(
    exercise: WorkoutExerciseItem,
    superSerie: WorkoutSuperSerieItem?,
    onEditExercise: (WorkoutExerciseItem, WorkoutSuperSerieItem?) -> Unit,
    onReplace: (WorkoutExerciseItem) -> Unit,
    onCloneLoads: (Pair<WorkoutBlockDetail, Boolean?>, WorkoutSuperSerieItem?) -> Unit,
) {
    Text(exercise.title ?: exercise.name ?: "")
    exercise.series.forEach { Text(seriesText(it)) }
    Row {
        OutlinedButton(onClick = { onEditExercise(exercise, superSerie) }) { Text(stringResource(R.string.create_workout_edit)) }
        OutlinedButton(onClick = { onReplace(exercise) }) { Text(stringResource(R.string.exercise_bank_replace)) }
        // The Boolean in the pair is true when the exercise sits inside a super series. The series
        // itself is passed too.
        OutlinedButton(onClick = { onCloneLoads(Pair(exercise.toWorkoutBlockDetail(), superSerie != null), superSerie) }) {
            Text(stringResource(R.string.create_workout_copy_loads))
        }
    }
}
