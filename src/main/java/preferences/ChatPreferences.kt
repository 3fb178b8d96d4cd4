package preferences

import android.content.Context
import android.content.SharedPreferences

/** What the device keeps about the chat: how chat notifications show and which conversation is open. */
class ChatPreferences(context: Context) {
    @JvmField val preferences: SharedPreferences = context.getSharedPreferences("chat_preferences", Context.MODE_PRIVATE)
    @JvmField val notificationByCenterKey = "notification_by_center"
    @JvmField val notificationModeKey = "notification_mode"
    @JvmField val selectedConversationKey = "selected_conversation"

    /** The conversation on screen, whose new messages need no notification; null when none is. */
    fun selectConversation(identity: String?) = preferences.edit().putString(selectedConversationKey, identity).apply()
}
