package app.session2

import android.content.Context
import app.prefs.ContextService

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

    /** Whether a push is still waiting to be shown. */
    suspend fun syncData(): Boolean = preferences.getInt(contextService.key, -1) != -1
}
