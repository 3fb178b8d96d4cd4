package com.zalnerix.chat.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalnerix.chat.R

/** View binding of a row of the chat list's open conversations. */
class ItemConversationActiveBinding(val root: View) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ItemConversationActiveBinding(inflater.inflate(R.layout.item_conversation_active, parent, attachToParent))
    }
}
