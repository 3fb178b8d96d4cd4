/*
 * Opens the notification history the way the home's notification action does, then checks date
 * grouping, deletion and clearing against the fake server's pushes. The three expected push texts
 * are listed once and used to filter the screen texts, so other labels on screen do not affect the
 * comparisons.
 */
package com.Zaltalin.TgApp

import com.zalnerix.notifications.activity.NotificationHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The member's notification history by date, deleting a push and clearing it all. */
@RunWith(RobolectricTestRunner::class)
class NotificationHistoryTest {
    @get:Rule val backend = Backend()
    private val pushes = listOf("New yoga class on Mondays", "Your membership renews next week", "The pool is closed on Sunday")

    /** The history as the home screen's notification action opens it: with no push. */
    private fun history(): NotificationHistoryActivity {
        val home = loginHome()
        waitUntil { "Notifications" in home.screenTexts() }
        home.tap("Notifications")
        val intent = home.nextStarted()!!
        // The home passes -1 as idPush for a history with no specific push; 0 is only the default
        // if the extra were missing.
        assertEquals(-1, intent.getIntExtra("idPush", 0))
        return Robolectric.buildActivity(NotificationHistoryActivity::class.java, intent).setup().get()
    }

    @Test fun thePushesShowNewestFirstUnderTheirDates() {
        val history = history()
        waitUntil { pushes[0] in history.screenTexts() }
        // Keeps only date headers and the known texts, so the order must be the newest date with
        // its two pushes, then the older date with its push.
        assertEquals(listOf("2026-12-12", pushes[0], pushes[1], "2026-12-10", pushes[2]),
            history.screenTexts().filter { it.startsWith("2026") || it in pushes })
    }

    @Test fun aDeletedPushLeavesTheHistoryAndClearingEmptiesIt() {
        val history = history()
        waitUntil { pushes[0] in history.screenTexts() }
        history.tap("Delete")
        waitUntil { pushes[0] !in history.screenTexts() }
        // The first push is the one removed, and the other two keep their order.
        assertEquals(listOf(pushes[1], pushes[2]), history.screenTexts().filter { it in pushes })
        history.tap("Clear")
        waitUntil { history.screenTexts().none { it in pushes } }
        // Recreating the activity reloads the list, so an empty list afterwards shows the clear
        // was kept on the server, not only hidden on screen.
        history.recreate()
        waitUntil { history.screenTexts().none { it in pushes } }
    }
}
