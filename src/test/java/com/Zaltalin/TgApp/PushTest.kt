/*
 * Feeds pushes straight into the app's messaging service and checks, per push type, the
 * notification posted, the broadcasts sent and where a tap on that notification leads. Types 4 and
 * 1 lead to the history, 2 to a chat, 3 to a machine's exercise, and an unknown type must show
 * nothing. In the background cases, the member logs in and the start activity is launched from the
 * notification's saved intent. The home is then built from what the start activity started, so the
 * push's target is reached in two hops. In the foreground, the tap leads to the target screen
 * directly.
 */
package com.Zaltalin.TgApp

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalnerix.chat.ui.activities.ConversationActivity
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.home.HomeActivity
import com.zalnerix.notifications.activity.NotificationHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push reaches the app through its messaging service, which shows it and opens the right screen from it. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    @get:Rule val backend = Backend()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read returns the notifications posted up to that moment.
     */
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /** A push as the messaging service gets it: its data and, with a title or body, its notification. */
    private fun push(data: Map<String, String>, title: String? = null, body: String? = null) {
        val extras = Bundle()
        data.forEach { (key, value) -> extras.putString(key, value) }
        // In the Firebase messaging extras format, this flag marks the push as carrying a
        // notification part; it is set only when a title or body is given.
        if (title != null || body != null) extras.putString("gcm.n.e", "1")
        title?.let { extras.putString("gcm.notification.title", it) }
        body?.let { extras.putString("gcm.notification.body", it) }
        // A new service is built and created for each push.
        Robolectric.buildService(FirebaseControlMessagingService::class.java).create().get().handleIntent(Intent().putExtras(extras))
        // Runs work the service posted to the main looper before any assertion.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** What a tap on the notification showing [text] opens. */
    private fun tapOf(text: String): Intent =
        shadowOf(notifications.single { it.extras.getCharSequence(Notification.EXTRA_TEXT) == text }.contentIntent).savedIntent

    private fun broadcasts(action: String) = shadowOf(app).broadcastIntents.filter { it.action == action }

    @Test fun aPushTappedInTheBackgroundOpensTheAppAndThenTheMessageInTheHistory() {
        push(mapOf("type" to "4", "idPush" to "2"), body = "New yoga class on Mondays")
        // Exactly one such broadcast for the push.
        assertEquals(1, broadcasts("com.Zaltalin.TgApp.THERE_IS_A_NOTIFICATION").size)
        val tap = tapOf("New yoga class on Mondays")
        // In the background the tap opens the start activity, not the history directly.
        assertEquals(MainActivity::class.java.name, tap.component?.className)

        // The member is logged in before the tap's intent is launched.
        logIn("ana@example.com", "secret1")
        val start = launch(MainActivity::class.java, tap).get()
        waitUntil { start.nextStarted() != null }
        val home = Robolectric.buildActivity(HomeActivity::class.java, start.nextStarted()).setup().get()
        // The home forwards the push to the history with its id 2 and its text.
        waitUntil { home.nextStarted()?.component?.className == NotificationHistoryActivity::class.java.name }
        val history = home.nextStarted()!!
        assertEquals(2, history.getIntExtra("idPush", 0))
        assertEquals("New yoga class on Mondays", history.getStringExtra("message"))
    }

    @Test fun aChatPushTappedInTheBackgroundOpensTheAppAndThenItsConversation() {
        push(mapOf("type" to "2", "identitySender" to "coach-1", "identityOrigin" to "room-9"), "Laura", "See you at six")
        logIn("ana@example.com", "secret1")
        val start = launch(MainActivity::class.java, tapOf("See you at six")).get()
        waitUntil { start.nextStarted() != null }
        val home = Robolectric.buildActivity(HomeActivity::class.java, start.nextStarted()).setup().get()
        // Here the home's first started intent is already the conversation, with no wait needed.
        val opened = home.nextStarted()!!
        assertEquals(ConversationActivity::class.java.name, opened.component?.className)
        @Suppress("DEPRECATION") val conversation = opened.getSerializableExtra("conversation") as ConversationActive
        // The conversation id comes from identityOrigin in the push.
        assertEquals("room-9", conversation.idConversation)
    }

    @Test fun aChatMessageReachingTheOpenHomeMarksItsChatTab() {
        val home = loginHome()
        push(mapOf("type" to "2", "identityOrigin" to "room-9"), "Laura", "See you at six")
        // With the home open, the chat push must set the chat-message flag in its view model's
        // state.
        waitUntil { home.homeViewModel.uiState.value.hasChatMessage }
    }

    @Test fun inTheForegroundAPushOpensTheHistoryAndAChatMessageItsConversation() {
        // A running MainActivity puts the app in the foreground for the pushes below.
        launch(MainActivity::class.java)
        push(mapOf("type" to "1", "idPush" to "3"), body = "The pool is closed on Sunday")
        // In the foreground the tap goes straight to the history, carrying the push's id.
        assertEquals(NotificationHistoryActivity::class.java.name, tapOf("The pool is closed on Sunday").component?.className)
        assertEquals(3, tapOf("The pool is closed on Sunday").getIntExtra("idPush", 0))

        push(mapOf("type" to "2", "identitySender" to "coach-1", "identityOrigin" to "room-9"), "Laura", "See you at six")
        val tap = tapOf("See you at six")
        assertEquals(ConversationActivity::class.java.name, tap.component?.className)
        @Suppress("DEPRECATION") val conversation = tap.getSerializableExtra("conversation") as ConversationActive
        assertEquals("room-9", conversation.idConversation)
        // The chat push also sends exactly one NEW_MESSAGE broadcast.
        assertEquals(1, broadcasts("com.Zaltalin.TgApp.NEW_MESSAGE").size)
    }

    /** In the background a machine's exercise shows as a notification (on screen, it goes to the open workout: MachineTest). */
    @Test fun aMachinesExerciseInTheBackgroundShowsANotification() {
        push(mapOf("type" to "3", "origin" to "1", "idExercise" to "44"), "Rower", "Exercise ready")
        // Origin 1 gives one notification and no machine-integration broadcast; MachineTest sends
        // origin 0 to the open workout.
        assertEquals(1, notifications.size)
        assertTrue(broadcasts("com.Zaltalin.TgApp.NEW_EXERCISE_MACHINE_INTEGRATION").isEmpty())
    }

    @Test fun aPushOfUnknownTypeShowsNothing() {
        push(mapOf("type" to "42"), body = "Ignored")
        assertTrue(notifications.isEmpty())
        // No broadcast of any action is sent either.
        assertTrue(shadowOf(app).broadcastIntents.isEmpty())
    }
}
