/*
 * Saves a template under viewModel.workoutId, using the detail's name (or an empty string if it is
 * null), its description, and lastWorkoutId as photoUrl.
 */
package app.workout4

import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate

internal suspend fun TemplateSaver(viewModel: WorkoutDetailViewModel2) =
   viewModel.workoutRepository.saveTemplate(
      viewModel.workoutId,
      MyWorkoutTemplate(
         workoutName = viewModel.workoutDetail.name ?: "",
         workoutDescription = viewModel.workoutDetail.description,
         photoUrl = viewModel.lastWorkoutId
      )
)
