/*
 * Opens a routine screen by intent with a ROUTINE_KEY header id and reaches the session list's
 * view model through the navigation host. The tests then wait on that view model's workoutResult.
 * A routine loads with its sessions for Ana, while for another member it stays empty.
 */
package com.Zaltalin.TgApp

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.zalnerix.common.entities.api.training.workout.RoutineSession
import com.zalnerix.training.obsalin.fragment.ObsaLinSessionListFragment
import com.zalnerix.workout.R
import com.zalnerix.workout.activities.RoutineActivity
import obsalin.ObsaLinDetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A routine opens on its session list, which loads the routine of its header from the self-training service. */
@RunWith(RobolectricTestRunner::class)
class RoutineTest {
    @get:Rule val backend = Backend()

    /** The routine of [header] opened, as nothing in the build opens it, after the member of [email] logs in. */
    private fun routineOf(header: Int, email: String = "ana@example.com", password: String = "secret1", centre: String? = null): ObsaLinDetailViewModel {
        // Logs in first so the routine is requested as this member. The session list is the
        // navigation host's primary fragment, and Koin's getViewModel on that fragment returns the
        // instance the fragment itself uses.
        logIn(email, password, centre)
        val activity = launch(RoutineActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), RoutineActivity::class.java).putExtra("ROUTINE_KEY", header)).get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.routine_navigation) as NavHostFragment
        val sessions = host.childFragmentManager.primaryNavigationFragment as ObsaLinSessionListFragment
        return sessions.getViewModel<ObsaLinDetailViewModel>()
    }

    @Test fun theRoutineScreenLoadsTheRoutineOfItsHeader() {
        val viewModel = routineOf(500)
        waitUntil { viewModel.workoutResult.value != null }
        val routine = viewModel.workoutResult.value as RoutineSession
        assertEquals(500 to listOf(1, 2), routine.idWorkoutHeader to routine.sessions.map { it.numberSession })
    }

    @Test fun anotherMembersRoutineIsNotLoaded() {
        val viewModel = routineOf(500, "marc@example.com", "secret2", "Central Gym")
        // isInitialized becomes true once any value is set, even null, so this waits for the load
        // to end rather than for data.
        waitUntil { viewModel.workoutResult.isInitialized }
        assertNull(viewModel.workoutResult.value)
    }
}
