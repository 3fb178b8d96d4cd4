/*
 * Lists the exercises of one self-training session passed in through navigation arguments and
 * opens the details screen for a tapped exercise. A header built from the session's name and image
 * URLs goes to an ExerciseInfoHolder adapter, together with the exercise list and the appearance
 * and regional settings. That adapter calls back into ExerciseCallbacks. Editability comes from
 * the activity-scoped ObsaLinExerciseViewModel: a true notEditable shows a dialog, and a true
 * editable goes back.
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
import app.header.HeaderData
import app.training.callbacks.ExerciseCallbacks
import app.trainingsession.ui.ExerciseInfoHolder
import app.ui.animation.AnimationHelper
import app.ui.composables.NotEditableDialog
import app.ui.dialog.toDialog
import app.viewmodel.ObsaLinExerciseViewModel
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.uimodel.training.ObsaLinExerciseDetailsInfo
import com.zalnerix.training.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ObsaLinExerciseListFragment : Fragment(), ExerciseCallbacks {

    /**
     * Read from navigation arguments; obsaLinSession supplies the header, the exercise list and
     * the ids passed on to the details screen.
     */
    private val listViewModel: ObsaLinExerciseListViewModel by navArgs()
    private val viewModel: ObsaLinExerciseViewModel by activityViewModel()
    private lateinit var navController: NavController
    private lateinit var binding: ProgramBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_routine_program,
            null,
            false
        )
        binding.progressValue = viewModel.settingsManager.appearance.primaryColor()
        binding.counterValue = viewModel.settingsManager.appearance.secondaryColor()

        return binding.root

    }

    override fun onDestroyView() {
        viewModel.editable.removeObserver(editableObserver)
        viewModel.notEditable.removeObserver(notEditableObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        // Only the session name and the two image URLs vary from one session to the next.
        val obsaLinDetailsInfo = HeaderData(
            listViewModel.obsaLinSession.session,
            "",
            null,
            listViewModel.obsaLinSession.urlImage,
            listViewModel.obsaLinSession.urlImageBackground
        )

        binding.recyclerObsaLinContent.setHasFixedSize(true)
        binding.recyclerObsaLinContent.layoutManager = LinearLayoutManager(context)
        binding.recyclerObsaLinContent.adapter = ExerciseInfoHolder(
            activityName = obsaLinDetailsInfo,
            listExercise = listViewModel.obsaLinSession.listExercise,
            exerciseListener = this,
            viewsRegulator = viewModel.settingsManager.regionalSettings(),
            level = viewModel.settingsManager.appearance.primaryColor(),
            units = viewModel.settingsManager.appearance.secondaryColor(),
            username = viewModel.settingsManager.appearance.userName()
        )
        // The list is filled synchronously from the arguments, so the spinner is hidden at once
        // with no loading phase.
        binding.progressBar.visibility = View.GONE
        AnimationHelper.fadeInGroup(binding.recyclerObsaLinContent)

        // Because the view model is activity-scoped, a value set while another screen was showing
        // is delivered again to these new observers once this view starts.
        viewModel.notEditable.observe(viewLifecycleOwner, notEditableObserver)
        viewModel.editable.observe(viewLifecycleOwner, editableObserver)
        binding.actionButton.setOnClickListener {
            navController.popBackStack()
        }
    }

    override fun showExercise(exercise: Exercise) {
        val navController = navController
        // Bundles the training id, session and tapped exercise into one value for the details
        // destination.
        val navValue = ShowExerciseArgs(
            ObsaLinExerciseDetailsInfo(
                trainingId = listViewModel.obsaLinSession.id,
                session = listViewModel.obsaLinSession.session,
                exercise = exercise
            )
        )

        // Navigate only if the action is available from the current destination
        if (
            navController.currentDestination?.getAction(R.id.obsaLinExerciseListFragment_to_obsaLinDetailsFragment) != null
        ) {
            // Without the guard, a second tap after the first navigation has moved the current
            // destination would call navigate with an action that no longer applies, which the
            // navigation library rejects with an exception.
            navController.navigate(navValue)
        }
    }

    override fun showError() {
        NotEditableDialog(getString(R.string.popup_routine_end_not_editable_title), getString(R.string.error_not_editable))
            .toDialog(viewModel.settingsManager.appearance.primaryColor())
            .show(childFragmentManager, "NOT_EDITABLE_PRESSED_DIALOG")
    }

    override fun showLoading() {
        // Leaves this screen through the activity's back dispatcher, the same as pressing back.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * [notEditableObserver] shows the popup to inform if the template is
     * not editable
     */

    private val notEditableObserver = Observer<Boolean> {
        // False values are ignored, so only a true notEditable shows the dialog.
        if (it) showError()
    }

    private val editableObserver = Observer<Boolean> {
        if (it) showLoading()
    }
}
