/*
 * Loads the workout through WorkoutFavoriteLoader on Dispatchers.IO. On success it builds
 * WorkoutUiState from the name, description, image URL and favorite flag, passes the details to
 * setWorkoutItems, and then calls updateScreenState.
 */
package app.workout4

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import workout.ApiResult
import workout.ExerciseBankUiState
import workout.WorkoutUiState

internal suspend fun WorkoutDetailLoader2(
   viewModel: BookingWorkoutViewModel
) {
   val result = withContext(Dispatchers.IO) {
      WorkoutFavoriteLoader(viewModel)
   }
   // Only Failure sets errorLoading. Any other non-success result leaves screenState as it was.
   if (result is ApiResult.Success) {
      val workoutResponse: WorkoutUiData = result.data
      viewModel.workoutState = WorkoutUiState(
         name = workoutResponse.name,
         description = workoutResponse.description,
         urlImage = workoutResponse.urlImage,
         isFavorite = workoutResponse.isFavorite
      )

      viewModel.setWorkoutItems(workoutResponse.details)
      // Runs after workoutState and the items have been set.
      viewModel.updateScreenState()
   } else if (result is ApiResult.Failure) {
      viewModel.screenState.value = ExerciseBankUiState(
         errorLoading = true
      )
   }
}
