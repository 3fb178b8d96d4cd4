/*
 * Turns each WorkoutAction into a coroutine launched in the given scope, so the dispatcher can be
 * passed wherever an action callback is expected. Both branches receive the same repository,
 * editing state, view model and callbacks.
 */
package app.workout.ui3

import app.time.TimeValue
import app.workout3.WorkoutAction
import app.workout4.WorkoutExerciseViewModel
import kotlinx.coroutines.launch

/**
 * Launches the coroutine that handles the chosen action; kind selects which coroutine.
 */
class ActionDispatcher(
  private val kind: Int,
  private val scope: kotlinx.coroutines.CoroutineScope,
  private val repository: app.workout.ui2.WorkoutActions,
  private val viewModel: WorkoutExerciseViewModel,
  private val onChanged: (TimeValue) -> Unit,
  private val onResult: kotlin.String.(kotlin.String) -> Unit,
  private val editingState: androidx.compose.runtime.MutableState<Boolean>,
) : (WorkoutAction) -> Unit {
  /**
   * Calling the instance as a function and calling dispatch do the same thing.
   */
  override fun invoke(action: WorkoutAction) = dispatch(action)

  fun dispatch(action: WorkoutAction) {
    when (kind) {
      // Kind 0 picks the series coroutine; every other value falls to the else branch. launch
      // returns at once, so dispatch never waits for the action to finish.
      0 -> scope.launch { SeriesActionCoroutine(repository, editingState, action, viewModel, onChanged, onResult).run() }
      else -> scope.launch { SuperSetActionCoroutine(repository, editingState, action, viewModel, onChanged, onResult).run() }
    }
  }
}
