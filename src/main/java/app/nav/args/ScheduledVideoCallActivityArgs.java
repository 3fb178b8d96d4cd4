/*
 * Reads one required, non-null "bookingAction" argument from a Bundle. A missing key or a null
 * value raises IllegalArgumentException. A declared type that is neither Parcelable nor
 * Serializable raises UnsupportedOperationException, checked only after the key is found.
 * Equality, hash and text all use bookingAction alone.
 */
package app.nav.args;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduledVideoCallActivityArgs implements NavArgs {
    public final BookingAction bookingAction;

    public ScheduledVideoCallActivityArgs(BookingAction bookingAction) {
        this.bookingAction = bookingAction;
    }

    public static final ScheduledVideoCallActivityArgs fromBundle(Bundle bundle) {
        BookingAction bookingAction;
        if (NavArgsHelpers.containsArgument(bundle, "bundle", ScheduledVideoCallActivityArgs.class, "bookingAction")) {
            String name = BookingAction.class.getName();
            if (!Parcelable.class.isAssignableFrom(BookingAction.class) && !Serializable.class.isAssignableFrom(BookingAction.class)) {
                throw new UnsupportedOperationException(name.concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bookingAction = (BookingAction) bundle.get("bookingAction");
            // The key can exist with a null value, which this check rejects separately from a
            // missing key.
            if (bookingAction == null) {
                throw new IllegalArgumentException("Argument \"bookingAction\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"bookingAction\" is missing and does not have an android:defaultValue");
        }
        return new ScheduledVideoCallActivityArgs(bookingAction);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScheduledVideoCallActivityArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookingAction, ((ScheduledVideoCallActivityArgs) obj).bookingAction)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Assumes a non-null bookingAction, which fromBundle guarantees but the public constructor
        // does not check.
        return this.bookingAction.hashCode();
    }

    public final String toString() {
        return "ScheduledVideoCallActivityArgs(bookingAction=" + this.bookingAction + ")";
    }
}
