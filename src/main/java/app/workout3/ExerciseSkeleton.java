/*
 * Data-less WorkoutState subclass with no fields.
 */
package app.workout3;

public final class ExerciseSkeleton extends WorkoutState {
}
