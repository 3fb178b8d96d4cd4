package dispatch

/** A request that the coroutines of app.workout.ui5 emit on a DispatchOwner's dispatcher; no file reads a member of it. */
interface DispatchRequest
