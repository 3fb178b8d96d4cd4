/*
 * Shows the sessions of the workout whose id arrives in the navigation arguments. The workout is
 * reloaded from a fragment-scoped ObsaLinViewModel every time the screen resumes. Colors and
 * editability come from the activity-scoped ObsaLinExerciseViewModel, which the exercise list and
 * details screens share. onViewCreated registers three observers and onDestroyView removes the
 * same instances, while onResume puts the view into its loading state before asking for the
 * workout.
 */
package com.zalnerix.training.obsalin.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ProgramBinding
import app.viewmodel.ObsaLinExerciseViewModel
import obsalin.ObsaLinDetailViewModel as ObsaLinViewModel
import com.zalnerix.training.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ObsaLinSessionListFragment : Fragment() {

    private val sessionViewModel: ObsaLinViewModel by viewModel()
    /**
     * Activity-scoped, so its settings and editability values are the same instance the other
     * exercise screens use.
     */
    private val exerciseViewModel: ObsaLinExerciseViewModel by activityViewModel()
    private val navArgs: SessionListArgs by navArgs()
    private lateinit var navController: NavController
    private lateinit var binding: ProgramBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<ProgramBinding>(
            layoutInflater,
            R.layout.fragment_routine_program,
            null,
            false
        ).apply {
            counterValue = exerciseViewModel.settingsManager.appearance.secondaryColor()
            progressValue = exerciseViewModel.settingsManager.appearance.primaryColor()
        }
        return binding.root

    }

    override fun onDestroyView() {
        sessionViewModel.workoutResult.removeObserver(detailsObserver)
        exerciseViewModel.editable.removeObserver(listObserver)
        exerciseViewModel.notEditable.removeObserver(errorObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        sessionViewModel.workoutResult.observe(viewLifecycleOwner, detailsObserver)
        exerciseViewModel.notEditable.observe(viewLifecycleOwner, errorObserver)
        exerciseViewModel.editable.observe(viewLifecycleOwner, listObserver)
        binding.actionButton.setOnClickListener {
            // Back pops only this destination from the navigation stack.
            navController.popBackStack()
        }
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, not only the first, so coming back to this screen hides the list,
        // shows the spinner again and reloads the workout rather than keeping what was shown
        // before.
        binding.recyclerView.visibility = View.GONE
        binding.leftContainer.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        // The id comes from the "idWorkoutHeader" argument set by ObsaLinFragment.
        sessionViewModel.loadWorkout(navArgs.idWorkoutHeader)
    }

    private val detailsObserver = Observer<Any?> {

    }

    private val listObserver = Observer<Boolean> {

    }

    private val errorObserver = Observer<Boolean> {

    }
}
