package com.Zaltalin.TgApp

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalnerix.training.R
import com.zalnerix.training.trainingsession.activity.TrainingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 41: follow the assigned routine, opened as the home's training action opens it (no extras). */
@RunWith(RobolectricTestRunner::class)
class TrainingSessionTest {
    @get:Rule val backend = Backend()

    private fun sessionsTab(): TrainingActivity {
        val activity = launch(TrainingActivity::class.java).get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitUntil { list.visibility == View.VISIBLE }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return activity
    }

    @Test fun theSessionsTabListsTheRoutineSessions() {
        loggedIn()
        val activity = sessionsTab()
        assertEquals(listOf("Session 1 · week 1, day 1", "Done 2026-12-07", "Session 2 · week 1, day 2", "Pending"),
            activity.texts().filter { it.startsWith("Session") || it.startsWith("Done") || it == "Pending" })
        assertEquals(View.GONE, activity.findViewById<FrameLayout>(R.id.frameContainer)!!.visibility)
    }

    @Test fun withoutAnAssignedRoutineTheListIsEmptyAndStopsLoading() {
        loggedIn("stored-session-marc")
        val activity = sessionsTab()
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter!!.itemCount)
        assertFalse(activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!.isRefreshing)
    }
}
