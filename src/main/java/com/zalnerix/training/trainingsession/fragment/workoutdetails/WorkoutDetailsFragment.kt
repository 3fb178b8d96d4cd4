package com.zalnerix.training.trainingsession.fragment.workoutdetails

import alerts.toMessageDialog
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
import factorysuppliers.ViewModelFactorySupplier
import fragmentsuppliers.FragmentSupplier
import fragmentviewmodels.FragmentViewModels
import messages.MessageData
import navigation.ArgsLazy
import navigation.NavigationController
import app.training.callbacks.ExtendedSerieEditCallbacks
import storesuppliers.ViewModelStoreSupplier

class WorkoutDetailsFragment :
    Fragment(),
    ExtendedSerieEditCallbacks {
    /**
     * Navigation args are read lazily, so they are only touched once the fragment has its
     * arguments.
     */
    val args: WorkoutDetailsFragmentArgs by ArgsLazy(WorkoutDetailsFragmentArgs::class, FragmentSupplier(4, this))
    var parentHost: DelayedDialog? = null
    lateinit var binding: WorkoutDetailsBinding
    var viewHolder: NavigationController? = null
    var exerciseInfoBinding: ExerciseInfoBinding? = null

    // Store and factory share the same owner supplier
    val viewModel: EditSeriesViewModel by run {
        val ownerSupplier = FragmentSupplier(5, this)
        val scope = com.bumptech.glide.d_2.N(this)
        val factorySupplier = ViewModelFactorySupplier(ownerSupplier, null, scope, 19)
        FragmentViewModels.createViewModelLazy(
            this,
            EditSeriesViewModel::class,
            ViewModelStoreSupplier(ownerSupplier, 27),
            factorySupplier
        )
    }

    val cardClickListener: ClickAction = ClickAction(14, this)

    override fun b0(inflater: LayoutInflater, group: ViewGroup?): View {
        binding = WorkoutDetailsBinding.inflate(layoutInflater)
        binding.primaryColor = viewModel.appConfig.branding.primaryColor()
        return binding.root
    }

    /**
     * With no series passed in, the edit is keyed by the exercise's workout header and exercise
     * detail; otherwise only the first series' header and detail ids are used.
     */
    override fun onSaveSerie(editSerie: EditSerie) {
        if (args.series.isEmpty()) {
            viewModel.editSerie(
                args.exercise.getIdWorkoutHeader(),
                args.exercise.getIdExerciseDetail(),
                editSerie
            )
        } else {
            viewModel.editSerie(
                args.series[0].getIdWorkoutHeader(),
                args.series[0].getIdDetail(),
                editSerie
            )
        }
    }

    override fun onNotEditablePressed() {
        MessageData(
            getString(2131953093),
            getString(2131953135)
        )
            .toMessageDialog(viewModel.appConfig.branding.primaryColor())
            .show(childFragmentManager, "NOT_EDITABLE_PRESSED_DIALOG")
    }

    override fun onBackClicked() {
        H()?.F?.c()
    }

    //Lifecycle
    override fun n0(view: View) {
        viewHolder = com.bumptech.glide.c_2.k0(view)
        // The five observers are registered against Q() and removed one by one in d0; a LiveData
        // added here needs a matching removal there.
        viewModel.state.e(Q(), stateObserver)
        viewModel.seriesData.e(Q(), dataObserver)
        viewModel.saveResult.e(Q(), saveObserver)
        viewModel.deleteResult.e(Q(), deleteObserver)
        viewModel.loading.e(Q(), loadingObserver)

        (binding.editOptions.deleteButton as CardView).setOnClickListener(cardClickListener)
        (binding.editOptions.editButton as CardView).setOnClickListener(cardClickListener)

        // Created after the view exists because it needs childFragmentManager and the branding
        // color.
        parentHost = DelayedDialog(childFragmentManager, viewModel.appConfig.branding.primaryColor())
        // Adding a series is hidden when series were passed in or the screen is read-only, so only
        // an empty, editable exercise offers it.
        if (args.series.isNotEmpty() || args.readOnly) {
            (binding.editOptions.editSeriesOption as LinearLayout).visibility = View.GONE
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            loadSeries()

        }
        binding.swipeRefreshLayout.setColorSchemeColors(binding.primaryColor)
        // Loads once on view creation; the swipe refresh repeats the same request with the same
        // args.
        loadSeries()
    }


    fun loadSeries() {
        viewModel.fetchSeries(
            args.exercise.getIdWorkoutHeader(),
            args.exercise.getIdExerciseDetail(),
            args.series
        )
    }

    /**
     * Each observer shares one class and is told apart by its index, 0 to 4, which must match the
     * LiveData it is attached to.
     */
    val stateObserver: SeriesObserver = SeriesObserver(this, 0)
    val loadingObserver: SeriesObserver = SeriesObserver(this, 1)
    val dataObserver: SeriesObserver = SeriesObserver(this, 2)
    val saveObserver: SeriesObserver = SeriesObserver(this, 3)
    val deleteObserver: SeriesObserver = SeriesObserver(this, 4)

    override fun d0() {
        // Observers are removed before the media player is released so no late update touches a
        // released player.
        viewModel.state.j(stateObserver)
        viewModel.seriesData.j(dataObserver)
        viewModel.saveResult.j(saveObserver)
        viewModel.deleteResult.j(deleteObserver)
        viewModel.loading.j(loadingObserver)
        exerciseInfoBinding?.holder?.let { it.mediaView.mediaPlayer.release() }
        // Flags the lifecycle callback as called
        b0 = true
    }

    /**
     * Pausing only stops playback; the player is released in d0, when the view goes away.
     */
    override fun h0() {
        // Flags the lifecycle callback as called
        b0 = true
        exerciseInfoBinding?.holder?.let { it.mediaView.mediaPlayer.playback.setPlaying(false) }
    }

    companion object {
        const val NO_POSITION = 0
    }
}
