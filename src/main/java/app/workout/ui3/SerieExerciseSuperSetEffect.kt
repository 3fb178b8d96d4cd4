package app.workout.ui3

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import app.workout.ui2.SeriesFormState
import app.workout3.SeriesState
import app.workout3.WorkoutState
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries

/**
 * Coroutine body: waits for the options sheet to hide, then handles the action for the serie in the options state.
 */
@OptIn(ExperimentalMaterialApi::class)
class SerieExerciseSuperSetEffect(
  private val repository: ModalBottomSheetState,
  private val action: app.workout3.WorkoutAction,
  private val onSelected: Function1<WorkoutSeries?, Unit>,
  private val optionsState: androidx.compose.runtime.MutableState<WorkoutState?>,
  private val pendingSeries: androidx.compose.runtime.MutableState<SeriesFormState>,
) {
  suspend fun run() {
    // Suspends until the sheet is hidden, so the options state read below reflects it.
    repository.hide()
    val value = optionsState.value
    // The cast throws ClassCastException if the options state is null or is not a SeriesState.
    val serie: WorkoutSeries = (value as SeriesState).serie
    // Ordinal 12 opens the edit form filled from the serie, ordinal 21 passes the serie on, and
    // other ordinals do nothing.
    when (action.ordinal) {
      12 -> pendingSeries.value = SeriesFormState(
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
