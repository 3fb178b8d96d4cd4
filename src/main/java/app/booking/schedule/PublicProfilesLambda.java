package app.booking.schedule;

import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMap;
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMapKt;
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedKt;
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedMap;
import com.zalnerix.common.entities.uimodel.booking.maps.MapsAndPlacesBooking;
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;

import Gf.s_2;

import java.util.ArrayList;

/**
 * Returns the members with public profiles for the current booking, as a list that is empty when
 * no source is available.
 */
public final class PublicProfilesLambda extends Lf.i_2 implements Rf.e_2 {
    public final BookingSignalRViewModel viewModel;

    public PublicProfilesLambda(BookingSignalRViewModel viewModel, Jf.e_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Jf.e_2 create(Object obj, Jf.e_2 completion) {
        return new PublicProfilesLambda(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PublicProfilesLambda) create((dg.E_2) p1, (Jf.e_2) p2)).invokeSuspend(Ff.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Kf.a_2 coroutineSingletons = Kf.a_2.COROUTINE_SUSPENDED;
        zf.e_2.W0(obj);
        Iterable iterable;
        MapsAndPlacesBooking mapsAndPlacesBooking = this.viewModel.mapsAndPlacesBooking;
        BookingPlaceMap bookingPlaceMap = mapsAndPlacesBooking != null ? mapsAndPlacesBooking.getBookingPlaceMap() : null;
        // Members come from the place map, else the numbered map, else the assistant list
        if (bookingPlaceMap == null || (iterable = BookingPlaceMapKt.toMembersProfileList(bookingPlaceMap)) == null) {
            MapsAndPlacesBooking mapsAndPlacesBooking2 = this.viewModel.mapsAndPlacesBooking;
            BookingPlaceNumberedMap bookingPlaceNumberedMap = mapsAndPlacesBooking2 != null ? mapsAndPlacesBooking2.getBookingPlaceNumberedMap() : null;
            // A present numbered map is used even if it has no members, so assistants are read
            // only when both maps are absent.
            if (bookingPlaceNumberedMap != null) {
                iterable = BookingPlaceNumberedKt.toMembersProfileList(bookingPlaceNumberedMap);
            } else {
                MapsAndPlacesBooking mapsAndPlacesBooking3 = this.viewModel.mapsAndPlacesBooking;
                iterable = mapsAndPlacesBooking3 != null ? mapsAndPlacesBooking3.getAssistants() : null;
            }
        }
        if (iterable != null) {
            final ArrayList destination = new ArrayList<>();
            // Keeps only entries whose isPublicProfile() is true, preserving source order; every
            // element must be a MemberPublicProfile or the cast fails.
            for (final Object next : iterable) {
                if (((MemberPublicProfile) next).isPublicProfile()) {
                    destination.add(next);
                }
            }
            return destination;
        }
        // No maps and no assistants give an empty list, never null.
        return s_2.y;
    }
}
