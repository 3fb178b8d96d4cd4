/*
 * Marks the UI as loading, fills exercises from a workout DTO's details, then saves with both
 * flags false.
 */
package app.workout4

import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.api.workout.toWorkoutUiData

internal suspend fun WorkoutListViewModel.workoutDataLoader(
    sourceWorkout: WorkoutDataDto
) {
    uiState.value = ExerciseBankState(isLoading = true)
    // The conversion runs on the caller's dispatcher, with no withContext.
    exercises = sourceWorkout.toWorkoutUiData().details
    saveWorkout(requestSave = false, reloadSettings = false)
}
