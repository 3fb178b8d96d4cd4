package app.booking.schedule

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** ProcessBookingActionJob's booking: sends it through the hub connection. */
class LoadBookingJob(
    private val viewModel: BookingSignalRViewModel,
    forceReload: Boolean,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { viewModel.sendSignalRRequest() }.startCoroutineUninterceptedOrReturn(continuation)
}

/** ProcessBookingActionJob's reconnection: a new hub connection, then the class read again. */
class ReconnectBookingJob(
    private val viewModel: BookingSignalRViewModel,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        viewModel.hubConnectionManager?.connection?.stop()
        viewModel.hubConnectionManager = null
        viewModel.connectSignalR()
        viewModel.load()
        return Unit
    }
}

/** The hub answered the booking (SignalRHandler): the class is read again, now booked. */
class BookingReconnectCoroutine(
    private val viewModel: BookingSignalRViewModel,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        viewModel.resumeOnResponse = false
        viewModel.load()
        return Unit
    }
}
