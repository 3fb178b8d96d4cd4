package app.workout4

/**
 * Loads the tags for the given workout id through loadTags.
 */
suspend fun WorkoutFilterViewModel.requestWorkoutCoroutine(idWorkout: String) {
    loadTags(idWorkout)
}
