/*
 * Carries the single required booking action for a navigation destination and rebuilds it from a
 * Bundle. Equality, hashing and the text form all come from that one action. fromBundle throws on
 * a missing, unsupported or null argument rather than return a partial object.
 */
package app.induction;

import android.os.Bundle;
import android.os.Parcelable;

import app.nav.args.NavArgsHelpers;
import androidx.navigation.NavArgs;

import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class BookingDetailArgs implements NavArgs {
  public final BookingAction bookingAction;

  public BookingDetailArgs(BookingAction bookingAction) {
    this.bookingAction = bookingAction;
  }

  @Override
  public final boolean equals(Object var1) {
    if (this == var1) {
      return true;
    } else if (!(var1 instanceof BookingDetailArgs)) {
      return false;
    } else {
      BookingDetailArgs other = (BookingDetailArgs) var1;
      return Intrinsics.areEqual(this.bookingAction, other.bookingAction);
    }
  }

  @Override
  public final int hashCode() {
    // Dereferences the action, so it needs a non-null one; fromBundle ensures that, but the
    // constructor does not check.
    return this.bookingAction.hashCode();
  }

  @Override
  public final String toString() {
    return "InductionBookingDetailFragmentArgs(bookingAction=" + this.bookingAction + ")";
  }

  public static final BookingDetailArgs fromBundle(Bundle bundle) {
    if (!NavArgsHelpers.containsArgument(bundle, "bundle", BookingDetailArgs.class, "bookingAction")) {
      throw new IllegalArgumentException("Required argument \"bookingAction\" is missing and does not have an android:defaultValue");
    }
    // The type test depends only on BookingAction's class, so it gives the same answer on every
    // call.
    if (!Parcelable.class.isAssignableFrom(BookingAction.class)
        && !Serializable.class.isAssignableFrom(BookingAction.class)) {
      throw new UnsupportedOperationException(BookingAction.class.getName()
          .concat(" must implement Parcelable or Serializable or must be an Enum."));
    }
    BookingAction bookingAction = (BookingAction) bundle.get("bookingAction");
    // A key that is present but mapped to null fails here, after the presence check above has
    // passed.
    if (bookingAction == null) {
      throw new IllegalArgumentException("Argument \"bookingAction\" is marked as non-null but was passed a null value.");
    }
    return new BookingDetailArgs(bookingAction);
  }
}
