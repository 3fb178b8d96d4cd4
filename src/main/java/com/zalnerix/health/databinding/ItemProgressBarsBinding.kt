/*
 * Binds a layout holding two progress bars. Both are looked up when the binding is built, and
 * construction throws if either id is missing under the given view.
 */
package com.zalnerix.health.databinding

import android.view.View
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import com.zalnerix.health.R

/** View binding of the weight details' two progress bars. */
class ItemProgressBarsBinding(private val rootView: View) : ViewBinding {
    val primaryProgressBar: ProgressBar = rootView.findViewById<ProgressBar>(R.id.primaryProgressBar)!!
    val secondaryProgressBar: ProgressBar = rootView.findViewById<ProgressBar>(R.id.secondaryProgressBar)!!

    override fun getRoot() = rootView

    companion object {
        @JvmStatic fun bind(view: View) = ItemProgressBarsBinding(view)
    }
}
