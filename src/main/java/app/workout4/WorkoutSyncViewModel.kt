package app.workout4

/** The workouts that WorkoutSyncTrigger refreshes, loads and syncs; its calls are all that describe it. */
interface WorkoutSyncViewModel {
    fun refresh()
    fun loadWorkouts()
    fun syncWorkouts()
}
