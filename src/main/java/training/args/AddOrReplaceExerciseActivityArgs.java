/*
 * Holds an int action and a non-null AddOrReplaceBasicData taken from a navigation Bundle.
 * fromBundle checks that both keys are present, that the data type is Parcelable or Serializable,
 * and that the value is non-null, and only then builds the instance. equals, hashCode and toString
 * cover both fields.
 */
package training.args;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData;

import java.io.Serializable;

import app.nav.args.NavArgsHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class AddOrReplaceExerciseActivityArgs implements NavArgs {

    static {
        int basicDataStable = AddOrReplaceBasicData.$stable;
    }

    public final int action;
    /**
     * Must be non-null, because hashCode dereferences it directly; fromBundle ensures this, but
     * the constructor does not check.
     */
    public final AddOrReplaceBasicData basicData;

    public AddOrReplaceExerciseActivityArgs(int action, AddOrReplaceBasicData basicData) {
        this.action = action;
        this.basicData = basicData;
    }

    /**
     * Creates a AddOrReplaceExerciseActivityArgs instance from a Bundle.
     * @param bundle where to get the arguments from
     * @return a new AddOrReplaceExerciseActivityArgs instance
     */
    public static final AddOrReplaceExerciseActivityArgs fromBundle(Bundle bundle) {
        // Unlike basicData below, presence of action is checked through NavArgsHelpers rather than
        // containsKey.
        if (!NavArgsHelpers.containsArgument(
                bundle,
                "bundle",
                AddOrReplaceExerciseActivityArgs.class,
                "action"
        )
        ) {
            throw new IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue");
        }
        int action = bundle.getInt("action");
        // A key mapped to null passes this presence check and is rejected only by the null check
        // below.
        if (!bundle.containsKey("basicData")) {
            throw new IllegalArgumentException("Required argument \"basicData\" is missing and does not have an android:defaultValue");
        }
        // A class-level check that does not depend on the bundle; it throws only if the type
        // implements neither interface.
        if (!Parcelable.class.isAssignableFrom(AddOrReplaceBasicData.class) &&
                !Serializable.class.isAssignableFrom(
                        AddOrReplaceBasicData.class
                )
        ) {
            throw new UnsupportedOperationException(
                    AddOrReplaceBasicData.class.getName().concat(
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
            );
        }
        // A stored value of another type fails this cast with ClassCastException.
        AddOrReplaceBasicData basicData = (AddOrReplaceBasicData) bundle.get("basicData");
        if (basicData == null) {
            throw new IllegalArgumentException(
                    "Argument \"basicData\" is marked as non-null but was passed a null value."
            );
        }
        return new AddOrReplaceExerciseActivityArgs(action, basicData);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddOrReplaceExerciseActivityArgs)) {
            return false;
        }
        AddOrReplaceExerciseActivityArgs other = (AddOrReplaceExerciseActivityArgs) o;
        // Actions are compared before the data, so the cheaper int mismatch returns early.
        if (this.action != other.action) {
            return false;
        }
        if (!Intrinsics.areEqual(this.basicData, other.basicData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, action 2 gives Integer.hashCode(2) = 2, so the hash is 62 plus the data's
        // hash.
        return this.basicData.hashCode() + (Integer.hashCode(this.action) * 31);
    }

    @Override
    public final String toString() {
        return "AddOrReplaceExerciseActivityArgs(" +
                "action=" + this.action + ", " +
                "basicData=" + this.basicData +
                ")";
    }
}
