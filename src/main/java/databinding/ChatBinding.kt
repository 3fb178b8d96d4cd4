package databinding

import android.view.LayoutInflater
import android.view.View
import com.zalnerix.chat.R

/** View binding of the chat tab's fragment. */
class ChatBinding(val root: View) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = ChatBinding(inflater.inflate(R.layout.chat, null, false))
    }
}
