package app.notificationhistory

import androidx.compose.runtime.Composable
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import com.zalnerix.notifications.activity.NotificationHistoryActivity
import ui.NotificationHistoryView

internal class NotificationHistoryLambda(
    private val activity: NotificationHistoryActivity,
    private val variant: Int
) {

    // Variant 0 draws the history screen; any other variant wraps variant 0 in e_2.d.
    @Composable
    fun renderContent() {
        when (variant) {
            0 -> NotificationHistoryView(
                c_2.Q0(),
                activity::onBackPressed,
                activity.viewModel
            )
            else -> e_2.d {
                // This builds a variant-0 instance and invokes it, so the wrapped content is
                // always the plain history screen and the nesting never recurses further.
                NotificationHistoryLambda(activity, 0)()
            }
        }
    }

    /**
     * Invoking the object renders the same content as renderContent.
     */
    @Composable
    operator fun invoke() {
        renderContent()
    }
}
