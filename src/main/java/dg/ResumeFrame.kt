/*
 * A coroutine stack frame type adding no members of its own.
 */
package dg

import kotlin.coroutines.jvm.internal.CoroutineStackFrame

interface ResumeFrame : CoroutineStackFrame
