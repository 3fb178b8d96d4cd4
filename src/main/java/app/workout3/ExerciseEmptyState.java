/*
 * Data-less WorkoutState subclass with no fields.
 */
package app.workout3;

public final class ExerciseEmptyState extends WorkoutState {
}
