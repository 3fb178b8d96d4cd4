package notification

import android.app.Notification
import android.content.Context
import android.content.Intent
import app.common.NotificationType
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin

/** A gym machine's exercise pushed to the member's workout: its tap opens the app with it. */
class WorkoutExerciseData(
    val title: String,
    val text: String,
    val idPush: Int,
    @JvmField val mobileOrigin: WorkoutMobileOrigin,
    @JvmField val idExercise: Int?,
) {
    fun build(context: Context, intent: Intent, inForeground: Boolean): Notification {
        intent.putExtra("PUSH_TYPE_KEY", NotificationType.WORKOUT_NOTIFICATION.code).putExtra("PUSH_ID", idPush)
            .putExtra("origin", mobileOrigin.id).putExtra("idExercise", idExercise)
        return pushNotification(context, GENERAL_CHANNEL, title, text, intent, idPush)
    }
}
