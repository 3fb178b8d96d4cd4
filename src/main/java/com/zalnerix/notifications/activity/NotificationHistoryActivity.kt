/*
 * Hosts the notification history screen as Compose content, rendering
 * NotificationHistorySceneActivity with the navigation arguments this activity was launched with.
 */
package com.zalnerix.notifications.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.navArgs
import base.BaseActivity
import app.notificationhistory.NotificationHistoryActivityArgs
import app.notifications.sync.ProgressViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationHistoryActivity : BaseActivity() {

    /**
     * Read lazily from the launching intent's extras, the first time the composition below
     * accesses them.
     */
    private val args: NotificationHistoryActivityArgs by navArgs()

    val viewModel: ProgressViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(content = {
            NotificationHistorySceneActivity(
                args = args
            )
        })
    }
}
