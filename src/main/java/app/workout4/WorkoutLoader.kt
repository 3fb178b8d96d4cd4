/*
 * Shows the loading state, then fetches the booking workout on Dispatchers.IO. If a response comes
 * back, it fills WorkoutUiState from that response, passes its details to setWorkoutItems, and
 * calls updateScreenState. A null response calls refreshWorkout instead.
 */
package app.workout4

import com.zalnerix.common.entities.uimodel.workout.workoutlist.BookingWorkoutUi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import workout.ExerciseBankUiState
import workout.WorkoutUiState

internal suspend fun WorkoutLoader(viewModel: BookingWorkoutViewModel) {

      val screen = ExerciseBankUiState(
         loading = true
      )
      viewModel.screenState.value = screen

      val response: BookingWorkoutUi? = withContext(Dispatchers.IO) {
         loadBookingWorkout(viewModel)
      }

      if (response != null) {
         // isFavorite is not passed here, so WorkoutUiState uses its default value.
         // loadingExerciseBank is set to false explicitly.
         viewModel.workoutState = WorkoutUiState(
            name = response.workout.name,
            loadingExerciseBank = false,
            idWorkout = viewModel.idWorkout,
            description = response.workout.description,
            urlImage = response.workout.urlImage
         )
         viewModel.setWorkoutItems(response.workout.details)
         viewModel.updateScreenState()
      } else {
         viewModel.refreshWorkout()
      }
}
