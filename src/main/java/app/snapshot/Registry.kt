package app.snapshot

/** The ids handed to the requests, and the ids of the results already in. */
object Registry {
    @JvmField val lock = Any()
    @JvmField var counter = 0
    @JvmField var current: Set<Int> = emptySet()
}

/** What is asked for. */
class Request

/** The answer to the request [id]. */
class Result(val id: Int)

/** The request [id] with the callback that answers it. */
class Handle(val id: Int, val request: Request, val callback: (Any?) -> Any?)
