package app.workout3

/**
 * What the member can do on a workout, its blocks, exercises and series; the option menus map
 * each action to whether it is enabled.
 */
enum class WorkoutAction {
    EDIT,
    ADD_EXERCISE,
    REORDER,
    VALIDATE,
    CANCEL,
    UNDO,
    DELETE,
    SHOW_DETAILS,
    CLONE_LOAD_OTHER_EXERCISE,
    REPLACE,
    CREATE_BLOCK,
    CREATE_SUPER_SERIES,
    VALIDATE_MULTIPLE,
    CANCEL_MULTIPLE,
    DELETE_MULTIPLE,
    SAVE_TRAINING,
    SELECT,
    SELECT_DURATION,
    COPY_BLOCK,
    REFRESH_BLOCK,
    RELOAD_EXERCISE,
    EXERCISE_INFO,
    EXERCISE_DO_LATER,
    SHOW_HISTORY,
    TIMER_CONTROL,
    ADD_SERIE,
    EDIT_SERIE,
    EDIT_SERIES,
    CLONE_SERIE,
    DELETE_SERIE,
    CANCEL_EXERCISE,
    CANCEL_SESSION
}
