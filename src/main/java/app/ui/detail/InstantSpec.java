/*
 * Field-free WorkoutState singleton, shared through INSTANCE instead of new instances.
 */
package app.ui.detail;

import app.workout3.WorkoutState;

public final class InstantSpec extends WorkoutState {

    public static final InstantSpec INSTANCE = new InstantSpec();


}
