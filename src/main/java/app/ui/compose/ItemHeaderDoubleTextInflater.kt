/*
 * Creates an ItemHeaderDoubleTextBinding from a fixed layout resource, given an inflater, an
 * optional parent and an attach flag, and attaches the view to the parent only when asked.
 */
package app.ui.compose

import android.view.LayoutInflater
import android.view.ViewGroup
import common.ItemHeaderDoubleTextBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference that inflates the double text header layout
 * and binds it to an [ItemHeaderDoubleTextBinding].
 */
object ItemHeaderDoubleTextInflater : FunctionReferenceImpl(
    3,
    ItemHeaderDoubleTextBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zaltalin/common/databinding/ItemHeaderDoubleTextBinding;",
    0
), Function3<LayoutInflater, ViewGroup?, Boolean, Any?> {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, flag: Boolean): ItemHeaderDoubleTextBinding {
        // The view is always inflated with attachToRoot false, so the inflated view itself is
        // returned, and attaching is done separately below.
        val view = layoutInflater.inflate(2131558706, viewGroup, false)
        if (flag) {
            // When flag is true the parent must not be null, because !! throws
            // NullPointerException otherwise.
            viewGroup!!.addView(view)
        }
        return ItemHeaderDoubleTextBinding.bind(view)
    }
}
