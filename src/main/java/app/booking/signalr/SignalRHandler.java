/*
 * Dispatches hub messages to the booking view model held as the manager's listener, and the
 * handler's action number picks the case. Cases 0 and 2 mark a hub event as received and cancel
 * the pending timeout timer. Case 0 also drops the pending request and may resume through a
 * coroutine, while case 2 keeps it and may retry it. Case 1 records the connection state and id,
 * and any other number reads a booking error. Each case skips the view model when no listener is
 * set and casts the listener to BookingSignalRViewModel.
 */
package app.booking.signalr;

import android.os.CountDownTimer;

import app.booking.schedule.BookingReconnectCoroutine;
import app.booking.schedule.BookingSignalRViewModel;
import androidx.lifecycle.ViewModelKt;
import app.runtime.KotlinHelpers;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.microsoft.signalr.Action1;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionState;
import com.zalnerix.common.entities.api.signalr.BookingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callback for the hub messages; {@code action} selects which message is handled.
 */
public final class SignalRHandler implements Action1 {
    /**
     * Fixed at construction: 0, 1 and 2 select their own cases, and any other value falls to the
     * error case.
     */
    public final int action;
    public final HubConnectionManager manager;

    public SignalRHandler(HubConnectionManager hubConnectionManager, int action) {
        this.action = action;
        this.manager = hubConnectionManager;
    }

    @Override
    public final void invoke(Object obj) {
        HubConnectionManager hubConnectionManager = this.manager;
        switch (this.action) {
            case 0: {
                BookingConnectionListener listener = hubConnectionManager.listener;
                if (listener != null) {
                    BookingSignalRViewModel viewModel = (BookingSignalRViewModel) listener;
                    viewModel.hubEventReceived = true;
                    CountDownTimer timer = viewModel.timeoutTimer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    // The field is cleared as well as cancelled, so a later event of either kind
                    // finds no timer and skips the cancel.
                    viewModel.timeoutTimer = null;
                    viewModel.pendingRequest = null;
                    viewModel.pendingRequestData = null;
                    // Runs only when resumeOnResponse is set; the pending request and its data
                    // were cleared just before, whatever this flag holds.
                    if (viewModel.resumeOnResponse) {
                        KotlinHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new BookingReconnectCoroutine(viewModel, null), 3);
                    }
                }
                return;
            }
            case 1: {
                JsonObject message = (JsonObject) obj;
                try {
                    JSONObject jsonObject = new JSONObject(message.toString());
                    // The state falls back to the DISCONNECTED name when there is no connection or
                    // it reports no state.
                    String state = HubConnectionState.DISCONNECTED.toString();
                    HubConnection connection = hubConnectionManager.connection;
                    if (connection != null) {
                        HubConnectionState connectionState = connection.getConnectionState();
                        if (connectionState != null) {
                            state = connectionState.name();
                        }
                    }
                    // The state is stored before the id is read. A message without connectionId
                    // therefore still updates the state, while getString throws and the listener's
                    // id keeps its old value.
                    hubConnectionManager.connectionState = state;
                    String connectionId = jsonObject.getString("connectionId");
                    BookingConnectionListener listener = hubConnectionManager.listener;
                    if (listener != null) {
                        ((BookingSignalRViewModel) listener).connectionId = connectionId;
                    }
                } catch (JSONException e) {
                    // a malformed message is ignored
                }
                return;
            }
            case 2: {
                BookingConnectionListener listener = hubConnectionManager.listener;
                if (listener != null) {
                    BookingSignalRViewModel viewModel = (BookingSignalRViewModel) listener;
                    viewModel.hubEventReceived = true;
                    CountDownTimer timer = viewModel.timeoutTimer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    viewModel.timeoutTimer = null;
                    // Unlike case 0, the pending request and its data are not cleared before the
                    // retry.
                    if (viewModel.resumeOnResponse) {
                        viewModel.retryRequest();
                    }
                }
                return;
            }
            default: {
                // The payload must be a String here, and it must hold a bookingException object,
                // or the JSONException branch ends the call.
                String message = (String) obj;
                try {
                    JSONObject jsonObject = new JSONObject(message).getJSONObject("bookingException");
                    // The nested object is turned back into text so Gson can bind it to
                    // BookingException.
                    BookingException bookingException = new Gson().fromJson(jsonObject.toString(), BookingException.class);
                    BookingConnectionListener listener = hubConnectionManager.listener;
                    if (listener != null) {
                        ((BookingSignalRViewModel) listener).onBookingException(bookingException);
                    }
                } catch (JSONException e) {
                    // a malformed message is ignored
                }
                return;
            }
        }
    }
}
