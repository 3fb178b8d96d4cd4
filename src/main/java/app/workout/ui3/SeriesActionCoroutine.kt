package app.workout.ui3

import androidx.compose.material.ModalBottomSheetState
import time.TimeValue
import app.workout4.WorkoutExerciseViewModel

/**
 * Coroutine body: waits for the repository call, then handles the action by its ordinal.
 */
class SeriesActionCoroutine(
  private val repository: ModalBottomSheetState,
  private val editingState: androidx.compose.runtime.MutableState<Boolean>,
  private val action: app.workout3.WorkoutAction,
  private val viewModel: WorkoutExerciseViewModel,
  private val onRestTime: Function1<TimeValue, Unit>,
  private val onResult: Function2<String, String, Unit>,
) {
  suspend fun run() {
    // Suspends until the sheet is hidden before acting on the state.
    repository.hide()
    // Ordinal 6 enters editing, 16 reports the rest time, 22 reports the id and the title, and
    // others do nothing.
    when (action.ordinal) {
      6 -> editingState.value = true
      16 -> onRestTime(TimeValue.of(viewModel.currentExercise.restTime))
      // A null title is sent as an empty string.
      22 -> onResult(viewModel.currentExercise.idExercise.toString(), viewModel.currentExercise.title ?: "")
    }
  }
}
