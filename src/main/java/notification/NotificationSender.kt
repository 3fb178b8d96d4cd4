package notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.Zaltalin.TgApp.R
import java.util.concurrent.atomic.AtomicInteger

/** The channels App creates: general pushes and chat messages. */
internal const val GENERAL_CHANNEL = "zalnerix_general_channel_01"
internal const val CHAT_CHANNEL = "zalnerix_chat_channel_02"

/** A notification on [channel] whose tap opens [intent]; [requestCode] keeps the taps of different pushes apart. */
internal fun pushNotification(context: Context, channel: String, title: String, text: String, intent: Intent, requestCode: Int): Notification {
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    val tap = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    return NotificationCompat.Builder(context, channel)
        .setSmallIcon(R.drawable.ic_push_notification)
        .setContentTitle(title)
        .setContentText(text)
        .setAutoCancel(true)
        .setContentIntent(tap)
        .build()
}

object NotificationSender {
    private val ids = AtomicInteger()

    /** Posts [notification] beside those already shown. */
    @JvmStatic fun sendNotification(context: Context, notification: Notification) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(ids.incrementAndGet(), notification)
    }
}
