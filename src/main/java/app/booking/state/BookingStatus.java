/*
 * Five distinct shared instances with no state of their own, so one status is told apart from
 * another only by identity.
 */
package app.booking.state;

import app.composables.AppComposables;

public final class BookingStatus extends AppComposables {
    public static final BookingStatus idle=new BookingStatus();
    public static final BookingStatus loading=new BookingStatus();
    public static final BookingStatus success=new BookingStatus();
    public static final BookingStatus failure=new BookingStatus();
    public static final BookingStatus empty=new BookingStatus();
}
