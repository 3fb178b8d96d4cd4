package com.Zaltalin.TgApp

import android.content.Intent
import app.preferences.ConfigStore
import com.zalnerix.notifications.activity.NotificationHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Jobs 20 and 21: the member's notification history by date, deleting a push and clearing it all. */
@RunWith(RobolectricTestRunner::class)
class NotificationHistoryTest {
    @get:Rule val backend = Backend()
    private val app get() = RuntimeEnvironment.getApplication()
    private val pushes = listOf("New yoga class on Mondays", "Your membership renews next week", "The pool is closed on Sunday")

    /** The history as the home screen's notification action opens it: with no push. */
    private fun history(): NotificationHistoryActivity {
        ConfigStore(app).setToken("stored-session")
        val home = launch(MainActivity::class.java).get().nextStarted()!!
        assertEquals("com.zalnerix.home.HomeActivity", home.component?.className)
        val intent = Intent(app, NotificationHistoryActivity::class.java).putExtra("idPush", -1).putExtra("message", null as String?)
        return Robolectric.buildActivity(NotificationHistoryActivity::class.java, intent).setup().get()
    }

    @Test fun thePushesShowNewestFirstUnderTheirDates() {
        val history = history()
        waitUntil { pushes[0] in history.screenTexts() }
        assertEquals(listOf("2026-12-12", pushes[0], pushes[1], "2026-12-10", pushes[2]),
            history.screenTexts().filter { it.startsWith("2026") || it in pushes })
    }

    @Test fun aDeletedPushLeavesTheHistoryAndClearingEmptiesIt() {
        val history = history()
        waitUntil { pushes[0] in history.screenTexts() }
        history.tap("Delete")
        waitUntil { pushes[0] !in history.screenTexts() }
        assertEquals(listOf(pushes[1], pushes[2]), history.screenTexts().filter { it in pushes })
        history.tap("Clear")
        waitUntil { history.screenTexts().none { it in pushes } }
        history.recreate()
        waitUntil { history.screenTexts().none { it in pushes } }
    }
}
