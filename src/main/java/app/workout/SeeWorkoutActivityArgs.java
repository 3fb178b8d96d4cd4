/*
 * Holds the five navigation arguments of the workout screen as an immutable value: fromBundle
 * reads and checks them from a Bundle and gives the three optional flags defaults, while equals,
 * hashCode and toString cover all five fields, so two argument sets compare by content.
 */
package app.workout;

import android.os.Bundle;

import app.nav.args.NavArgsHelpers;


import androidx.navigation.NavArgs;
import app.runtime.KotlinHelpers;
import builders.BuilderUtil;

public final class SeeWorkoutActivityArgs implements NavArgs {
    public final boolean finalizeAvailable;
    public final int destination;
    public final boolean isActiveEvent;
    public final boolean reassignActiveTraining;
    /**
     * Non-null whenever built by fromBundle; hashCode needs it non-null because it calls
     * workoutId.hashCode().
     */
    public final String workoutId;

    public SeeWorkoutActivityArgs(String workoutId, int destination, boolean finalizeAvailable, boolean isActiveEvent, boolean reassignActiveTraining) {
        this.workoutId = workoutId;
        this.destination = destination;
        this.finalizeAvailable = finalizeAvailable;
        this.isActiveEvent = isActiveEvent;
        this.reassignActiveTraining = reassignActiveTraining;
    }

    public static final SeeWorkoutActivityArgs fromBundle(Bundle bundle) {
        // workoutId and destination have no default, so a bundle lacking either throws
        // IllegalArgumentException instead of building partly filled arguments.
        if (!NavArgsHelpers.containsArgument(bundle, "bundle", SeeWorkoutActivityArgs.class, "workoutId")) {
            throw new IllegalArgumentException("Required argument \"workoutId\" is missing and does not have an android:defaultValue");
        }
        // A key that is present but holds null is rejected as well, keeping workoutId non-null.
        String string = bundle.getString("workoutId");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"workoutId\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("destination")) {
            throw new IllegalArgumentException("Required argument \"destination\" is missing and does not have an android:defaultValue");
        }
        int destination = bundle.getInt("destination");
        // finalizeAvailable and isActiveEvent default to true and reassignActiveTraining to false;
        // a bundle with only workoutId "w1" and destination 2 yields (w1, 2, true, true, false).
        boolean finalizeAvailable = bundle.containsKey("finalizeAvailable") ? bundle.getBoolean("finalizeAvailable") : true;
        boolean isActiveEvent = bundle.containsKey("isActiveEvent") ? bundle.getBoolean("isActiveEvent") : true;
        boolean reassignActiveTraining = bundle.containsKey("reassignActiveTraining") ? bundle.getBoolean("reassignActiveTraining") : false;
        return new SeeWorkoutActivityArgs(string, destination, finalizeAvailable, isActiveEvent, reassignActiveTraining);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeeWorkoutActivityArgs)) {
            return false;
        }
        SeeWorkoutActivityArgs seeWorkoutActivityArgs = (SeeWorkoutActivityArgs) other;
        // All five fields must match; the first difference returns false.
        if (!KotlinHelpers.areEqual(this.workoutId, seeWorkoutActivityArgs.workoutId)) {
            return false;
        }
        if (this.destination != seeWorkoutActivityArgs.destination) {
            return false;
        }
        if (this.finalizeAvailable != seeWorkoutActivityArgs.finalizeAvailable) {
            return false;
        }
        if (this.isActiveEvent != seeWorkoutActivityArgs.isActiveEvent) {
            return false;
        }
        if (this.reassignActiveTraining != seeWorkoutActivityArgs.reassignActiveTraining) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds workoutId, destination and the two default-true flags through the helpers with 31,
        // then adds the hash of reassignActiveTraining, so argument sets that are equal hash
        // alike.
        return Boolean.hashCode(this.reassignActiveTraining) + NavArgsHelpers.hashBoolean(this.isActiveEvent, NavArgsHelpers.hashBoolean(this.finalizeAvailable, BuilderUtil.hashWithInt(this.destination, this.workoutId.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SeeWorkoutActivityArgs(workoutId=");
        sb.append(this.workoutId);
        sb.append(", destination=");
        sb.append(this.destination);
        sb.append(", finalizeAvailable=");
        sb.append(this.finalizeAvailable);
        sb.append(", isActiveEvent=");
        sb.append(this.isActiveEvent);
        sb.append(", reassignActiveTraining=");
        // The last flag and the closing text go through BuilderUtil.appendAndBuild, whose result
        // is the returned string.
        return BuilderUtil.appendAndBuild(sb, this.reassignActiveTraining, ")");
    }
}
