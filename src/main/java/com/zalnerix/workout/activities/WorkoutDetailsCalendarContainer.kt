/*
 * Shows one workout of a calendar entry. A view model is resolved from Koin's root scope with the
 * entry's workoutId, and its workout flow is collected as state so the column redraws on every
 * emitted state. Loading takes precedence over an error. The workout is drawn only when neither
 * holds and the state's workout is a WorkoutUiData; each detail becomes a headed block, where an
 * exercise lists its series and a super-series lists each exercise with its series.
 */
package com.zalnerix.workout.activities

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.observers.MultiActionLambda
import app.workout.WorkoutDetailsInCalendarActivityArgs
import app.workout4.WorkoutViewModel
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import com.zalnerix.workout.R
import org.koin.androidx.compose.koinViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent.getKoin
import series.seriesText

/** The workout of a calendar entry ([args]' workoutId): its name and rows with their series; back closes [activity], as the first commit's
 * other form of this screen does (MultiActionLambda's kind 13). */
@OptIn(KoinInternalApi::class)
@Composable
fun WorkoutDetailsCalendarContainer(activity: WorkoutDetailsInCalendarActivity, args: WorkoutDetailsInCalendarActivityArgs) {
    // The workoutId is handed to the view model as its creation parameter.
    val viewModel: WorkoutViewModel = koinViewModel(scope = getKoin().scopeRegistry.rootScope, parameters = { parametersOf(args.workoutId) })
    val state by viewModel.workoutFlow.collectAsState()
    // A safe cast: a workout of any other type, or none, becomes null, and then nothing is drawn
    // under the back button.
    val workout = state.workout as? WorkoutUiData
    Column(Modifier.padding(16.dp)) {
        // The back button sits above every state, so the screen can be left while loading or after
        // an error.
        TextButton({ MultiActionLambda(13, activity)() }) { Text(stringResource(R.string.program_back)) }
        when {
            // Branches are tried in order, so the spinner shows even when errorLoading is also
            // set.
            state.loading -> CircularProgressIndicator()
            state.errorLoading -> Text(stringResource(R.string.see_workout_error))
            workout != null -> {
                Text(workout.name)
                // Each detail's heading is an exercise's title, else the item's name, else empty
                // text, with 8 dp above it to separate entries.
                workout.details.forEach { item ->
                    Text((item as? WorkoutExerciseItem)?.title ?: item.name ?: "", Modifier.padding(top = 8.dp))
                    // An item of neither kind shows only its heading.
                    when (item) {
                        is WorkoutExerciseItem -> item.series.forEach { Text(seriesText(it)) }
                        is WorkoutSuperSerieItem -> item.exercises.forEach { exercise ->
                            Text(exercise.title ?: "")
                            // Each series of a super-series exercise is formatted by seriesText
                            // under that exercise's title.
                            exercise.series.forEach { Text(seriesText(it)) }
                        }
                    }
                }
            }
        }
    }
}
