/*
 * Shows the series of one workout exercise, loads them through EditSeriesViewModel and reacts to
 * them through five SeriesObserver fields that differ only by index. onCreateView inflates the
 * binding and sets its primary color. onViewCreated then finds the NavController, registers the
 * observers, wires the edit and delete cards, sets up pull-to-refresh and starts the first load.
 * Save, not-editable and back events come in through ExtendedSerieEditCallbacks. onPause only
 * stops media playback, while onDestroyView detaches the observers and releases the media player.
 */
package com.zalnerix.training.trainingsession.fragment.workoutdetails

import alerts.toMessageDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import bindings.WorkoutDetailsBinding
import clicklisteners.ClickAction
import com.zalnerix.common.entities.api.training.series.EditSerie
import app.common.DelayedDialog
import details.SeriesObserver
import details.WorkoutDetailsFragmentArgs
import app.viewmodels.EditSeriesViewModel
import exerciseinfo.ExerciseInfoBinding
import dialogmodels.DialogConfig
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.training.callbacks.ExtendedSerieEditCallbacks

class WorkoutDetailsFragment :
    Fragment(),
    ExtendedSerieEditCallbacks {
    val args: WorkoutDetailsFragmentArgs by navArgs()
    var parentHost: DelayedDialog? = null
    lateinit var binding: WorkoutDetailsBinding
    var viewHolder: NavController? = null
    var exerciseInfoBinding: ExerciseInfoBinding? = null

    // Store and factory share the same owner supplier
    val viewModel: EditSeriesViewModel by viewModel()

    val cardClickListener: ClickAction = ClickAction(14, this)

    /**
     * The binding is assigned here and nowhere else, so onViewCreated, which reads binding, must
     * run after this returns.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WorkoutDetailsBinding.inflate(layoutInflater)
        // The same app tab position value is reused as the dialog tint and as the refresh spinner
        // color.
        binding.primaryColor = viewModel.settingsRepo.businessSettings.getAppTabPosition()
        return binding.root
    }

    /**
     * Picks the ids the edit is saved under: with no series in the arguments it uses the
     * exercise's header and detail ids; with, say, two series it uses the header and detail ids of
     * series[0] and ignores the second.
     */
    override fun onSaveSerie(editSerie: EditSerie) {
        if (args.series.isEmpty()) {
            viewModel.editSerie(
                args.exercise.idWorkoutHeader,
                args.exercise.idExerciseDetail,
                editSerie
            )
        } else {
            viewModel.editSerie(
                args.series[0].idWorkoutHeader,
                args.series[0].idDetail,
                editSerie
            )
        }
    }

    /**
     * Shows a message dialog built from two string resources, tinted like the rest of the screen;
     * the tag names it in childFragmentManager.
     */
    override fun onNotEditablePressed() {
        DialogConfig(
            getString(2131953093),
            getString(2131953135)
        )
            .toMessageDialog(viewModel.settingsRepo.businessSettings.getAppTabPosition())
            .show(childFragmentManager, "NOT_EDITABLE_PRESSED_DIALOG")
    }

    override fun onBackClicked() {
        // If the fragment is not attached, activity is null and nothing happens.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    //Lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewHolder = Navigation.findNavController(view)
        // Each observer is bound to viewLifecycleOwner, so updates stop once the view is destroyed
        // even before the explicit removal below.
        viewModel.state.observe(viewLifecycleOwner, stateObserver)
        viewModel.seriesData.observe(viewLifecycleOwner, dataObserver)
        viewModel.saveResult.observe(viewLifecycleOwner, saveObserver)
        viewModel.deleteResult.observe(viewLifecycleOwner, deleteObserver)
        viewModel.loading.observe(viewLifecycleOwner, loadingObserver)

        (binding.editOptions.deleteButton as CardView).setOnClickListener(cardClickListener)
        (binding.editOptions.editButton as CardView).setOnClickListener(cardClickListener)

        // A new DelayedDialog is built each time a view is created, bound to this fragment's
        // childFragmentManager.
        parentHost = DelayedDialog(childFragmentManager, viewModel.settingsRepo.businessSettings.getAppTabPosition())
        // Editing is offered only when no series were passed in and the screen is not read-only;
        // either condition hides the option.
        if (args.series.isNotEmpty() || args.readOnly) {
            (binding.editOptions.editSeriesOption as LinearLayout).visibility = View.GONE
        }
        // Pull-to-refresh repeats the same request as the first load.
        binding.swipeRefreshLayout.setOnRefreshListener {
            loadSeries()

        }
        binding.swipeRefreshLayout.setColorSchemeColors(binding.primaryColor)
        loadSeries()
    }


    /**
     * Always sends the exercise's header and detail ids plus the series list from the arguments,
     * so every reload asks for the same data.
     */
    fun loadSeries() {
        viewModel.fetchSeries(
            args.exercise.idWorkoutHeader,
            args.exercise.idExerciseDetail,
            args.series
        )
    }

    /**
     * All five observers share this fragment; the second argument, 0 to 4, is the only thing that
     * tells them apart.
     */
    val stateObserver: SeriesObserver = SeriesObserver(this, 0)
    val loadingObserver: SeriesObserver = SeriesObserver(this, 1)
    val dataObserver: SeriesObserver = SeriesObserver(this, 2)
    val saveObserver: SeriesObserver = SeriesObserver(this, 3)
    val deleteObserver: SeriesObserver = SeriesObserver(this, 4)

    override fun onDestroyView() {
        viewModel.state.removeObserver(stateObserver)
        viewModel.seriesData.removeObserver(dataObserver)
        viewModel.saveResult.removeObserver(saveObserver)
        viewModel.deleteResult.removeObserver(deleteObserver)
        viewModel.loading.removeObserver(loadingObserver)
        // The media player is released only when an exercise info binding with a holder exists;
        // otherwise this step is skipped.
        exerciseInfoBinding?.holder?.let { it.mediaView.mediaPlayer.release() }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Pausing stops playback without releasing the player, so it can resume when the fragment
        // returns.
        exerciseInfoBinding?.holder?.let { it.mediaView.mediaPlayer.playback.setPlaying(false) }
    }

    companion object {
        const val NO_POSITION = 0
    }
}
