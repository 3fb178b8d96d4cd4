package notification

import android.app.Notification
import android.content.Context
import android.content.Intent
import app.common.NotificationType
import com.zalnerix.common.entities.uimodel.chat.ConversationActive

/** A chat message from [identitySender] in the conversation [identityOrigin]: its tap opens that conversation. */
class ChatMessageData(val title: String, val text: String, val identitySender: String, val identityOrigin: String, val media: String?) {
    fun build(context: Context, intent: Intent, inForeground: Boolean): Notification {
        val conversation = ConversationActive(title, text, null, true, null, identityOrigin, null, identitySender, 0)
        intent.putExtra("conversation", conversation)
        // The main screen takes the conversation as a chat push.
        if (!inForeground) intent.putExtra("PUSH_TYPE_KEY", NotificationType.NEW_MESSAGE.code)
        return pushNotification(context, CHAT_CHANNEL, title, text, intent, identityOrigin.hashCode())
    }
}
