/*
 * Holds the two navigation arguments of the gender step, a RegisterData and a CenterRegisterInfo.
 * It provides value equality and a fromBundle factory that rebuilds the arguments from a
 * destination's argument Bundle. fromBundle checks registerData before centerToken, and it throws
 * IllegalArgumentException when a key is absent or holds null. As a result, an instance built by
 * fromBundle never has null fields.
 */
package app.login.listeners;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.api.register.RegisterData;
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo;

import java.io.Serializable;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class StepsGenderFragmentArgs implements NavArgs {
    public final RegisterData registerData;
    public final CenterRegisterInfo centerToken;

    /**
     * The constructor does not check for null; an instance with null fields would make hashCode
     * throw NullPointerException.
     */
    public StepsGenderFragmentArgs(RegisterData registerData, CenterRegisterInfo centerRegisterInfo) {
        this.registerData = registerData;
        this.centerToken = centerRegisterInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StepsGenderFragmentArgs)) {
            return false;
        }
        StepsGenderFragmentArgs stepsGenderFragmentArgs = (StepsGenderFragmentArgs) obj;
        // Intrinsics.areEqual is a null-safe equals, so two instances match when both fields
        // match.
        return Intrinsics.areEqual(this.registerData, stepsGenderFragmentArgs.registerData) && Intrinsics.areEqual(this.centerToken, stepsGenderFragmentArgs.centerToken);
    }

    @Override
    public final int hashCode() {
        // Combined as registerData hash × 31 plus centerToken hash; for example, hashes 2 and 5
        // give 67.
        return this.centerToken.hashCode() + (this.registerData.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "StepsGenderFragmentArgs(registerData=" + this.registerData + ", centerToken=" + this.centerToken + ")";
    }

    public static final StepsGenderFragmentArgs fromBundle(Bundle bundle) {
        CenterRegisterInfo centerRegisterInfo;
        RegisterData registerData;
        // The class loader is set so that the Bundle can rebuild the application's own Parcelable
        // or Serializable classes.
        bundle.setClassLoader(StepsGenderFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("registerData")) {
            throw new IllegalArgumentException("Required argument \"registerData\" is missing and does not have an android:defaultValue");
        }
        // This check looks only at the declared class; when RegisterData is neither Parcelable nor
        // Serializable, it throws UnsupportedOperationException before the value is read.
        if (!Parcelable.class.isAssignableFrom(RegisterData.class) && !Serializable.class.isAssignableFrom(RegisterData.class)) {
            throw new UnsupportedOperationException(RegisterData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // The cast throws ClassCastException if the key holds a value of another type.
        registerData = (RegisterData) bundle.get("registerData");
        if (registerData == null) {
            throw new IllegalArgumentException("Argument \"registerData\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("centerToken")) {
            throw new IllegalArgumentException("Required argument \"centerToken\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(CenterRegisterInfo.class) && !Serializable.class.isAssignableFrom(CenterRegisterInfo.class)) {
            throw new UnsupportedOperationException(CenterRegisterInfo.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // centerToken goes through the same presence, type and null checks, and only after
        // registerData has passed them.
        centerRegisterInfo = (CenterRegisterInfo) bundle.get("centerToken");
        if (centerRegisterInfo == null) {
            throw new IllegalArgumentException("Argument \"centerToken\" is marked as non-null but was passed a null value.");
        }
        return new StepsGenderFragmentArgs(registerData, centerRegisterInfo);
    }
}
