package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * Supplies the empty [CreationExtras] when no other extras producer is given.
 */
class DefaultExtrasProducer(arity: Int) : Lambda<CreationExtras>(arity), () -> CreationExtras
{
    override fun invoke(): CreationExtras = CreationExtras.Empty

    companion object
    {
        // Shared zero-argument instance used as the default extras producer of ViewModelLazy.
        @JvmField val INSTANCE = DefaultExtrasProducer(0)
    }
}
