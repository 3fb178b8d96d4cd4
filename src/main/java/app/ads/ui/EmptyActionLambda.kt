/*
 * A no-op zero-argument action; INSTANCE gives callers one shared instance.
 */
package app.ads.ui

import kotlin.jvm.internal.Lambda

class EmptyActionLambda(arity: Int) : Lambda<Unit>(arity), Function0<Unit> {

    override fun invoke() {
    }

    companion object {

        @JvmField
        val INSTANCE = EmptyActionLambda(0)
    }
}
