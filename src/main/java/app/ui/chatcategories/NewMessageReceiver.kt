/*
 * Listens for the new-messages broadcast and forwards the message id to the chat list view model
 * together with the current search text and content type.
 */
package app.ui.chatcategories

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import app.chat.model.ContentType
import app.videocall.ChatListViewModel
import kotlin.jvm.internal.Ref

class NewMessageReceiver(
    val viewModel: ChatListViewModel,
    val contentTypeRef: Ref.ObjectRef<MutableState<ContentType>>,
    val searchTextState: MutableState<String>
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Broadcasts with another action, or without the id extra, are ignored.
        if (intent != null && intent.action == "com.Zaltalin.TgApp.NOTIFY_HAS_NEW_MESSAGES") {
            val messageId = intent.getStringExtra("ID_NEW_MESSAGE")
            if (messageId != null) {
                val searchText = searchTextState.value
                // The content type is read through the Ref at receive time, so a replaced state
                // holder is still picked up.
                val contentType = contentTypeRef.element.value
                viewModel.onNewMessageReceived(messageId, searchText, contentType)
            }
        }
    }
}
