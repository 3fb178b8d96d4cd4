/*
 * Data-less WorkoutState whose shared instance is exposed as INSTANCE.
 */
package app.workout3;

public final class DefaultState extends WorkoutState {
    public static final DefaultState INSTANCE = new DefaultState();
}
