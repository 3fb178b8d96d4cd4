/*
 * Stateless factory with the (inflater, parent, attach) shape that AndroidViewBinding takes: it
 * inflates the view, adds it to the parent only when asked, then binds it.
 */
package app.generated.util

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnerix.health.databinding.ItemProgressBarsBinding

object ProgressBarsBindingInflater : (LayoutInflater, ViewGroup, Boolean) -> ItemProgressBarsBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup, attachToParent: Boolean): ItemProgressBarsBinding {
        // Passing false stops inflate from attaching, so the addView below is the only way the
        // view joins the parent.
        val view = inflater.inflate(2131558739, group, false)
        if (attachToParent) {
            group.addView(view)
        }
        return ItemProgressBarsBinding.bind(view)
    }
}
