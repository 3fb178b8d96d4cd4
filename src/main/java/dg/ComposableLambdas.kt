/*
 * A coroutine context element that is its own lookup key.
 */
package dg

import kotlin.coroutines.CoroutineContext

object ComposableLambdas : CoroutineContext.Element, CoroutineContext.Key<ComposableLambdas> {

    override val key: CoroutineContext.Key<*>
        get() = this
}
