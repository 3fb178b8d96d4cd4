package app.ui.compose

import android.content.Context
import com.zalnerix.commonfunctions.ui.PlayerExerciseComponent

/** Constrain or component factory lambda. */
class ComponentFactoryLambda(
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        when (kind) {
            0 -> {
                val constrain = param as R0.g_2
                val parent = constrain.c
                val parentStart = parent.c
                val margin = 8f
                // Start and end are linked to the parent with an 8f margin and top with 16f; the
                // final 4 is passed identically to all three links.
                com.bumptech.glide.e_2.k0(constrain.e, parentStart, margin, 4)
                val parentTop = parent.b
                com.bumptech.glide.e_2.l0(constrain.d, parentTop, 16f, 4)
                val parentEnd = parent.e
                com.bumptech.glide.e_2.k0(constrain.g, parentEnd, margin, 4)
                return Unit
            }
            1 -> {
                // This kind only checks that param is a String and returns Unit.
                param as String
                return Unit
            }
            else -> {
                val context = param as Context
                // A new component is built for each call, passing the context and null.
                return PlayerExerciseComponent(context, null)
            }
        }
    }

    companion object {
        @JvmField
        val CONSTRAIN = ComponentFactoryLambda(0)

        @JvmField
        val TEXT_CALLBACK = ComponentFactoryLambda(1)

        @JvmField
        val FACTORY = ComponentFactoryLambda(2)
    }
}
