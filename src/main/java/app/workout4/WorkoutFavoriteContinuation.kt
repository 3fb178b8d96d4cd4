package app.workout4

/**
 * Updates the favorite flag for this view model's template id.
 */
internal suspend fun WorkoutDetailViewModel.setWorkoutFavorite(isFavorite: Boolean): Result<Unit> {
    return workoutRepository.updateFavorite(workoutTemplateId, isFavorite)
}
