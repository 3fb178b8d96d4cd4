package app.workout.ui3

import app.workout.ui2.SuperSerieItemState
import app.workout4.WorkoutListViewModel

/**
 * Passes the series draft and the stored position to the view model, then resets the item state.
 */
class SeriesSaveAction(
  private val kind: WorkoutListViewModel,
  private val callback: androidx.compose.runtime.MutableState<SuperSerieItemState>,
  private val series: Int,
) : (app.workout.ui2.SeriesDraft) -> Unit {
  override fun invoke(series: app.workout.ui2.SeriesDraft) {
    // The position is read before the reset below, which would replace it with the default state's
    // value.
    val position: Int = callback.value.position
    kind.saveSeries(series, position)
    callback.value = SuperSerieItemState()
  }
}
