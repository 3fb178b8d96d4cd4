package com.zalnerix.notifications.activity

import androidx.compose.runtime.Composable
import app.notificationhistory.NotificationHistoryActivityArgs

/** The notification history, opened on the push of [args] when one opened it. */
@Composable
fun NotificationHistorySceneActivity(args: NotificationHistoryActivityArgs) {
}
