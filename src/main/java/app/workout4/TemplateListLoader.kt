/*
 * Filters the workout list on Dispatchers.IO, stores the result in viewModel.exercises, and then
 * calls saveWorkout without requesting a save or a settings reload.
 */
package app.workout4

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TemplateListLoader(
 actions: ActionsInWorkout,
 viewModel: WorkoutListViewModel,
 formattedHour: String,
) {
   val exercise = withContext(Dispatchers.IO) {
      FilterWorkoutListCoroutine(actions, viewModel, formattedHour)
   }

   viewModel.exercises = exercise
   viewModel.saveWorkout(requestSave = false, reloadSettings = false)
}
