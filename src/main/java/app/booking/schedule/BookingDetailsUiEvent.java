/*
 * Immutable value describing one booking-details event. It covers loading flags, which purchase or
 * error prompt to show, an error text or integer message, an action, workout access, a streaming
 * URL and other-assistants data. Callers build it through the public mask constructor, so only the
 * fields they choose differ from false or null. ProcessBookingActionJob posts these events to a
 * view model's bookingEvents flow, and equals and hashCode cover every field.
 */
package app.booking.schedule;

import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData;
import com.zalnerix.common.entities.uimodel.timetablebooking.AccessToWorkout;
import app.composables.AppComposables;
import app.nav.args.NavArgsHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class BookingDetailsUiEvent {
    public final boolean loading;
    public final Integer loadingMessage;
    public final boolean loadingPlaces;
    public final boolean showSubOrBuyCreditsPack;
    public final boolean showSubscription;
    public final boolean showInsufficientCredits;
    public final boolean timeoutReservation;
    public final boolean responseError;
    public final String responseErrorMessage;
    public final Integer responseErrorMessageInt;
    public final AppComposables actionsInBooking;
    public final AccessToWorkout accessToWorkout;
    public final String urlStreaming;
    public final OtherAssistantsData otherAssistants;

    static {
        int i = OtherAssistantsData.$stable;
        int i2 = AccessToWorkout.$stable;
    }

    // Each set bit of i replaces the matching argument with its default value
    public BookingDetailsUiEvent(boolean z, Integer num, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, String str, Integer num2, AppComposables appComposables, AccessToWorkout accessToWorkout, String str2, OtherAssistantsData otherAssistantsData, int i) {
        // Bits follow parameter order: 1 loading, 2 loadingMessage, 4 loadingPlaces, 8
        // showSubOrBuyCreditsPack, 16 showSubscription, 32 showInsufficientCredits, 64
        // timeoutReservation, 128 responseError, 256 responseErrorMessage, 512
        // responseErrorMessageInt, 1024 actionsInBooking, 2048 accessToWorkout, 4096 urlStreaming
        // and 8192 otherAssistants. A mask of 16383 resets all fourteen fields. For example, 15743
        // is 16383 minus 128 and 512, so only responseError and responseErrorMessageInt keep their
        // passed values.
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? null : num, (i & 4) != 0 ? false : z2, (i & 8) != 0 ? false : z3, (i & 16) != 0 ? false : z4, (i & 32) != 0 ? false : z5, (i & 64) != 0 ? false : z6, (i & 128) != 0 ? false : z7, (i & 256) != 0 ? null : str, (i & 512) != 0 ? null : num2, (i & 1024) != 0 ? null : appComposables, (i & 2048) != 0 ? null : accessToWorkout, (i & 4096) != 0 ? null : str2, (i & 8192) != 0 ? null : otherAssistantsData);
    }

    /**
     * Private, so outside code always goes through the mask constructor above.
     */
    private BookingDetailsUiEvent(boolean z, Integer num, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, String str, Integer num2, AppComposables appComposables, AccessToWorkout accessToWorkout, String str2, OtherAssistantsData otherAssistantsData) {
        this.loading = z;
        this.loadingMessage = num;
        this.loadingPlaces = z2;
        this.showSubOrBuyCreditsPack = z3;
        this.showSubscription = z4;
        this.showInsufficientCredits = z5;
        this.timeoutReservation = z6;
        this.responseError = z7;
        this.responseErrorMessage = str;
        this.responseErrorMessageInt = num2;
        this.actionsInBooking = appComposables;
        this.accessToWorkout = accessToWorkout;
        this.urlStreaming = str2;
        this.otherAssistants = otherAssistantsData;
    }

    /**
     * Compares fields in declaration order and returns false at the first difference. Nullable
     * fields use Intrinsics.areEqual, which treats two nulls as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookingDetailsUiEvent)) {
            return false;
        }
        BookingDetailsUiEvent bookingDetailsUiEvent = (BookingDetailsUiEvent) obj;
        if (this.loading != bookingDetailsUiEvent.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loadingMessage, bookingDetailsUiEvent.loadingMessage)) {
            return false;
        }
        if (this.loadingPlaces != bookingDetailsUiEvent.loadingPlaces) {
            return false;
        }
        if (this.showSubOrBuyCreditsPack != bookingDetailsUiEvent.showSubOrBuyCreditsPack) {
            return false;
        }
        if (this.showSubscription != bookingDetailsUiEvent.showSubscription) {
            return false;
        }
        if (this.showInsufficientCredits != bookingDetailsUiEvent.showInsufficientCredits) {
            return false;
        }
        if (this.timeoutReservation != bookingDetailsUiEvent.timeoutReservation) {
            return false;
        }
        if (this.responseError != bookingDetailsUiEvent.responseError) {
            return false;
        }
        if (!Intrinsics.areEqual(this.responseErrorMessage, bookingDetailsUiEvent.responseErrorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.responseErrorMessageInt, bookingDetailsUiEvent.responseErrorMessageInt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionsInBooking, bookingDetailsUiEvent.actionsInBooking)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessToWorkout, bookingDetailsUiEvent.accessToWorkout)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.urlStreaming, bookingDetailsUiEvent.urlStreaming)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherAssistants, bookingDetailsUiEvent.otherAssistants)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each field in declaration order is added to the running total, which is multiplied by 31
        // before the next field; a null field adds 0.
        int iHashBoolean = Boolean.hashCode(this.loading) * 31;
        int i = 0;
        Integer num = this.loadingMessage;
        // The six booleans from loadingPlaces to responseError are folded through nested
        // NavArgsHelpers.hashBoolean calls, innermost first, each given the running hash and 31.
        int iHashBoolean2 = NavArgsHelpers.hashBoolean(this.responseError, NavArgsHelpers.hashBoolean(this.timeoutReservation, NavArgsHelpers.hashBoolean(this.showInsufficientCredits, NavArgsHelpers.hashBoolean(this.showSubscription, NavArgsHelpers.hashBoolean(this.showSubOrBuyCreditsPack, NavArgsHelpers.hashBoolean(this.loadingPlaces, (iHashBoolean + (num == null ? 0 : num.hashCode())) * 31, 31), 31), 31), 31), 31), 31);
        String str = this.responseErrorMessage;
        int iHashCode = (iHashBoolean2 + (str == null ? 0 : str.hashCode())) * 31;
        Integer num2 = this.responseErrorMessageInt;
        int iHashCode2 = (iHashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        AppComposables appComposables = this.actionsInBooking;
        int iHashCode3 = (iHashCode2 + (appComposables == null ? 0 : appComposables.hashCode())) * 31;
        AccessToWorkout accessToWorkout = this.accessToWorkout;
        int iHashCode4 = (iHashCode3 + (accessToWorkout == null ? 0 : accessToWorkout.hashCode())) * 31;
        String str2 = this.urlStreaming;
        int iHashCode5 = (iHashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        OtherAssistantsData otherAssistantsData = this.otherAssistants;
        if (otherAssistantsData != null) {
            i = otherAssistantsData.hashCode();
        }
        // The last field is added without a final multiplication by 31.
        return iHashCode5 + i;
    }

    public final String toString() {
        // Prints every field in declaration order; null fields print as "null".
        return "BookingDetailsUiEvent(loading=" + this.loading + ", loadingMessage=" + this.loadingMessage + ", loadingPlaces=" + this.loadingPlaces + ", showSubOrBuyCreditsPack=" + this.showSubOrBuyCreditsPack + ", showSubscription=" + this.showSubscription + ", showInsufficientCredits=" + this.showInsufficientCredits + ", timeoutReservation=" + this.timeoutReservation + ", responseError=" + this.responseError + ", responseErrorMessage=" + this.responseErrorMessage + ", responseErrorMessageInt=" + this.responseErrorMessageInt + ", actionsInBooking=" + this.actionsInBooking + ", accessToWorkout=" + this.accessToWorkout + ", urlStreaming=" + this.urlStreaming + ", otherAssistants=" + this.otherAssistants + ")";
    }
}
