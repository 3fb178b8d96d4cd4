package com.Zaltalin.TgApp

import androidx.navigation.fragment.NavHostFragment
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

/** Self-training: the centre's templates under their objectives, and assigning a routine. */
@RunWith(RobolectricTestRunner::class)
class SelfTrainingTest {
    @get:Rule val backend = Backend()

    /** No screen of the build assigns a routine (the first commit's screens hold no call of it), so its view model does, after Ana logs in. */
    @Test fun aRoutineIsAssignedUnderTheMembersMembership() {
        logIn("ana@example.com", "secret1")
        val viewModel = GlobalContext.get().get<ObsaLinViewModel>()
        viewModel.assignRoutine(12)
        waitUntil { viewModel.status.value != null }
        assertEquals(true, viewModel.status.value)
        assertEquals(12, backend.server.state().getAsJsonObject("selfTraining").getAsJsonObject("assigned").get("7").asInt)
    }

    /**
     * No screen of the first commit opens the templates, and their rows are not drawn (its observers are empty), so the
     * screen opens after Ana logs in, and a template opens as its row's tap would.
     */
    @Test fun theTemplatesScreenLoadsTheTemplatesGroupedByObjectiveAndOpensATemplatesSessions() {
        logIn("ana@example.com", "secret1")
        val activity = launch(ObsaLinActivity::class.java).get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostLogObsaLin) as NavHostFragment
        val templates = host.childFragmentManager.primaryNavigationFragment as ObsaLinFragment
        val viewModel = templates.getViewModel<ObsaLinDetailViewModel>()
        waitUntil { viewModel.workouts.value != null }
        assertEquals(listOf("Strength" to listOf("Full body", "Upper body"), "Endurance" to listOf("Cardio and core")),
            viewModel.workouts.value!!.rows.map { (objective, templates) -> objective.objective to templates.map { it.description } })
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
