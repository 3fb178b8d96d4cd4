/*
 * Adapts the generated binding's inflate to an untyped three-argument function: casts the
 * inflater, optional parent and attach flag, and returns the new binding.
 */
package app.ui.binding2

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.ItemLinkedTextviewBinding

object LinkedTextViewInflater : (Any?, Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val inflater = p1 as LayoutInflater
        val parent = p2 as ViewGroup?
        val attachToRoot = p3 as Boolean
        return ItemLinkedTextviewBinding.inflate(
            inflater,
            parent,
            attachToRoot
        )
    }
}
