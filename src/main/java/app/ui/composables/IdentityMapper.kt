/*
 * Stateless, so the shared INSTANCE, built with arity 1, can serve every caller.
 */
package app.ui.composables

import kotlin.jvm.internal.Lambda

/** Returns its argument unchanged. */
class IdentityMapper(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = p1

    companion object {
        @JvmField
        val INSTANCE = IdentityMapper(1)
    }
}
