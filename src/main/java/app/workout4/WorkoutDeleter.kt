/*
 * Fetches the workout for viewModel.workoutId from workoutV2Repository and returns the result.
 */
package app.workout4

internal suspend fun WorkoutDeleter(viewModel: WorkoutViewModel) =
      viewModel.workoutV2Repository.getWorkout(viewModel.workoutId)
