/*
 * Draws the workout screen from the activity view model's UI state and a TimerViewModel resolved
 * from Koin's root scope. A local history value, set from any exercise row, swaps the whole screen
 * for that exercise's history until its close callback clears it. The timer row picks a type and
 * starts or stops the timer. When finalizing is allowed, a 1 to 5 rating goes to rate and the
 * finish button goes to saveAnswer. Once the state reports done, an effect sets RESULT_OK and
 * finishes the activity.
 */
package com.zalnerix.workout.activities

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.session2.SettingsRepository
import app.workout.ScanActions
import app.workout.SeeWorkoutActivityArgs
import app.workout.ui3.WorkoutType2
import app.workout.ui3.WorkoutTypeHandler
import app.workout4.ExerciseHistoryScreen
import app.workout4.ExerciseHistoryViewModel
import app.workout4.TimerViewModel
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import org.koin.androidx.compose.koinViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent.getKoin
import series.seriesText

/**
 * The workout the member performs: its rows with their series (and each exercise's history), the
 * timer, and how hard it felt, which marks it done and closes the screen.
 */
@OptIn(KoinInternalApi::class)
@Composable
fun RenderWorkout(seeWorkoutActivity: SeeWorkoutActivity, args: SeeWorkoutActivityArgs) {
    val state by seeWorkoutActivity.viewModel.uiState.collectAsState()
    val timer: TimerViewModel = koinViewModel(scope = getKoin().scopeRegistry.rootScope)
    val time by timer.state.collectAsState()
    // Null shows the workout; a non-null exercise shows its history instead.
    var history by remember { mutableStateOf<WorkoutExerciseItem?>(null) }
    history?.let { exercise ->
        val id = exercise.idExercise.toString()
        // The key carries the exercise id, so exercise 42 gets its own model under "history-42",
        // built with parameter "42", rather than reusing one made for another exercise.
        val historyViewModel: ExerciseHistoryViewModel = koinViewModel(key = "history-$id", scope = getKoin().scopeRegistry.rootScope, parameters = { parametersOf(id) })
        ExerciseHistoryScreen(id, exercise.title ?: "", historyViewModel) { history = null }
        // Returning here leaves the rest uncomposed, so the done effect below runs only while the
        // workout itself is shown.
        return
    }
    // Keyed on done, the effect runs again whenever done flips, and only a true value sets the
    // result and closes the screen.
    LaunchedEffect(state.done) {
        if (state.done) {
            seeWorkoutActivity.setResult(Activity.RESULT_OK)
            seeWorkoutActivity.finish()
        }
    }
    Column(Modifier.padding(16.dp)) {
        when {
            // Loading is checked first, so a state that is both loading and in error shows only
            // the spinner.
            state.loading -> CircularProgressIndicator()
            state.error -> Text(stringResource(R.string.see_workout_error))
            else -> Text(state.workout?.name ?: "")
        }
        LazyColumn(Modifier.weight(1f)) {
            // A null workout gives an empty list; a row's history tap stores its exercise.
            items(state.workout?.details ?: emptyList<WorkoutItem>()) { item -> WorkoutRow(item) { history = it } }
        }
        val chooseType = remember(timer) { WorkoutTypeHandler(timer, 0) }
        val typeNames = stringArrayResource(R.array.see_workout_timer_types)
        Row {
            // The current type is a filled button that does nothing; the others are outlined and
            // disabled while the timer runs, so the type can't change mid-run. Each label is
            // typeNames[type.index], so the string array needs an entry for every index.
            WorkoutType2.entries.forEach { type ->
                if (type == time.type) Button(onClick = {}) { Text(typeNames[type.index]) }
                else OutlinedButton(onClick = { chooseType(type) }, enabled = !time.running) { Text(typeNames[type.index]) }
            }
        }
        // The machines are offered where the center has switched their integration on.
        if (remember { getKoin().get<SettingsRepository>().centerData().centerPermission.isActiveWorkoutIntegration }) {
            val scanMachine = remember(seeWorkoutActivity) { ScanActions(seeWorkoutActivity, 1) }
            OutlinedButton(onClick = scanMachine) { Text(stringResource(R.string.see_workout_scan_machine)) }
        }
        if (state.machineConnected) Text(stringResource(R.string.see_workout_machine_connected))
        if (state.machineError) Text(stringResource(R.string.see_workout_machine_error))
        Row {
            Text("${stringResource(R.string.see_workout_timer)} ${time.time}", Modifier.padding(end = 8.dp))
            if (time.running) OutlinedButton(onClick = { timer.stop() }) { Text(stringResource(R.string.see_workout_stop)) }
            else Button(onClick = { timer.start(time.type) }) { Text(stringResource(R.string.see_workout_start)) }
        }
        if (args.finalizeAvailable) {
            Text(stringResource(R.string.see_workout_rating))
            Row {
                (1..5).forEach { rating ->
                    if (rating == state.rating) Button(onClick = {}) { Text("$rating") }
                    else OutlinedButton(onClick = { seeWorkoutActivity.viewModel.rate(rating) }) { Text("$rating") }
                }
            }
            if (state.validationError) Text(stringResource(R.string.see_workout_validation_error))
            // A rating of 0 means none is chosen yet, so finishing stays disabled until a rating
            // of 1 to 5 is set and the workout has loaded.
            Button(onClick = { seeWorkoutActivity.viewModel.saveAnswer() }, enabled = state.rating > 0 && state.workout != null) {
                Text(stringResource(R.string.see_workout_finish))
            }
        }
    }
}

/**
 * Shows an item's heading, then its series lines and a history button for an exercise, or each of
 * its exercises through this same function for a superseries, nested inside its column; other
 * items show only the heading.
 */
@Composable
private fun WorkoutRow(item: WorkoutItem, onHistory: (WorkoutExerciseItem) -> Unit) {
    Column(Modifier.padding(vertical = 4.dp)) {
        Text((item as? WorkoutExerciseItem)?.title ?: item.name ?: "")
        when (item) {
            is WorkoutExerciseItem -> {
                item.series.forEach { Text(seriesText(it)) }
                OutlinedButton(onClick = { onHistory(item) }) { Text(stringResource(R.string.exercise_history)) }
            }
            is WorkoutSuperSerieItem -> item.exercises.forEach { WorkoutRow(it, onHistory) }
        }
    }
}
