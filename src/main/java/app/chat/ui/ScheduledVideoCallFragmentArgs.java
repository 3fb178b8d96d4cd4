/*
 * Navigation arguments for the scheduled video-call screen, wrapping one required BookingAction.
 * fromBundle accepts only a bundle with a non-null "bookingAction" entry, and equals and hashCode
 * delegate to that value, so instances built from equal bookings are equal.
 */
package app.chat.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction;

import java.io.Serializable;

import androidx.navigation.NavArgs;
import app.nav.args.NavArgsHelpers;

public final class ScheduledVideoCallFragmentArgs implements NavArgs {
    public final BookingAction bookingAction;

    static {
        int stable = BookingAction.$stable;
    }

    public ScheduledVideoCallFragmentArgs(BookingAction bookingAction2) {
        this.bookingAction = bookingAction2;
    }

    public static final ScheduledVideoCallFragmentArgs fromBundle(Bundle bundle) {
        // Three distinct failures: a missing key and a null value throw IllegalArgumentException,
        // while a BookingAction type that is neither Parcelable nor Serializable throws
        // UnsupportedOperationException.
        if (!NavArgsHelpers.containsArgument(bundle, "bundle", ScheduledVideoCallFragmentArgs.class, "bookingAction")) {
            throw new IllegalArgumentException("Required argument \"bookingAction\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(BookingAction.class) || Serializable.class.isAssignableFrom(BookingAction.class)) {
            // The value is checked only by the cast, so a value of another type under this key
            // throws ClassCastException here.
            BookingAction bookingAction = (BookingAction) bundle.get("bookingAction");
            if (bookingAction != null) {
                return new ScheduledVideoCallFragmentArgs(bookingAction);
            }
            throw new IllegalArgumentException("Argument \"bookingAction\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(BookingAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ScheduledVideoCallFragmentArgs) && kotlin.jvm.internal.Intrinsics.areEqual(this.bookingAction, ((ScheduledVideoCallFragmentArgs) obj).bookingAction);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Assumes bookingAction is non-null, as fromBundle guarantees; the constructor does not
        // check it.
        return this.bookingAction.hashCode();
    }

    @Override
    public String toString() {
        return "ScheduledVideoCallFragmentArgs(bookingAction=" + this.bookingAction + ")";
    }
}
