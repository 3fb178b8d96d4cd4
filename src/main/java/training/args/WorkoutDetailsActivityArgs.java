/*
 * Wraps a single non-null WorkoutDetailsData read from a navigation Bundle. fromBundle checks that
 * the key is present, that the type is Parcelable or Serializable, and that the value is non-null,
 * and only then builds the instance. equals, hashCode and toString all depend on that one field.
 */
package training.args;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.training.WorkoutDetailsData;

import java.io.Serializable;

import app.nav.args.NavArgsHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutDetailsActivityArgs implements NavArgs {

    static {
        int workoutDetailsDataStable = WorkoutDetailsData.$stable;
    }

    /**
     * Must be non-null, because hashCode dereferences it; fromBundle ensures this, but the
     * constructor does not check.
     */
    public final WorkoutDetailsData workoutDetailsData;

    public WorkoutDetailsActivityArgs(WorkoutDetailsData workoutDetailsData) {
        this.workoutDetailsData = workoutDetailsData;
    }

    /**
     * Returns the stored reference itself, not a copy.
     */
    public final WorkoutDetailsData getWorkoutDetails() {
        return workoutDetailsData;
    }

    /**
     * Creates a WorkoutDetailsActivityArgs instance from a Bundle.
     * @param bundle where to get the arguments from
     * @return a new WorkoutDetailsActivityArgs instance
     */
    public static final WorkoutDetailsActivityArgs fromBundle(Bundle bundle) {
        // Presence is checked through NavArgsHelpers, so a key mapped to null gets past this
        // point.
        if (!NavArgsHelpers.containsArgument(
                bundle,
                "bundle",
                WorkoutDetailsActivityArgs.class,
                "workoutDetailsData"
        )
        ) {
            throw new IllegalArgumentException("Required argument \"workoutDetailsData\" is missing and does not have an android:defaultValue");
        }
        // The check depends only on the class, so it passes or fails the same way for every
        // bundle.
        if (!Parcelable.class.isAssignableFrom(WorkoutDetailsData.class) &&
                !Serializable.class.isAssignableFrom(
                        WorkoutDetailsData.class
                )
        ) {
            throw new UnsupportedOperationException(
                    WorkoutDetailsData.class.getName().concat(
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
            );
        }
        // A stored value of another type fails this cast with ClassCastException.
        WorkoutDetailsData workoutDetailsData = (WorkoutDetailsData) bundle.get(
                "workoutDetailsData"
        );
        // Reached when the key exists but holds null.
        if (workoutDetailsData == null) {
            throw new IllegalArgumentException(
                    "Argument \"workoutDetailsData\" is marked as non-null but was passed a null value."
            );
        }
        return new WorkoutDetailsActivityArgs(workoutDetailsData);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WorkoutDetailsActivityArgs)) {
            return false;
        }
        WorkoutDetailsActivityArgs other = (WorkoutDetailsActivityArgs) o;
        if (!Intrinsics.areEqual(
                this.workoutDetailsData,
                other.workoutDetailsData
        )
        ) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Reuses the data's own hash, which keeps it consistent with equals, since equality
        // depends only on that field.
        return this.workoutDetailsData.hashCode();
    }

    @Override
    public final String toString() {
        return "WorkoutDetailsActivityArgs(" +
                "workoutDetailsData=" + this.workoutDetailsData +
                ")";
    }
}
