package app.session2

import android.content.Context
import app.common.NotificationType
import app.prefs.ContextService
import com.google.gson.Gson
import com.zalnerix.common.entities.uimodel.chat.ConversationActive

/**
 * The push that opened the app and has not been shown yet: its id, type and message, kept in
 * PUSH_PREFERENCES until the home screen takes it.
 */
class Repository(
    val context: Context,
    /** The pending push's id; -1 when there is none. */
    @JvmField val contextService: ContextService,
) {
    private val preferences = contextService.preferences

    fun getPendingMessage(): String? = preferences.getString("message", null)

    /** The conversation of a chat push that opened the app, taken once (a malformed one is dropped). */
    fun takePendingConversation(): ConversationActive? {
        if (preferences.getString("type", null) != NotificationType.NEW_MESSAGE.code) return null
        val conversation = runCatching { Gson().fromJson(getPendingMessage(), ConversationActive::class.java) }.getOrNull()
        preferences.edit().clear().apply()
        return conversation
    }

    /** Whether a push is still waiting to be shown. */
    suspend fun syncData(): Boolean = preferences.getInt(contextService.key, -1) != -1
}
