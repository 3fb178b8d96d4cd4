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

/** Job 62: a routine opens on its session list, which loads the routine of its header from the self-training service. */
@RunWith(RobolectricTestRunner::class)
class RoutineTest {
    @get:Rule val backend = Backend()

    private fun routineOf(token: String, header: Int): ObsaLinDetailViewModel {
        loggedIn(token)
        val activity = launch(RoutineActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), RoutineActivity::class.java).putExtra("ROUTINE_KEY", header)).get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.routine_navigation) as NavHostFragment
        val sessions = host.childFragmentManager.primaryNavigationFragment as ObsaLinSessionListFragment
        return sessions.getViewModel<ObsaLinDetailViewModel>()
    }

    @Test fun theRoutineScreenLoadsTheRoutineOfItsHeader() {
        val viewModel = routineOf("stored-session", 500)
        waitUntil { viewModel.workoutResult.value != null }
        val routine = viewModel.workoutResult.value as RoutineSession
        assertEquals(500 to listOf(1, 2), routine.idWorkoutHeader to routine.sessions.map { it.numberSession })
    }

    @Test fun anotherMembersRoutineIsNotLoaded() {
        val viewModel = routineOf("stored-session-marc", 500)
        waitUntil { viewModel.workoutResult.isInitialized }
        assertNull(viewModel.workoutResult.value)
    }
}
