package notification

import android.app.Notification
import android.content.Context
import android.content.Intent

/** A push of the notification history: its tap hands the push to the screen it opens. */
class NotificationBuilder(val title: String, val text: String, val type: String, val idPush: Int) {
    fun build(context: Context, intent: Intent, inForeground: Boolean): Notification {
        // The notification history reads the push as idPush and message, the main screen as PUSH_*.
        if (inForeground) intent.putExtra("idPush", idPush).putExtra("message", text)
        else intent.putExtra("PUSH_TYPE_KEY", type).putExtra("PUSH_ID", idPush).putExtra("PUSH_MESSAGE", text)
        return pushNotification(context, GENERAL_CHANNEL, title, text, intent, idPush)
    }
}
