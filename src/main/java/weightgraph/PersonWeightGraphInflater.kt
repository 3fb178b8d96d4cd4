package weightgraph

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import databinding.PersonWeightGraphBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * View-binding inflate function passed by reference; INSTANCE is the shared instance.
 */
class PersonWeightGraphInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function3<LayoutInflater, ViewGroup?, Boolean, PersonWeightGraphBinding> {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PersonWeightGraphBinding {
        // Inflates without attaching so the lookups run on the detached root, then attaches it
        // manually when asked.
        val root = inflater.inflate(2131558782, parent, false)
        // The !! means attachToParent true with a null parent throws.
        if (attachToParent) parent!!.addView(root)

        // Each required view is looked up by ID; a missing one throws NullPointerException naming
        // the resource, so a layout lacking any of these IDs fails immediately.
        val view1 = Yf.v_2.s0(2131362581, root) as TextView? ?: throw missingView(root, 2131362581)
        val view2 = Yf.v_2.s0(2131362582, root) as TextView? ?: throw missingView(root, 2131362582)
        val view3 = Yf.v_2.s0(2131362583, root) as TextView? ?: throw missingView(root, 2131362583)
        val view4 = Yf.v_2.s0(2131362584, root) as TextView? ?: throw missingView(root, 2131362584)
        val view5 = Yf.v_2.s0(2131362585, root) as TextView? ?: throw missingView(root, 2131362585)
        // Guideline, frames and the LinearLayouts are still verified here, though they are not
        // passed to the binding.
        val guideline = Yf.v_2.s0(2131362595, root) as Guideline? ?: throw missingView(root, 2131362595)
        val container = Yf.v_2.s0(2131362640, root) as FrameLayout? ?: throw missingView(root, 2131362640)
        val statsContainer = Yf.v_2.s0(2131362642, root) as FrameLayout? ?: throw missingView(root, 2131362642)
        val view6 = Yf.v_2.s0(2131363013, root) as TextView? ?: throw missingView(root, 2131363013)
        val view7 = Yf.v_2.s0(2131363014, root) as TextView? ?: throw missingView(root, 2131363014)
        val view8 = Yf.v_2.s0(2131363015, root) as TextView? ?: throw missingView(root, 2131363015)
        val view9 = Yf.v_2.s0(2131363016, root) as TextView? ?: throw missingView(root, 2131363016)
        val view10 = Yf.v_2.s0(2131363017, root) as TextView? ?: throw missingView(root, 2131363017)
        val view11 = Yf.v_2.s0(2131363135, root) as ImageView? ?: throw missingView(root, 2131363135)
        val weightFrame = Yf.v_2.s0(2131363134, root) as FrameLayout? ?: throw missingView(root, 2131363134)
        val view12 = Yf.v_2.s0(2131363136, root) as ImageView? ?: throw missingView(root, 2131363136)
        val view13 = Yf.v_2.s0(2131363277, root) as ImageView? ?: throw missingView(root, 2131363277)
        val view14 = Yf.v_2.s0(2131363278, root) as LinearLayout? ?: throw missingView(root, 2131363278)
        val view15 = Yf.v_2.s0(2131363279, root) as ImageView? ?: throw missingView(root, 2131363279)
        val view16 = Yf.v_2.s0(2131363280, root) as LinearLayout? ?: throw missingView(root, 2131363280)
        val view17 = Yf.v_2.s0(2131363281, root) as ImageView? ?: throw missingView(root, 2131363281)
        val view18 = Yf.v_2.s0(2131363282, root) as LinearLayout? ?: throw missingView(root, 2131363282)
        val view19 = Yf.v_2.s0(2131363283, root) as ImageView? ?: throw missingView(root, 2131363283)
        val view20 = Yf.v_2.s0(2131363284, root) as LinearLayout? ?: throw missingView(root, 2131363284)
        val view21 = Yf.v_2.s0(2131363285, root) as ImageView? ?: throw missingView(root, 2131363285)

        // Root must be a ConstraintLayout or this cast throws; argument order must match the
        // binding constructor exactly.
        return PersonWeightGraphBinding(
            root as ConstraintLayout,
            view1,
            view2,
            view3,
            view4,
            view5,
            view6,
            view7,
            view8,
            view9,
            view10,
            view11,
            view12,
            view13,
            view15,
            view17,
            view19,
            view21,
        )
    }

    /**
     * Resolves the ID to its resource name so the message identifies the layout element.
     */
    private fun missingView(root: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    companion object {
        @JvmField
        val INSTANCE = PersonWeightGraphInflater(
            3,
            PersonWeightGraphBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zalnerix/health/databinding/LayoutPersonManWeightPartDataGraphBinding;",
            0,
        )
    }
}
