/*
 * Holds the single required navigation argument for the induction assistant screen and rebuilds it
 * from a Bundle. fromBundle checks, in turn, that the key exists, that the type can be stored in a
 * Bundle, and that the stored value is non-null, and it throws on the first failure. equals,
 * hashCode and toString all work on that one field.
 */
package app.navigation.induction;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantConfigData;

import java.io.Serializable;

import app.nav.args.NavArgsHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class InductionAssistantActivityArgs implements NavArgs {

    /**
     * The constructor accepts null, but hashCode dereferences this field, so instances should come
     * from fromBundle or be built with a non-null value.
     */
    public final InductionAssistantConfigData inductionConfigData;

    static {
        int i = InductionAssistantConfigData.$stable;
    }

    public InductionAssistantActivityArgs(InductionAssistantConfigData inductionConfigData) {
        this.inductionConfigData = inductionConfigData;
    }

    public static final InductionAssistantActivityArgs fromBundle(Bundle bundle) {
        if (!NavArgsHelpers.containsArgument(bundle, "bundle", InductionAssistantActivityArgs.class, "inductionConfigData")) {
            throw new IllegalArgumentException("Required argument \"inductionConfigData\" is missing and does not have an android:defaultValue");
        }
        // Objects in a Bundle must be Parcelable or Serializable, so a type that is neither fails
        // here with UnsupportedOperationException rather than at the cast.
        if (!Parcelable.class.isAssignableFrom(InductionAssistantConfigData.class)
                && !Serializable.class.isAssignableFrom(InductionAssistantConfigData.class)) {
            throw new UnsupportedOperationException(InductionAssistantConfigData.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        InductionAssistantConfigData data = (InductionAssistantConfigData) bundle.get("inductionConfigData");
        // Covers the case where the key is present but holds an explicit null value.
        if (data == null) {
            throw new IllegalArgumentException("Argument \"inductionConfigData\" is marked as non-null but was passed a null value.");
        }
        return new InductionAssistantActivityArgs(data);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InductionAssistantActivityArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.inductionConfigData, ((InductionAssistantActivityArgs) other).inductionConfigData);
    }

    @Override
    public final int hashCode() {
        return this.inductionConfigData.hashCode();
    }

    @Override
    public final String toString() {
        return "InductionAssistantActivityArgs(inductionConfigData=" + this.inductionConfigData + ")";
    }
}
