/*
 * Navigation arguments for the booked-activity details screen, holding a single required
 * BookedActivity stored in a Bundle under the key "data". fromBundle checks presence, then type,
 * then non-null, and builds the args only when all three pass. equals, hashCode and toString each
 * depend only on that one value.
 */
package app.nav.actions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.nav.args.NavArgsHelpers;
import app.runtime.KotlinHelpers;

import com.zalnerix.common.entities.api.training.BookedActivity;

import java.io.Serializable;

public final class BookedActivityDetailsFragmentArgs implements NavArgs {
    public final BookedActivity data;

    static {
        int stable = BookedActivity.$stable;
    }

    public BookedActivityDetailsFragmentArgs(BookedActivity bookedActivity) {
        this.data = bookedActivity;
    }

    /**
     * Throws IllegalArgumentException when the key is absent or holds null, and
     * UnsupportedOperationException when BookedActivity is neither Parcelable nor Serializable.
     * The type check runs before the value is read, so the cast below only happens once the type
     * is known to be storable.
     */
    public static final BookedActivityDetailsFragmentArgs fromBundle(Bundle bundle) {
        if (!NavArgsHelpers.containsArgument(bundle, "bundle", BookedActivityDetailsFragmentArgs.class, "data")) {
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(BookedActivity.class) && !Serializable.class.isAssignableFrom(BookedActivity.class)) {
            throw new UnsupportedOperationException(BookedActivity.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        BookedActivity bookedActivity2 = (BookedActivity) bundle.get("data");
        if (bookedActivity2 == null) {
            throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
        }
        return new BookedActivityDetailsFragmentArgs(bookedActivity2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookedActivityDetailsFragmentArgs)) {
            return false;
        }
        if (!KotlinHelpers.areEqual(this.data, ((BookedActivityDetailsFragmentArgs) obj).data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Relies on data being non-null, which fromBundle guarantees; a null passed straight to
        // the constructor makes this throw.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "BookedActivityDetailsFragmentArgs(data=" + this.data + ")";
    }
}
