package app.viewmodel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Shared function object: ids 16, 27 and 28 only run [ownerProducer],
 * every other id returns the view model store of the owner it produces.
 */
public class ViewModelStoreSupplier(
    private val ownerProducer: Function0<*>,
    private val id: Int
) : Function0<Any> {

    public fun ownerViewModelStore(): ViewModelStore {
        // Throws ClassCastException if the producer returns something that is not a
        // ViewModelStoreOwner.
        return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
    }

    override fun invoke(): Any {
        return when (id) {
            // These ids discard the produced value and return Unit, so callers must not expect a
            // store from them.
            16, 27, 28 -> {
                ownerProducer.invoke()
                Unit
            }
            else -> {
                ownerViewModelStore()
            }
        }
    }
}
