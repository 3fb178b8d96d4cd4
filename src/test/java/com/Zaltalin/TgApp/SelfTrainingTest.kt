package com.Zaltalin.TgApp

import androidx.navigation.fragment.NavHostFragment
import app.preferences.ConfigStore
import com.zalnerix.common.entities.api.training.workout.RoutineSession
import com.zalnerix.training.R
import com.zalnerix.training.obsalin.activity.ObsaLinActivity
import com.zalnerix.training.obsalin.fragment.ObsaLinFragment
import com.zalnerix.training.obsalin.fragment.ObsaLinSessionListFragment
import com.zalnerix.training.obsalin.fragment.SessionListArgs
import obsalin.ObsaLinDetailViewModel
import obsalin.ObsaLinViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Self-training (job 45): the centre's templates under their objectives, and assigning a routine. */
@RunWith(RobolectricTestRunner::class)
class SelfTrainingTest {
    @get:Rule val backend = Backend()

    @Test fun theTemplatesAreGroupedByObjective() {
        memberAt("stored-session", "1")
        val viewModel = GlobalContext.get().get<ObsaLinDetailViewModel>()
        viewModel.loadTemplates()
        waitUntil { viewModel.workouts.value != null }
        assertEquals(listOf("Strength" to listOf("Full body", "Upper body"), "Endurance" to listOf("Cardio and core")),
            viewModel.workouts.value!!.rows.map { (objective, templates) -> objective.objective to templates.map { it.description } })
    }

    @Test fun aRoutineIsAssignedUnderTheMembersMembership() {
        memberAt("stored-session", "1")
        ConfigStore(RuntimeEnvironment.getApplication()).setUserId(7)
        val viewModel = GlobalContext.get().get<ObsaLinViewModel>()
        viewModel.assignRoutine(12)
        waitUntil { viewModel.status.value != null }
        assertEquals(true, viewModel.status.value)
        assertEquals(12, backend.server.state().getAsJsonObject("selfTraining").getAsJsonObject("assigned").get("7").asInt)
    }

    @Test fun theTemplatesScreenLoadsTheTemplatesAndOpensATemplatesSessions() {
        memberAt("stored-session", "1")
        val activity = launch(ObsaLinActivity::class.java).get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostLogObsaLin) as NavHostFragment
        val templates = host.childFragmentManager.primaryNavigationFragment as ObsaLinFragment
        val viewModel = templates.getViewModel<ObsaLinDetailViewModel>()
        waitUntil { viewModel.workouts.value != null }
        val upperBody = viewModel.workouts.value!!.rows.flatMap { it.second }.first { it.description == "Upper body" }
        templates.openRoutine(upperBody)
        waitUntil { host.childFragmentManager.primaryNavigationFragment is ObsaLinSessionListFragment }
        val sessions = host.childFragmentManager.primaryNavigationFragment as ObsaLinSessionListFragment
        assertEquals(2, SessionListArgs.fromBundle(sessions.requireArguments()).idWorkoutHeader)
        val routine = sessions.getViewModel<ObsaLinDetailViewModel>().workoutResult
        waitUntil { routine.value != null }
        assertEquals(listOf(1, 2), (routine.value as RoutineSession).sessions.map { it.numberSession })
    }
}
