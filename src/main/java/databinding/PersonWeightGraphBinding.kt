/*
 * Holds a ConstraintLayout root with ten text views and seven image views, all passed in by
 * whoever builds it. Nothing is looked up here, so the caller must supply views that match the
 * person_weight_graph layout.
 */
package databinding

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** View binding of the body figure with the weighing's values beside it (person_weight_graph). */
class PersonWeightGraphBinding(
    private val rootView: ConstraintLayout,
    @JvmField val view1: TextView,
    @JvmField val view2: TextView,
    @JvmField val view3: TextView,
    @JvmField val view4: TextView,
    @JvmField val view5: TextView,
    @JvmField val view6: TextView,
    @JvmField val view7: TextView,
    @JvmField val view8: TextView,
    @JvmField val view9: TextView,
    @JvmField val view10: TextView,
    @JvmField val view11: ImageView,
    @JvmField val view12: ImageView,
    @JvmField val view13: ImageView,
    @JvmField val view15: ImageView,
    @JvmField val view17: ImageView,
    @JvmField val view19: ImageView,
    @JvmField val view21: ImageView,
) : ViewBinding {
    /**
     * Returns the constraint layout given to the constructor, satisfying ViewBinding.
     */
    override fun getRoot() = rootView
}
