package app.workout3

/**
 * What the member can do on a workout, its blocks, exercises and series; the option menus map
 * each action to whether it is enabled. The series sheets (SeriesActionCoroutine,
 * SerieExerciseSuperSetEffect) dispatch on ordinals 6, 12, 16, 21 and 22: those places hold the
 * actions that ExerciseActionCoroutine and SerieOptionsAction handle the same way by name.
 */
enum class WorkoutAction {
    EDIT,
    ADD_EXERCISE,
    REORDER,
    VALIDATE,
    CANCEL,
    UNDO,
    EXERCISE_DO_LATER,
    DELETE,
    SHOW_DETAILS,
    CLONE_LOAD_OTHER_EXERCISE,
    REPLACE,
    CREATE_BLOCK,
    EDIT_SERIE,
    CREATE_SUPER_SERIES,
    VALIDATE_MULTIPLE,
    CANCEL_MULTIPLE,
    SELECT_DURATION,
    DELETE_MULTIPLE,
    SAVE_TRAINING,
    SELECT,
    COPY_BLOCK,
    EDIT_SERIES,
    EXERCISE_INFO,
    REFRESH_BLOCK,
    RELOAD_EXERCISE,
    SHOW_HISTORY,
    TIMER_CONTROL,
    ADD_SERIE,
    CLONE_SERIE,
    DELETE_SERIE,
    CANCEL_EXERCISE,
    CANCEL_SESSION
}
