package app.workout.ui3

/** The state that the video player's screen is handed; its callers only pass it on. */
interface ObjectiveState
