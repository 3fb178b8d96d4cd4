/*
 * Reads the required, non-null workoutId string out of a navigation Bundle and wraps it with value
 * equality. fromBundle throws IllegalArgumentException both when the key is absent and when it
 * maps to null, so any instance it returns holds a non-null id.
 */
package app.workout;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.nav.args.NavArgsHelpers;

import app.runtime.KotlinHelpers;

public final class WorkoutDetailsInCalendarActivityArgs implements NavArgs {
    public final String workoutId;

    public WorkoutDetailsInCalendarActivityArgs(String str) {
        this.workoutId = str;
    }

    public static final WorkoutDetailsInCalendarActivityArgs fromBundle(Bundle bundle) {
        if (NavArgsHelpers.containsArgument(bundle, "bundle", WorkoutDetailsInCalendarActivityArgs.class, "workoutId")) {
            // getString also yields null when the key holds a non-String value, which then takes
            // the null-value error path.
            String string = bundle.getString("workoutId");
            if (string != null) {
                return new WorkoutDetailsInCalendarActivityArgs(string);
            }
            throw new IllegalArgumentException("Argument \"workoutId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"workoutId\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final String toString() {
        return "WorkoutDetailsInCalendarActivityArgs(workoutId=" + this.workoutId + ")";
    }

    @Override
    public final int hashCode() {
        // Delegates to the id, so two args with the same id hash alike and compare equal.
        return this.workoutId.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkoutDetailsInCalendarActivityArgs)) {
            return false;
        }
        return KotlinHelpers.areEqual(this.workoutId, ((WorkoutDetailsInCalendarActivityArgs) obj).workoutId);
    }
}
