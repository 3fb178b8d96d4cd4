package app.ui.compose

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Runs the producer, or for the store kinds returns the produced owner's view model store. */
class StoreLambda(
    val ownerProducer: Function0<*>?,
    val switcher: Int
) : Function0<Any> {

    override fun invoke(): Any = when (switcher) {
        in 0..15, 26 -> {
            invokeAction()
            Unit
        }

        else -> viewModelStore()
    }

    fun invokeAction() {
        when (switcher) {
            // Only kinds 0, 8 and 11 allow a null producer. Every other kind throws if it is null.
            0, 8, 11 -> ownerProducer?.invoke()
            else -> ownerProducer!!.invoke()
        }
    }

    fun viewModelStore(): ViewModelStore =
        (ownerProducer!!.invoke() as ViewModelStoreOwner).viewModelStore
}
