package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.R

/** View binding of a text whose marked words are links (the terms a form asks to accept). */
class ItemLinkedTextviewBinding(val root: View) {
    val linkedText: TextView = root.findViewById(R.id.linked_text)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ItemLinkedTextviewBinding(inflater.inflate(R.layout.item_linked_textview, parent, attachToParent))
    }
}
