package app.workout.ui5

import kotlinx.coroutines.flow.FlowCollector

/** Holds the dispatcher that DispatchRequestCoroutine and DispatchWrappedRequestCoroutine emit their requests on. */
interface DispatchOwner {
    val dispatcher: FlowCollector<Any>
}
