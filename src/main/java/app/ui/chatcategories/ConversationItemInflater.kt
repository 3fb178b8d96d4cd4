/*
 * Supplies a function object that inflates the active-conversation item view binding, in the shape
 * a binding-based adapter can take as its inflater.
 */
package app.ui.chatcategories

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnerix.chat.databinding.ItemConversationActiveBinding

object ConversationItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemConversationActiveBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemConversationActiveBinding {
        return ItemConversationActiveBinding.inflate(inflater, parent, attachToParent)
    }
}
