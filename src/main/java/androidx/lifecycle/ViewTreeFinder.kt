/*
 * Answers one view-tree lookup step per call, chosen by `kind`: kind 0 ignores its argument and
 * creates a SavedStateHandlesVM, kinds 1 and 3 return the view's parent, and kinds 2 and 4 read an
 * owner from a view tag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import android.view.View
import kotlin.jvm.internal.Lambda

class ViewTreeFinder(@JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any?
{
    /**
     * Returns null when the view has no parent or its parent is not a View.
     */
    fun parentOf(view: View): View? = view.parent as? View

    override fun invoke(arg: Any?): Any? = when (kind)
    {
        0 -> SavedStateHandlesVM()
        1, 3 -> parentOf(arg as View)
        // Tag that holds the view's LifecycleOwner.
        2    -> (arg as View).getTag(2131363845) as? LifecycleOwner
        // Tag that holds the view's ViewModelStoreOwner.
        else -> (arg as View).getTag(2131363848) as? ViewModelStoreOwner
    }

    companion object
    {
        @JvmField val CREATE_SAVED_STATE_HANDLES_VM = ViewTreeFinder(0)
        @JvmField val PARENT_OF_CURRENT_VIEW = ViewTreeFinder(1)
        @JvmField val LIFECYCLE_OWNER_OF_VIEW = ViewTreeFinder(2)
        @JvmField val PARENT_OF_VIEW = ViewTreeFinder(3)
        @JvmField val VIEW_MODEL_STORE_OWNER_OF_VIEW = ViewTreeFinder(4)
    }
}
