package app.workout4

/**
 * Returns the repository's ApiResult unchanged, so the caller decides how to handle a failure.
 */
internal suspend fun WorkoutFavoriteLoader(workoutViewModel: BookingWorkoutViewModel) =
   workoutViewModel.workoutRepository.loadFavorite(workoutViewModel.idWorkout)
