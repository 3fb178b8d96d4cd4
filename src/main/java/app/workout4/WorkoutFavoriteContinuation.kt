/*
 * Sends the favourite flag for workoutTemplateId and returns the repository's result.
 */
package app.workout4

import app.common.ApiResult

internal suspend fun WorkoutDetailViewModel.setWorkoutFavorite(isFavorite: Boolean): ApiResult<Unit> {
    return workoutRepository.setFavorite(workoutTemplateId, isFavorite)
}
