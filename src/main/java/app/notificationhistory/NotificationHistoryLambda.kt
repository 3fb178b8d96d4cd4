/*
 * Supplies the Compose content for the notification history activity, and calling an instance runs
 * renderContent.
 */
package app.notificationhistory

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.rememberLazyListState
import app.theme.AppTheme
import com.zalnerix.notifications.activity.NotificationHistoryActivity
import ui.NotificationHistoryView

internal class NotificationHistoryLambda(
    private val activity: NotificationHistoryActivity,
    private val variant: Int
) {

    // Variant 0 draws the history screen; any other variant wraps variant 0 in the app theme.
    @Composable
    fun renderContent() {
        when (variant) {
            // The scroll state is remembered across recompositions, and back presses go to the
            // activity's own handler.
            0 -> NotificationHistoryView(
                rememberLazyListState(),
                activity::onBackPressed,
                activity.viewModel
            )
            else -> AppTheme {
                // A new variant-0 instance is invoked inside the theme, so the screen is drawn
                // once, themed.
                NotificationHistoryLambda(activity, 0)()
            }
        }
    }

    @Composable
    operator fun invoke() {
        renderContent()
    }
}
