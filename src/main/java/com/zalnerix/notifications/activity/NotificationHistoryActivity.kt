package com.zalnerix.notifications.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.navArgs
import base.BaseActivity
import app.notificationhistory.NotificationHistoryActivityArgs

class NotificationHistoryActivity : BaseActivity() {

    /**
     * The arguments are read lazily from the launching intent's extras, so they are only touched
     * once onCreate runs, after the intent is attached.
     */
    private val args: NotificationHistoryActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(content = {
            NotificationHistorySceneActivity(
                args = args
            )
        })
    }
}
