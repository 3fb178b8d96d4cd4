/*
 * A coroutine stack frame base keeping one context-and-value pair per thread; each save replaces
 * that thread's last pair.
 */
package dg

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

abstract class CoroutineKey : CoroutineStackFrame {

    private val savedContext = ThreadLocal<Pair<CoroutineContext, Any?>>()

    fun saveContext(context: CoroutineContext, value: Any?) {
        savedContext.set(context to value)
    }
}
