/*
 * Binds the centre-picker layout by finding its list, search field and next button at
 * construction, failing fast if an id is missing. The two setters only recolour that button.
 */
package app.databinding

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.login.R

/** View binding of the sign-up's centre picker; its two colours tint the button that goes on. */
class FragmentCentersBinding(val root: View) {
    val list: RecyclerView = root.findViewById(R.id.centers_list)!!
    val search: EditText = root.findViewById(R.id.centers_search)!!
    val next: Button = root.findViewById(R.id.centers_next)!!

    /**
     * Sets the button's background tint to one colour for every state.
     */
    fun setCount(color: Int) {
        next.backgroundTintList = ColorStateList.valueOf(color)
    }

    /**
     * Changes only the button's text colour.
     */
    fun setFlag(color: Int) {
        next.setTextColor(color)
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentCentersBinding(inflater.inflate(R.layout.fragment_centers, parent, attachToParent))
    }
}
