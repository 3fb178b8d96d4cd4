/*
 * Wraps the detail fragment so BookingDetailObserver can hand it to the list adapter as one
 * object.
 */
package app.induction;

import com.zalnerix.inductionassistant.ui.fragments.InductionBookingDetailFragment;

public final class BookingDetailHolder {
  public final InductionBookingDetailFragment fragment;

  public BookingDetailHolder(InductionBookingDetailFragment fragment) {
    this.fragment = fragment;
  }
}
