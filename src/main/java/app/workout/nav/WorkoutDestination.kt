package app.workout.nav

/** The workout screens' routes that [WorkoutNavActions] pops back to: a workout, the list and the settings. */
sealed class WorkoutDestination(val route: String) {
    object Detail : WorkoutDestination("workout_detail")
    object List : WorkoutDestination("workout_list")
    object Settings : WorkoutDestination("workout_settings")
}
