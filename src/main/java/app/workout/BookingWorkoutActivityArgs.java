/*
 * Turns a navigation Bundle into a typed holder for one required, non-null AccessToWorkout
 * argument and gives that holder value equality. fromBundle is the only path that validates: it
 * throws on a missing key, on a null value or on a type that cannot travel in a Bundle. An
 * instance built through it therefore always holds a non-null value, which hashCode and equals
 * rely on.
 */
package app.workout;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.nav.args.NavArgsHelpers;

import com.zalnerix.common.entities.uimodel.timetablebooking.AccessToWorkout;

import java.io.Serializable;

import app.runtime.KotlinHelpers;

public final class BookingWorkoutActivityArgs implements NavArgs {
    public final AccessToWorkout accessToWorkout;

    public BookingWorkoutActivityArgs(AccessToWorkout accessToWorkout) {
        this.accessToWorkout = accessToWorkout;
    }

    /**
     * Checks run in order: the key is present, then the type can be carried in a Bundle, then the
     * value is non-null. Each failure throws instead of falling back to a default, since the
     * argument declares no default value.
     */
    public static final BookingWorkoutActivityArgs fromBundle(Bundle bundle) {
        if (NavArgsHelpers.containsArgument(bundle, "bundle", BookingWorkoutActivityArgs.class, "accessToWorkout")) {
            if (!Parcelable.class.isAssignableFrom(AccessToWorkout.class)) {
                if (!Serializable.class.isAssignableFrom(AccessToWorkout.class)) {
                    throw new UnsupportedOperationException(AccessToWorkout.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // The value is read untyped and then cast, so a different type stored under this key
            // surfaces as a ClassCastException here.
            AccessToWorkout accessToWorkout = (AccessToWorkout) bundle.get("accessToWorkout");
            if (accessToWorkout != null) {
                return new BookingWorkoutActivityArgs(accessToWorkout);
            }
            throw new IllegalArgumentException("Argument \"accessToWorkout\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"accessToWorkout\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final String toString() {
        return "BookingWorkoutActivityArgs(accessToWorkout=" + this.accessToWorkout + ")";
    }

    @Override
    public final int hashCode() {
        return this.accessToWorkout.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookingWorkoutActivityArgs)) {
            return false;
        }
        return KotlinHelpers.areEqual(this.accessToWorkout, ((BookingWorkoutActivityArgs) obj).accessToWorkout);
    }
}
