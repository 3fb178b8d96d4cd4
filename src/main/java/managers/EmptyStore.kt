package managers

/**
 * The exercise editor's helper (WorkoutExerciseViewModel.manager): it keeps nothing, and the
 * edits its callers make through it (ObservationUpdate and its kin) change the exercise in place.
 */
class EmptyStore
