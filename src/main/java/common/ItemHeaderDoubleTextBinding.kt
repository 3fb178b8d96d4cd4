package common

import android.view.View
import android.widget.TextView
import app.R

/** View binding of the header with a title and a subtitle. */
class ItemHeaderDoubleTextBinding(val root: View) {
    @JvmField val title: TextView = root.findViewById<TextView>(R.id.header_title)!!
    @JvmField val subtitle: TextView = root.findViewById<TextView>(R.id.header_subtitle)!!

    companion object {
        @JvmStatic
        fun bind(view: View) = ItemHeaderDoubleTextBinding(view)
    }
}

/** A screen's header, included from the double text layout. */
class HeaderDoubleTextContainer(view: View) {
    @JvmField val headerDoubleTextBinding = ItemHeaderDoubleTextBinding.bind(view)
}
