/*
 * Returns the members with public profiles for the current booking, taken from one of three
 * sources in mapsAndPlacesBooking. invoke builds a fresh instance via create and runs
 * invokeSuspend. That method picks the first usable source, keeps the entries whose
 * isPublicProfile is true and returns them, or returns an empty list when no source exists.
 */
package app.booking.schedule;

import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMap;
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMapKt;
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedKt;
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedMap;
import com.zalnerix.common.entities.uimodel.booking.maps.MapsAndPlacesBooking;
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class PublicProfilesLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookingSignalRViewModel viewModel;

    public PublicProfilesLambda(BookingSignalRViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PublicProfilesLambda(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PublicProfilesLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Iterable iterable;
        MapsAndPlacesBooking mapsAndPlacesBooking = this.viewModel.mapsAndPlacesBooking;
        // With no mapsAndPlacesBooking every later read is null too, so the result ends up as the
        // empty list.
        BookingPlaceMap bookingPlaceMap = mapsAndPlacesBooking != null ? mapsAndPlacesBooking.getBookingPlaceMap() : null;
        // Members come from the place map, else the numbered map, else the assistant list
        if (bookingPlaceMap == null || (iterable = BookingPlaceMapKt.toMembersProfileList(bookingPlaceMap)) == null) {
            // This branch also runs when the place map exists but its conversion returns null.
            MapsAndPlacesBooking mapsAndPlacesBooking2 = this.viewModel.mapsAndPlacesBooking;
            BookingPlaceNumberedMap bookingPlaceNumberedMap = mapsAndPlacesBooking2 != null ? mapsAndPlacesBooking2.getBookingPlaceNumberedMap() : null;
            // Once a numbered map is present, its converted list is used as is, so the assistants
            // are read only when the numbered map itself is missing.
            if (bookingPlaceNumberedMap != null) {
                iterable = BookingPlaceNumberedKt.toMembersProfileList(bookingPlaceNumberedMap);
            } else {
                MapsAndPlacesBooking mapsAndPlacesBooking3 = this.viewModel.mapsAndPlacesBooking;
                iterable = mapsAndPlacesBooking3 != null ? mapsAndPlacesBooking3.getAssistants() : null;
            }
        }
        // A null iterable comes from an absent holder or null assistants. Every element must be a
        // MemberPublicProfile or the cast fails, and kept entries retain their source order.
        if (iterable != null) {
            final ArrayList destination = new ArrayList<>();
            for (final Object next : iterable) {
                if (((MemberPublicProfile) next).isPublicProfile()) {
                    destination.add(next);
                }
            }
            return destination;
        }
        // Callers always get a list, never null, even when no source exists.
        return EmptyList.INSTANCE;
    }
}
