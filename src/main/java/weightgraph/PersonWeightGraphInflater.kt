/*
 * Inflates a fixed layout resource and builds a PersonWeightGraphBinding from it. It is wrapped as
 * a function reference, so it fits any (LayoutInflater, ViewGroup?, Boolean) binding factory. Each
 * child view is looked up by ID and cast to its expected widget type, and inflation stops with a
 * NullPointerException naming the resource of the first absent view. The companion's INSTANCE is a
 * ready-made reference with arity 3.
 */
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
import androidx.viewbinding.ViewBindings
import databinding.PersonWeightGraphBinding
import kotlin.jvm.internal.FunctionReferenceImpl

class PersonWeightGraphInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function3<LayoutInflater, ViewGroup?, Boolean, Any?> {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PersonWeightGraphBinding {
        // Inflating with attachToRoot false and adding the view by hand lets the root itself be
        // returned. A non-null parent still supplies layout params during inflation.
        val root = inflater.inflate(2131558782, parent, false)
        // Asking to attach with a null parent throws NullPointerException at the !! before any
        // lookup.
        if (attachToParent) parent!!.addView(root)

        // Lookups run in this order, so the first missing ID is the one reported. If
        // attachToParent was true, the root stays added to parent when the exception is thrown. A
        // view of the wrong type fails the cast with ClassCastException instead.
        val view1 = ViewBindings.findChildViewById<View>(root, 2131362581) as TextView? ?: throw missingView(root, 2131362581)
        val view2 = ViewBindings.findChildViewById<View>(root, 2131362582) as TextView? ?: throw missingView(root, 2131362582)
        val view3 = ViewBindings.findChildViewById<View>(root, 2131362583) as TextView? ?: throw missingView(root, 2131362583)
        val view4 = ViewBindings.findChildViewById<View>(root, 2131362584) as TextView? ?: throw missingView(root, 2131362584)
        val view5 = ViewBindings.findChildViewById<View>(root, 2131362585) as TextView? ?: throw missingView(root, 2131362585)
        val guideline = ViewBindings.findChildViewById<View>(root, 2131362595) as Guideline? ?: throw missingView(root, 2131362595)
        val container = ViewBindings.findChildViewById<View>(root, 2131362640) as FrameLayout? ?: throw missingView(root, 2131362640)
        val statsContainer = ViewBindings.findChildViewById<View>(root, 2131362642) as FrameLayout? ?: throw missingView(root, 2131362642)
        val view6 = ViewBindings.findChildViewById<View>(root, 2131363013) as TextView? ?: throw missingView(root, 2131363013)
        val view7 = ViewBindings.findChildViewById<View>(root, 2131363014) as TextView? ?: throw missingView(root, 2131363014)
        val view8 = ViewBindings.findChildViewById<View>(root, 2131363015) as TextView? ?: throw missingView(root, 2131363015)
        val view9 = ViewBindings.findChildViewById<View>(root, 2131363016) as TextView? ?: throw missingView(root, 2131363016)
        val view10 = ViewBindings.findChildViewById<View>(root, 2131363017) as TextView? ?: throw missingView(root, 2131363017)
        val view11 = ViewBindings.findChildViewById<View>(root, 2131363135) as ImageView? ?: throw missingView(root, 2131363135)
        val weightFrame = ViewBindings.findChildViewById<View>(root, 2131363134) as FrameLayout? ?: throw missingView(root, 2131363134)
        val view12 = ViewBindings.findChildViewById<View>(root, 2131363136) as ImageView? ?: throw missingView(root, 2131363136)
        val view13 = ViewBindings.findChildViewById<View>(root, 2131363277) as ImageView? ?: throw missingView(root, 2131363277)
        val view14 = ViewBindings.findChildViewById<View>(root, 2131363278) as LinearLayout? ?: throw missingView(root, 2131363278)
        val view15 = ViewBindings.findChildViewById<View>(root, 2131363279) as ImageView? ?: throw missingView(root, 2131363279)
        val view16 = ViewBindings.findChildViewById<View>(root, 2131363280) as LinearLayout? ?: throw missingView(root, 2131363280)
        val view17 = ViewBindings.findChildViewById<View>(root, 2131363281) as ImageView? ?: throw missingView(root, 2131363281)
        val view18 = ViewBindings.findChildViewById<View>(root, 2131363282) as LinearLayout? ?: throw missingView(root, 2131363282)
        val view19 = ViewBindings.findChildViewById<View>(root, 2131363283) as ImageView? ?: throw missingView(root, 2131363283)
        val view20 = ViewBindings.findChildViewById<View>(root, 2131363284) as LinearLayout? ?: throw missingView(root, 2131363284)
        val view21 = ViewBindings.findChildViewById<View>(root, 2131363285) as ImageView? ?: throw missingView(root, 2131363285)

        // The root must be a ConstraintLayout or this cast throws, and the arguments must follow
        // the order of the binding's constructor.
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
     * The message gets the resource name of the missing ID, resolved through the root view's
     * resources.
     */
    private fun missingView(root: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    companion object {
        // @JvmField exposes INSTANCE as a static field, so Java callers read it without a getter.
        // The other arguments are the function reference's metadata: arity, owner class, name and
        // JVM signature.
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
