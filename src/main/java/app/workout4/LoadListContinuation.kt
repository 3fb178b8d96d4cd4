/*
 * Rebuilds the exercise list from the series draft at the given index on the IO dispatcher, then
 * calls applyEdit with both flags false.
 */
package app.workout4

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.workout.ui2.SeriesDraft

suspend fun WorkoutListViewModel.loadListContinuation(
  item: SeriesDraft,
  index: Int,
) {
  exercises = withContext(Dispatchers.IO) {
    buildList(item,index)
  }
  applyEdit(false,false)
}
