/*
 * Navigation arguments carrying an optional ProfessionalCategory. fromBundle turns a missing
 * "category" key into a null category instead of throwing, and equals and hashCode treat null as a
 * valid value, so two instances without a category are equal.
 */
package app.chat.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory;

import java.io.Serializable;

import androidx.navigation.NavArgs;
import app.nav.args.NavArgsHelpers;

public final class ProfessionalForNewChatFragmentArgs implements NavArgs {
    public final ProfessionalCategory category;

    static {
        int stable = ProfessionalCategory.$stable;
    }

    public ProfessionalForNewChatFragmentArgs(ProfessionalCategory professionalCategory) {
        this.category = professionalCategory;
    }

    public static final ProfessionalForNewChatFragmentArgs fromBundle(Bundle bundle) {
        ProfessionalCategory professionalCategory;
        if (!NavArgsHelpers.containsArgument(bundle, "bundle", ProfessionalForNewChatFragmentArgs.class, "category")) {
            professionalCategory = null;
        } else if (Parcelable.class.isAssignableFrom(ProfessionalCategory.class) || Serializable.class.isAssignableFrom(ProfessionalCategory.class)) {
            // A present key mapped to null also gives a null category; no non-null check is made
            // here.
            professionalCategory = (ProfessionalCategory) bundle.get("category");
        } else {
            throw new UnsupportedOperationException(ProfessionalCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return new ProfessionalForNewChatFragmentArgs(professionalCategory);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ProfessionalForNewChatFragmentArgs) && kotlin.jvm.internal.Intrinsics.areEqual(this.category, ((ProfessionalForNewChatFragmentArgs) obj).category);
        }
        return true;
    }

    @Override
    public int hashCode() {
        ProfessionalCategory professionalCategory = this.category;
        // Null hashes to 0, matching equals, where two null categories compare equal through
        // Intrinsics.areEqual.
        if (professionalCategory == null) {
            return 0;
        }
        return professionalCategory.hashCode();
    }

    @Override
    public String toString() {
        return "ProfessionalForNewChatFragmentArgs(category=" + this.category + ")";
    }
}
