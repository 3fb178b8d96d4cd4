/*
 * Exposes ItemHeaderAssistantBinding.inflate as a three-argument function value. Code that accepts
 * an inflater, a parent and an attach flag can then create this binding without calling the class
 * directly.
 */
package app.ui.compose

import android.view.LayoutInflater
import android.view.ViewGroup
import commonfunctions.ItemHeaderAssistantBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to [ItemHeaderAssistantBinding.inflate].
 */
object ItemHeaderAssistantInflater : FunctionReferenceImpl(
    3,
    ItemHeaderAssistantBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zalnerix/commonfunctions/databinding/ItemHeaderAssistantBinding;",
    0
), Function3<LayoutInflater, ViewGroup?, Boolean, Any?> {
    /**
     * All three arguments are forwarded unchanged. The return type narrows the Any? of Function3
     * to the binding type.
     */
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean): ItemHeaderAssistantBinding {
        return ItemHeaderAssistantBinding.inflate(layoutInflater, viewGroup, attachToParent)
    }
}
