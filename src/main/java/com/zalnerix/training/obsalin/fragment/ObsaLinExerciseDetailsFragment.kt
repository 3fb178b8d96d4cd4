/*
 * Shows one exercise on top of the activity-scoped ObsaLinExerciseViewModel, which the exercise
 * list screen also uses. onCreateView inflates the shared program layout and applies the two
 * appearance colors. onViewCreated then wires the list, the back button and the two editability
 * observers, and starts loadObsaLin in a main-thread coroutine. Editability values posted by the
 * view model come back through the SerieEditCallbacks methods, which either leave the screen or
 * show a dialog. Video playback is reached through listAdapter, so onPause and onDestroyView both
 * act on that chain.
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
import app.training.callbacks.SerieEditCallbacks
import app.trainingsession.ui.ExerciseDetailsHolder
import app.ui.animation.AnimationHelper
import app.ui.composables.NotEditableDialog
import app.ui.dialog.toDialog
import app.viewmodel.ObsaLinExerciseViewModel
import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.training.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Screen for one exercise of a self-training session; it shares the activity-scoped
 * ObsaLinExerciseViewModel with the list screen, so editable state set there is seen here.
 */
class ObsaLinExerciseDetailsFragment : Fragment(), SerieEditCallbacks {

    private lateinit var navController: NavController
    private val viewModel: ObsaLinExerciseViewModel by activityViewModel()
    private val args: ObsaLinExerciseDetailsArgs by navArgs()
    private lateinit var binding: ProgramBinding
    /**
     * Nullable, and every use goes through safe calls, so the pause and teardown steps do nothing
     * while it is null.
     */
    private var listAdapter: ExerciseDetailsHolder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent and not attached; the returned root is what the fragment
        // manager adds to the container.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_routine_program, null, false)
        binding.progressValue = viewModel.settingsManager.appearance.primaryColor()
        binding.counterValue = viewModel.settingsManager.appearance.secondaryColor()
        return binding.root

    }

    override fun onDestroyView() {
        // Passes the same observer instances registered in onViewCreated; because the observers
        // are fields, removeObserver matches them by identity.
        viewModel.editable.removeObserver(editableObserver)
        viewModel.notEditable.removeObserver(notEditableObserver)
        // Frees the player before the view goes; onPause only stops playback, and this step
        // releases it.
        listAdapter?.liftStateListener?.binding?.videoView?.release()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        listAdapter?.liftStateListener?.binding?.videoView?.player?.setPlayWhenReady(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        binding.recyclerObsaLinContent.setHasFixedSize(true)
        binding.recyclerObsaLinContent.layoutManager = LinearLayoutManager(requireContext())
        
        viewModel.notEditable.observe(viewLifecycleOwner, notEditableObserver)
        viewModel.editable.observe(viewLifecycleOwner, editableObserver)
        binding.actionButton.setOnClickListener {
            navController.popBackStack()
        }
        binding.progressBar.visibility = View.GONE
        // launch dispatches later on the main thread, so onViewCreated returns and the fade-in
        // starts before loadObsaLin runs.
        CoroutineScope(Dispatchers.Main).launch {
            viewModel.loadObsaLin()
        }
        AnimationHelper.fadeInGroup(binding.recyclerObsaLinContent)
    }

    override fun showEditor() {
        // Editable state leads back to the previous screen through the activity's back dispatcher
        // rather than opening an editor.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun hideEditor() {
        NotEditableDialog(getString(R.string.title_not_editable), getString(R.string.error_not_editable))
            .toDialog(viewModel.settingsManager.appearance.primaryColor())
            .show(childFragmentManager, "NOT_EDITABLE_PRESSED_DIALOG")
    }

    override fun showSerie(editSerie: EditSerie) {}

    /**
     * Calls hideEditor for each emitted value, whatever that value is.
     */
    private val notEditableObserver = Observer<Boolean> {
        hideEditor()
    }
    private val editableObserver = Observer<Boolean> {
        showEditor()
    }
}
