package app.workout.ui3

import app.workout.ui2.SerieEditState
import app.workout3.SeriesState
import app.workout3.WorkoutState
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries

/**
 * Coroutine body: waits for the repository call, then handles the action for the serie in the options state.
 */
class SerieExerciseSuperSetEffect(
  private val repository: app.workout.ui2.WorkoutActions,
  private val action: app.workout3.WorkoutAction,
  private val onSelected: Function1<WorkoutSeries?, Unit>,
  private val optionsState: androidx.compose.runtime.MutableState<WorkoutState?>,
  private val pendingSeries: androidx.compose.runtime.MutableState<SerieEditState>,
) {
  suspend fun run() {
    // Suspends until the refresh returns, so the options state read below reflects it.
    repository.refresh()
    val value = optionsState.value
    // The cast throws ClassCastException if the options state is null or is not a SeriesState.
    val serie: WorkoutSeries = (value as SeriesState).serie
    // Ordinal 12 opens the edit form filled from the serie, ordinal 21 passes the serie on, and
    // other ordinals do nothing.
    when (action.ordinal) {
      12 -> pendingSeries.value = SerieEditState(
        true,
        serie.idWorkoutExercise,
        serie.numberSerie,
        serie.volumenValue,
        serie.volumenType,
        serie.intensityValue,
        serie.intensityType,
        serie.effortValue,
        serie.effortType
      )
      21 -> onSelected(serie)
    }
  }
}
