/*
 * Shows past sessions for one exercise. The navigation argument supplies the workout header id and
 * the exercise id, onViewCreated asks the view model to load them, and each list published on
 * sessionsLive is handed to the data-binding layout as its sessions variable. onCreateView must
 * run first, because binding is lateinit and every later step reads it.
 */
package com.zalnerix.training.trainingsession.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import binding.HistoricalSessionsBinding
import com.zalnerix.training.R
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.zalnerix.common.entities.api.training.historical.HistoricalSession
import org.koin.androidx.viewmodel.ext.android.viewModel
import trainingsession.HistoricalSessionsFragmentArgs
import app.viewmodels.HistoricalSessionsViewModel

class HistoricalSessionsFragment : Fragment() {

    /**
     * Supplied by Koin and scoped to this fragment.
     */
    private val viewModel: HistoricalSessionsViewModel by viewModel()
    private val args: HistoricalSessionsFragmentArgs by navArgs()

    private lateinit var binding: HistoricalSessionsBinding
    private lateinit var navController: NavController

    /**
     * Replaces the whole bound list on each emission; the layout decides how it is drawn.
     */
    private val sessionObserver = Observer<List<HistoricalSession>> { sessions ->
        binding.sessions = sessions
    }

    override fun onDestroyView() {
        viewModel.sessionsLive().removeObserver(sessionObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = Navigation.findNavController(view)
        // navigateUp returns to the previous destination in the navigation graph.
        binding.toolbar.toolbarBinding.backButton.setOnClickListener { navController.navigateUp() }
        binding.toolbar.setTitle(getString(R.string.lbl_towsession))
        viewModel.sessionsLive().observe(viewLifecycleOwner, sessionObserver)
        val idWorkoutHeader = args.exercise.idWorkoutHeader
        val idExercise = args.exercise.idExercise
        // The observer is already attached, so the result reaches the binding whenever the view
        // model publishes it.
        viewModel.loadSessions(idWorkoutHeader, idExercise)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HistoricalSessionsBinding.inflate(layoutInflater)
        binding.tabIndex = viewModel.settingsRepo.businessSettings.getAppTabPosition()
        return binding.root
    }
}
