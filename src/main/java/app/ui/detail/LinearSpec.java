/*
 * Field-free WorkoutState singleton; the profile check coroutine stores INSTANCE in its
 * MutableState.
 */
package app.ui.detail;

import app.workout3.WorkoutState;

public final class LinearSpec extends WorkoutState {

    public static final LinearSpec INSTANCE = new LinearSpec();

}
