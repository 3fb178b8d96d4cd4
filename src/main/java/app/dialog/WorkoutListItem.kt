package app.dialog

/** A workout as the workout dialogs' rows hold it; they read none of its members. */
interface WorkoutListItem
