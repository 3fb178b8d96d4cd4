package selection

/**
 * What the member picked for an exercise in the workout's lists; the callers cast the value they
 * are handed to it and pass it on.
 */
sealed class ExerciseSelectionState
