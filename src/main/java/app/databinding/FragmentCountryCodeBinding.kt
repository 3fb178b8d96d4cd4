/*
 * Wraps the inflated country-code layout, finding its toolbar, phone field, list and search button
 * at construction; a missing id throws at once through !!. Both setters recolour only the search
 * button, and inflate passes the parent and attach flag straight to LayoutInflater.
 */
package app.databinding

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.common.ui.ToolbarComponent
import com.zalnerix.login.R

/** View binding of the phone-code picker; its two colours tint the button that takes the chosen code. */
class FragmentCountryCodeBinding(val root: View) {
    val toolbar: ToolbarComponent = root.findViewById(R.id.country_code_toolbar)!!
    val phone: EditText = root.findViewById(R.id.country_code_phone)!!
    val list: RecyclerView = root.findViewById(R.id.country_code_list)!!
    val search: Button = root.findViewById(R.id.country_code_search)!!

    fun setCountry(color: Int) {
        // Sets the background tint, one colour for every state; setFlag below sets the text colour
        // instead.
        search.backgroundTintList = ColorStateList.valueOf(color)
    }

    fun setFlag(color: Int) {
        search.setTextColor(color)
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentCountryCodeBinding(inflater.inflate(R.layout.fragment_country_code, parent, attachToParent))
    }
}
