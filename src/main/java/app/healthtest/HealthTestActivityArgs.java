/*
 * Navigation argument holder carrying one required HealthTestArguments. fromBundle validates the
 * bundle in three steps: the key is present, the argument type is Parcelable or Serializable, and
 * the value is non-null. It throws on the first failure. Equality, hashing and text all delegate
 * to that one argument.
 */
package app.healthtest;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import app.nav.args.NavArgsHelpers;

import com.zalnerix.common.entities.uimodel.healthtest.HealthTestArguments;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class HealthTestActivityArgs implements NavArgs {

    static {
        int stable = HealthTestArguments.$stable;
    }

    public final HealthTestArguments healthTestArguments;

    public HealthTestActivityArgs(HealthTestArguments healthTestArguments) {
        this.healthTestArguments = healthTestArguments;
    }

    public static final HealthTestActivityArgs fromBundle(Bundle bundle) {
        // A bundle without the key fails here with IllegalArgumentException before any value is
        // read.
        if (!NavArgsHelpers.containsArgument(bundle, "bundle", HealthTestActivityArgs.class, "healthTestArguments")) {
            throw new IllegalArgumentException("Required argument \"healthTestArguments\" is missing and does not have an android:defaultValue");
        }
        // This checks the class, not the value, so it gives the same outcome on every call.
        if (!Parcelable.class.isAssignableFrom(HealthTestArguments.class) && !Serializable.class.isAssignableFrom(HealthTestArguments.class)) {
            throw new UnsupportedOperationException(HealthTestArguments.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Bundle.get returns Object, so a value of another type under this key fails the cast with
        // ClassCastException.
        HealthTestArguments healthTestArguments = (HealthTestArguments) bundle.get("healthTestArguments");
        if (healthTestArguments == null) {
            throw new IllegalArgumentException("Argument \"healthTestArguments\" is marked as non-null but was passed a null value.");
        }
        return new HealthTestActivityArgs(healthTestArguments);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HealthTestActivityArgs) || !Intrinsics.areEqual(this.healthTestArguments, ((HealthTestActivityArgs) obj).healthTestArguments)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.healthTestArguments.hashCode();
    }

    public final String toString() {
        return "HealthTestActivityArgs(healthTestArguments=" + this.healthTestArguments + ")";
    }
}
