/*
 * Hides the bottom sheet, then carries out the chosen workout action for the current exercise.
 * Depending on the action, it reloads through the view model, reports the rest time or the
 * exercise id and title through callbacks, or raises a flag. Any other action only hides the
 * sheet.
 */
package app.workout.ui3

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import time.TimeValue
import app.workout4.WorkoutExerciseViewModel
import app.workout3.WorkoutAction

@OptIn(ExperimentalMaterialApi::class)
internal class ExerciseActionCoroutine(
    private val actions: ModalBottomSheetState,
    private val state: MutableState<Boolean>,
    private val action: WorkoutAction,
    private val viewModel: WorkoutExerciseViewModel,
    private val onDuration: (Any) -> Unit,
    private val onLabel: (String, String) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Hiding first means every branch, including the no-op one, runs only after the sheet is
        // gone.
        actions.hide()
        when (action) {
            // The view model's reload of its exercise: it shows the exercise anew.
            WorkoutAction.RELOAD_EXERCISE ->
                viewModel.refreshExercise()
            // The exercise's rest time is converted by TimeValue.of before being handed to the
            // duration callback.
            WorkoutAction.SELECT_DURATION ->
                onDuration(
                    TimeValue.of(
                        viewModel.currentExercise.restTime,
                    ),
                )
            // A null title goes out as an empty string.
            WorkoutAction.EXERCISE_INFO ->
                onLabel(
                    viewModel.currentExercise.idExercise.toString(),
                    viewModel.currentExercise.title ?: "",
                )
            WorkoutAction.EXERCISE_DO_LATER ->
                state.value = true
            else -> Unit
        }
    }
}
