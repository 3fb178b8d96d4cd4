package commonfunctions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.zalnerix.commonfunctions.R

/** View binding of item_header_assistant: the header assistant (the member's picture and shortcuts) as an item. */
class ItemHeaderAssistantBinding(private val rootView: View) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemHeaderAssistantBinding {
            val root = inflater.inflate(R.layout.item_header_assistant, parent, false)
            if (attachToParent) parent!!.addView(root)
            return ItemHeaderAssistantBinding(root)
        }
    }
}
