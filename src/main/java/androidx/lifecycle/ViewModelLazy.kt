package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class ViewModelLazy<VM : ViewModel> @JvmOverloads constructor(
    @JvmField val viewModelClass: KClass<VM>,
    @JvmField val storeProducer  : () -> ViewModelStore,
    @JvmField val factoryProducer: () -> ViewModelProvider.Factory,
    @JvmField val extrasProducer : () -> CreationExtras = DefaultExtrasProducer.INSTANCE
) : Lazy<VM>
{
    // Backing field to store the lazily created value. It starts as null and
    // gets an instance of VM on first access via the `value` getter.
    @JvmField var cachedValue: VM? = null

    override val value: VM
        get()
        {
            // Retrieve the cached value from the property
            val viewModel = cachedValue
            // Null means not yet created, so no cached instance is ever replaced.
            return if (viewModel == null)
            {
                // Not created yet: build it through a ViewModelProvider and cache it.

                // Get the factory to create the ViewModel.
                val factory = factoryProducer()
                // Producers run on every miss, but after caching they are never called again.
                val store = storeProducer()
                val extras = extrasProducer()

                // The provider returns the store's existing instance for this class if one exists,
                // so repeated creation reuses it.
                ViewModelProvider(store, factory, extras)[viewModelClass.java].also { cachedValue = it }
            }
            else viewModel
        }

    // True once the ViewModel has been created.
    override fun isInitialized(): Boolean = cachedValue != null
}
