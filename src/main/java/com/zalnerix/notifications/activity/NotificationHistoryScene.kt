/*
 * Draws the notification history through NotificationHistoryLambda and, while a message from the
 * arguments is held, an alert over it; dismissing or accepting sets the message to null, which
 * removes the alert.
 */
package com.zalnerix.notifications.activity

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.R
import app.notificationhistory.NotificationHistoryActivityArgs
import app.notificationhistory.NotificationHistoryLambda

/** The notification history; the message of the push that opened it, if one did, shows over it. */
@Composable
fun NotificationHistorySceneActivity(args: NotificationHistoryActivityArgs) {
    // The current context is cast to NotificationHistoryActivity, so any other host throws here.
    NotificationHistoryLambda(LocalContext.current as NotificationHistoryActivity, 1)()
    // remember has no key, so later arguments with another message do not replace the one held.
    var message by remember { mutableStateOf(args.message) }
    message?.let {
        AlertDialog(
            onDismissRequest = { message = null },
            text = { Text(it) },
            confirmButton = { TextButton(onClick = { message = null }) { Text(stringResource(R.string.accept)) } },
        )
    }
}
