package app.workout3;

/**
 * Marker state with no data: the options of an exercise are open.
 */
public final class ExerciseOptionsState extends WorkoutState {
}
