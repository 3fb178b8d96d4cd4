/*
 * Reads an optional "category" argument from a Bundle. A missing key gives a null category, and so
 * does a key whose value is null, since no null check follows the read. Equality and hash depend
 * on category alone.
 */
package app.nav.args;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ProfessionalForNewChatActivityArgs implements NavArgs {
    public final ProfessionalCategory category;

    public ProfessionalForNewChatActivityArgs(ProfessionalCategory professionalCategory) {
        this.category = professionalCategory;
    }

    public static final ProfessionalForNewChatActivityArgs fromBundle(Bundle bundle) {
        ProfessionalCategory professionalCategory;
        if (NavArgsHelpers.containsArgument(bundle, "bundle", ProfessionalForNewChatActivityArgs.class, "category")) {
            String name = ProfessionalCategory.class.getName();
            // The type check runs only when the key is present, so an absent key never throws.
            if (!Parcelable.class.isAssignableFrom(ProfessionalCategory.class) && !Serializable.class.isAssignableFrom(ProfessionalCategory.class)) {
                throw new UnsupportedOperationException(name.concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            professionalCategory = (ProfessionalCategory) bundle.get("category");
        } else {
            professionalCategory = null;
        }
        return new ProfessionalForNewChatActivityArgs(professionalCategory);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ProfessionalForNewChatActivityArgs)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.category, ((ProfessionalForNewChatActivityArgs) obj).category)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        ProfessionalCategory professionalCategory = this.category;
        // A null category hashes to 0, matching the null-tolerant equals.
        return professionalCategory == null ? 0 : professionalCategory.hashCode();
    }

    public final String toString() {
        return "ProfessionalForNewChatActivityArgs(category=" + this.category + ")";
    }
}
