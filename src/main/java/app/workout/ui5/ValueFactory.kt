/*
 * Zero-argument provider whose type picks the result: 0 gives null, 1 gives DefaultValue.instance,
 * and any other value gives a new NewStateHolder on each call.
 */
package app.workout.ui5

import kotlin.jvm.internal.Lambda

class ValueFactory(
    val type: Int,
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? =
        when (type) {
            0 -> null
            1 -> DefaultValue.instance
            else -> NewStateHolder()
        }

    companion object {
        @JvmField
        val NULL_PROVIDER = ValueFactory(0)

        @JvmField
        val DEFAULT_PROVIDER = ValueFactory(1)

        @JvmField
        val NEW_STATE_PROVIDER = ValueFactory(2)
    }
}
