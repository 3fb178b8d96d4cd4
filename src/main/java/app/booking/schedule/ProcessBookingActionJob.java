/*
 * Coroutine body that handles one booking action on a BookingSignalRViewModel, choosing a branch
 * by actionType. Action 1 connects the hub, then either shows loading and starts LoadBookingJob or
 * posts a response error. Action 3 posts BookingStatus.idle as the action. Actions 12 and 16 clear
 * connectRequested, show loading and start ReconnectBookingJob. Any other value posts
 * actionInBooking when it is set, and every branch reports only by replacing bookingEvents' value.
 */
package app.booking.schedule;

import app.booking.state.BookingStatus;
import app.booking.signalr.HubConnectionManager;
import app.composables.AppComposables;
import androidx.lifecycle.ViewModelKt;
import app.runtime.KotlinHelpers;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ProcessBookingActionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int actionType;
    public final BookingSignalRViewModel viewModel;
    public final boolean forceReload;
    public final AppComposables actionInBooking;

    public ProcessBookingActionJob(int i, BookingSignalRViewModel bookingSignalRViewModel, boolean z, AppComposables appComposables, Continuation continuation) {
        super(2, continuation);
        this.actionType = i;
        this.viewModel = bookingSignalRViewModel;
        this.forceReload = z;
        this.actionInBooking = appComposables;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies every constructor value, so a restarted lambda behaves like the first run.
        boolean z = this.forceReload;
        AppComposables appComposables = this.actionInBooking;
        return new ProcessBookingActionJob(this.actionType, this.viewModel, z, appComposables, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProcessBookingActionJob) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BookingSignalRViewModel bookingSignalRViewModel = this.viewModel;
        int i = this.actionType;
        if (i != 1) {
            if (i != 3) {
                if (i != 12 && i != 16) {
                    AppComposables appComposables = this.actionInBooking;
                    if (appComposables != null) {
                        // Mask 15359 is 16383 minus 1024, so every field except actionsInBooking
                        // is at its default. When actionInBooking is null, nothing is posted.
                        bookingSignalRViewModel.bookingEvents.setValue(new BookingDetailsUiEvent(false, null, false, false, false, false, false, false, null, null, appComposables, null, null, null, 15359));
                    }
                } else {
                    bookingSignalRViewModel.connectRequested = false;
                    // Mask 16380 clears bits 1 and 2, so loading is true with the given
                    // loadingMessage and all other fields are default.
                    bookingSignalRViewModel.bookingEvents.setValue(new BookingDetailsUiEvent(true, 2131952815, false, false, false, false, false, false, null, null, null, null, null, null, 16380));
                    KotlinHelpers.launch(ViewModelKt.getViewModelScope(bookingSignalRViewModel), null, null, new ReconnectBookingJob(bookingSignalRViewModel, null), 3);
                }
            } else {
                // Uses the same mask 15359 as the default branch, carrying BookingStatus.idle as
                // actionsInBooking.
                bookingSignalRViewModel.bookingEvents.setValue(new BookingDetailsUiEvent(false, null, false, false, false, false, false, false, null, null, BookingStatus.idle, null, null, null, 15359));
            }
        } else {
            // The flag is set before connecting. When hubConnectionManager is null, connect is
            // skipped and the state check below sees null.
            bookingSignalRViewModel.connectRequested = true;
            HubConnectionManager hubConnectionManager = bookingSignalRViewModel.hubConnectionManager;
            if (hubConnectionManager != null) {
                hubConnectionManager.connect();
            }
            HubConnectionManager hubConnectionManager2 = bookingSignalRViewModel.hubConnectionManager;
            // A case-sensitive comparison with "CONNECTED"; a null manager or a null state gives
            // false.
            boolean zIsSameString = StringsKt.equals(hubConnectionManager2 != null ? hubConnectionManager2.connectionState : null, "CONNECTED", false);
            MutableStateFlow bookingEventChannel = bookingSignalRViewModel.bookingEvents;
            if (zIsSameString) {
                // Mask 16382 keeps only loading, which is set to true.
                bookingEventChannel.setValue(new BookingDetailsUiEvent(true, null, false, false, false, false, false, false, null, null, null, null, null, null, 16382));
                KotlinHelpers.launch(ViewModelKt.getViewModelScope(bookingSignalRViewModel), null, null, new LoadBookingJob(bookingSignalRViewModel, this.forceReload, null), 3);
            } else {
                // Mask 15743 keeps responseError as true and the passed responseErrorMessageInt.
                // Everything else is default, including loading as false.
                bookingEventChannel.setValue(new BookingDetailsUiEvent(false, null, false, false, false, false, false, true, null, 2131953103, null, null, null, null, 15743));
            }
        }
        return Unit.INSTANCE;
    }
}
