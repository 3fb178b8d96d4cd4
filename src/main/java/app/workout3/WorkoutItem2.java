package app.workout3;

/**
 * An item of the workout list under the name its list items use; the list's states share WorkoutState.
 */
public abstract class WorkoutItem2 extends WorkoutState {
}
