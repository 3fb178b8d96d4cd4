/*
 * Immutable snapshot of a booking's details screen. It holds the schedule, whether booking actions
 * are active, an optional place map, a numbered place map and the list of booking assistants.
 * equals and hashCode cover all five fields, so two snapshots with the same contents are equal.
 */
package app.booking.schedule;

import com.zalnerix.common.entities.uimodel.booking.Schedule;
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMap;
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedMap;

import java.util.List;

import app.nav.args.NavArgsHelpers;
import builders.BuilderUtil;
import kotlin.jvm.internal.Intrinsics;

public final class BookingDetailsUiState {
    public final Schedule schedule;
    public final boolean activeBookingActions;
    public final BookingPlaceMap bookingPlaceMap;
    public final BookingPlaceNumberedMap bookingMapNumbered;
    public final List bookingAssistantsList;

    /**
     * schedule, bookingPlaceNumberedMap and assistants must be non-null, or Intrinsics throws;
     * bookingPlaceMap may be null. The checks use field names, so a null bookingPlaceNumberedMap
     * is reported as "bookingMapNumbered".
     */
    public BookingDetailsUiState(Schedule schedule, boolean z, BookingPlaceMap bookingPlaceMap, BookingPlaceNumberedMap bookingPlaceNumberedMap, List assistants) {
        Intrinsics.checkNotNullParameter(schedule, "schedule");
        Intrinsics.checkNotNullParameter(bookingPlaceNumberedMap, "bookingMapNumbered");
        Intrinsics.checkNotNullParameter(assistants, "bookingAssistantsList");
        this.schedule = schedule;
        this.activeBookingActions = z;
        this.bookingPlaceMap = bookingPlaceMap;
        this.bookingMapNumbered = bookingPlaceNumberedMap;
        this.bookingAssistantsList = assistants;
    }

    /**
     * Compares field by field and stops at the first mismatch; a null bookingPlaceMap equals only
     * another null.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookingDetailsUiState)) {
            return false;
        }
        BookingDetailsUiState bookingDetailsUiState = (BookingDetailsUiState) obj;
        if (!Intrinsics.areEqual(this.schedule, bookingDetailsUiState.schedule)) {
            return false;
        }
        if (this.activeBookingActions != bookingDetailsUiState.activeBookingActions) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookingPlaceMap, bookingDetailsUiState.bookingPlaceMap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookingMapNumbered, bookingDetailsUiState.bookingMapNumbered)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookingAssistantsList, bookingDetailsUiState.bookingAssistantsList)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from the schedule's hash times 31, then folds activeBookingActions through
        // NavArgsHelpers.hashBoolean with multiplier 31.
        int iHashBoolean = NavArgsHelpers.hashBoolean(this.activeBookingActions, this.schedule.hashCode() * 31, 31);
        BookingPlaceMap bookingPlaceMap = this.bookingPlaceMap;
        // Adds bookingPlaceMap (0 when null), then bookingMapNumbered and bookingAssistantsList,
        // multiplying the total by 31 between fields. The last two are hashed directly because the
        // constructor rejects null for them.
        return this.bookingAssistantsList.hashCode() + ((this.bookingMapNumbered.hashCode() + ((iHashBoolean + (bookingPlaceMap == null ? 0 : bookingPlaceMap.hashCode())) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sbAppendValueHead = new StringBuilder("BookingDetailsUiState(schedule=").append(this.schedule).append(", activeBookingActions=").append(this.activeBookingActions).append(", bookingPlaceMap=");
        sbAppendValueHead.append(this.bookingPlaceMap);
        sbAppendValueHead.append(", bookingMapNumbered=");
        sbAppendValueHead.append(this.bookingMapNumbered);
        sbAppendValueHead.append(", bookingAssistantsList=");
        // The list and the closing ")" go through BuilderUtil.appendAndBuild, whose result is
        // returned.
        return BuilderUtil.appendAndBuild(sbAppendValueHead, this.bookingAssistantsList, ")");
    }
}
