/*
 * Builds a BookingDetailsUiState from the view model's schedule, seat selection and map data, then
 * hands it to the view model's uiState object through k. create makes a fresh instance bound to
 * the same view model, and invoke runs that instance's invokeSuspend, which has no suspension
 * point. The body first turns the schedule state code into the flag z. It then reads the place
 * map, the numbered map and the assistants from mapsAndPlacesBooking, with fallbacks when any of
 * them is missing.
 */
package app.booking.schedule;

import com.zalnerix.common.entities.uimodel.booking.Schedule;
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMap;
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedMap;
import com.zalnerix.common.entities.uimodel.booking.maps.MapsAndPlacesBooking;

import gg.k0_2;

import Gf.s_2;

import java.util.List;

public final class BookingStateLambda extends Lf.i_2 implements Rf.e_2 {
    /**
     * Single source of the schedule, seats, map data and the uiState target read by invokeSuspend.
     */
    public final BookingSignalRViewModel viewModel;

    public BookingStateLambda(BookingSignalRViewModel viewModel, Jf.e_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Jf.e_2 create(Object obj, Jf.e_2 completion) {
        return new BookingStateLambda(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((BookingStateLambda) create((dg.E_2) p1, (Jf.e_2) p2)).invokeSuspend(Ff.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Kf.a_2 coroutineSingletons = Kf.a_2.COROUTINE_SUSPENDED;
        zf.e_2.W0(obj);
        k0_2 bookingEventChannel = this.viewModel.uiState;
        Schedule schedule = this.viewModel.schedule;
        // z stays true for states 1, 3, 12, 14, 15 and 16, and is false for 2, 13 and any other
        // code. For example, 14 falls through the outer default into the inner case 14 and stays
        // true, while 7 reaches the inner default and becomes false.
        int state = schedule.getState();
        boolean z = true;
        switch (state) {
            case 1:
                // A numbered-seat class with no seat chosen or reserved does not count
                if (this.viewModel.schedule.isNumberedSeat() && this.viewModel.selectedSeat == null && this.viewModel.reservedSeat == null) {
                    z = false;
                }
                break;
            case 2:
                z = false;
                break;
            case 3:
                break;
            default:
                switch (state) {
                    case 12:
                        break;
                    case 13:
                        z = false;
                        break;
                    case 14:
                    case 15:
                    case 16:
                        break;
                    default:
                        z = false;
                        break;
                }
        }
        MapsAndPlacesBooking mapsAndPlacesBooking = this.viewModel.mapsAndPlacesBooking;
        BookingPlaceMap bookingPlaceMap = mapsAndPlacesBooking != null ? mapsAndPlacesBooking.getBookingPlaceMap() : null;
        MapsAndPlacesBooking mapsAndPlacesBooking2 = this.viewModel.mapsAndPlacesBooking;
        // The numbered map never reaches the UI state as null: a missing holder or map is replaced
        // by a newly built BookingPlaceNumberedMap, whereas the plain place map may stay null.
        BookingPlaceNumberedMap bookingPlaceNumberedMap = (mapsAndPlacesBooking2 == null || (bookingPlaceNumberedMap = mapsAndPlacesBooking2.getBookingPlaceNumberedMap()) == null) ? new BookingPlaceNumberedMap(null, 1, null) : bookingPlaceNumberedMap;
        MapsAndPlacesBooking mapsAndPlacesBooking3 = this.viewModel.mapsAndPlacesBooking;
        List list = (mapsAndPlacesBooking3 == null || (list = mapsAndPlacesBooking3.getAssistants()) == null) ? s_2.y : list;
        bookingEventChannel.k(new BookingDetailsUiState(schedule, z, bookingPlaceMap, bookingPlaceNumberedMap, list));
        return Ff.x_2.a;
    }
}
