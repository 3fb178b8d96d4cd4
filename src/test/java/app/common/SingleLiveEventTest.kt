/*
 * Checks that a SingleLiveEvent gives a value to the observers present when it is set. It does not
 * replay that value to an observer registered later, the way a plain LiveData would.
 */
package app.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import com.Zaltalin.TgApp.AppProcess
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** One-off events, such as a navigation, reach one observer once. */
@RunWith(RobolectricTestRunner::class)
class SingleLiveEventTest {
    @get:Rule val process = AppProcess()
    /**
     * Each call builds a fresh owner that is already RESUMED, so LiveData counts its observer as
     * active and delivers to it at once. createUnsafe leaves out the registry's main-thread check.
     */
    private fun owner() = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    @Test fun anEventIsDeliveredOnceAndNotAgainToALaterObserver() {
        val event = SingleLiveEvent()
        val first = mutableListOf<Any?>()
        val second = mutableListOf<Any?>()
        event.observe(owner(), Observer<Any?> { first += it })
        event.setValue("go")
        // This observer arrives after "go" was set. A plain LiveData would hand it "go" on
        // registration, so the empty list below shows the event was consumed.
        event.observe(owner(), Observer<Any?> { second += it })
        assertEquals(listOf("go"), first)
        assertEquals(emptyList<Any?>(), second)
        event.setValue("again")
        // Only the union is checked, so this holds whether "again" reached the first observer, the
        // second or both.
        assertEquals(setOf("go", "again"), (first + second).toSet())
    }
}
