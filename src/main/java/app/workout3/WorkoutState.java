/*
 * Empty, non-abstract base class that the workout state types extend.
 */
package app.workout3;

public class WorkoutState {
}
