package app.di4

import app.common.NotificationType
import app.preferences.AppForegroundPreferences
import com.google.firebase.messaging.RemoteMessage
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import preferences.ChatPreferences
import preferences.ExerciseIntegrationPreferences

/** What the messaging service needs to route [message]: whether the app is in the foreground and the chat and workout preferences. */
class NotificationRouter(val message: RemoteMessage) : KoinComponent {
    @JvmField val chatPreferences: Lazy<ChatPreferences> = inject()
    @JvmField val exerciseIntegrationPreferences: Lazy<ExerciseIntegrationPreferences> = inject()
    val appState: AppForegroundPreferences by inject()

    companion object {
        /** The kind of a push by its "type" code; null for a missing or unknown code. */
        @JvmStatic fun parseType(type: String?): NotificationType? = NotificationType.entries.firstOrNull { it.code == type }
    }
}
