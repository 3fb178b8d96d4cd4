package dispatch

/** A [DispatchRequest] emitted wrapped, as DispatchWrappedRequestCoroutine sends it. */
class WrappedRequest(val request: DispatchRequest)
