/*
 * Lists the exercises of a calendar session and responds to taps on them. onViewCreated builds a
 * header, flattens the session's parts into one list and gives it to an adapter that calls back
 * through ExerciseDetailCallbacks. Detail taps show a delayed loading dialog and ask
 * TrainingViewModel to load the exercise. The trainingResult observer then dismisses the dialog
 * and opens read-only workout details, while the messageEvent observer dismisses it and shows a
 * not-editable dialog on error. Share and empty-slot callbacks open the add-or-replace screen with
 * action codes 1 and 0.
 */
package com.zalnerix.training.calendar.fragment

import workoutadapter.WorkoutExercisesAdapter as ExerciseAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.nav.actions.ActionToAddOrReplaceActivity
import app.nav.actions.ActionToWorkoutDetails
import app.nav.actions.CalendarExerciseListDetailsFragmentArgs
import app.training.callbacks.ExerciseDetailCallbacks
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData
import com.zalnerix.common.entities.uimodel.training.WorkoutDetailsData
import com.zalnerix.training.R
import app.binding.ButtonRefreshBaseBinding as FragmentCalendarExerciseListDetailsBinding
import dialogs.InfoDialogFragment as InfoDialog
import dialogmodels.DialogConfig as NotEditableDialog
import workoutitems.ExerciseListData as ExerciseHeaderData
import app.common.DelayedDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.training.ui.ExerciseDialogs
import app.training.calendar.TrainingViewModel

class CalendarExerciseListDetailsFragment : Fragment(), ExerciseDetailCallbacks {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCalendarExerciseListDetailsBinding
    @JvmField
    var adapter: ExerciseAdapter? = null

    val navArgs: CalendarExerciseListDetailsFragmentArgs by navArgs()

    val viewModel: TrainingViewModel by viewModel()

    /**
     * Created in onViewCreated before the observers are registered, so dismissDialog in either
     * observer always finds it initialised.
     */
    lateinit var loadingUtil: DelayedDialog

    lateinit var navController: NavController

    /**
     * A null exercise only closes the loading dialog; a non-null one also navigates to its
     * details.
     */
    val uiStateObserver = Observer<Exercise?> { exercise ->
        loadingUtil.dismissDialog()
        if (exercise != null) {
            showExercise(exercise)
        }
    }

    /**
     * The dialog is closed on every event, but the not-editable dialog appears only when the value
     * is true.
     */
    val eventObserver = Observer<Boolean> { isError ->
        loadingUtil.dismissDialog()
        if (isError) {
            showError()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCalendarExerciseListDetailsBinding.inflate(layoutInflater)
        // These set the colour variables the data-binding layout reads.
        binding.primaryColor = viewModel.settingsRepository.appStyle.primaryColor
        binding.secondaryColor = viewModel.settingsRepository.appStyle.secondaryColor
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stored for the callback methods, which run after the view exists and use it for all
        // navigation.
        navController = view.findNavController()
        loadingUtil = DelayedDialog(
            childFragmentManager,
            viewModel.settingsRepository.appStyle.primaryColor
        )
        // The title inserts the session number into the day string; for numberSession 3, the
        // format argument is 3.
        val exerciseHeaderData = ExerciseHeaderData(
            getString(
                R.string.workouts_training_details_workout_day_title,
                navArgs.session.numberSession
            ),
            getString(R.string.exercise_details_free_workout_detail),
            null,
            navArgs.urlImage,
            navArgs.urlImageBackground
        )

        val regionalData = viewModel.settingsRepository.getRegionalConfiguration()
        // Typed Any to hold items from all three parts. Their order sets display order: 2 warm-up,
        // 5 main and 1 calm-down items give 8 entries, with the main items at indexes 2–6.
        val exerciseDatum = arrayListOf<Any>()
        exerciseDatum.addAll(navArgs.session.warmUpPart)
        exerciseDatum.addAll(navArgs.session.mainPart)
        exerciseDatum.addAll(navArgs.session.calmDownPart)
        // This fragment is passed as the callbacks, so taps in the list come back to the override
        // methods below.
        adapter = ExerciseAdapter(
            false,
            exerciseHeaderData,
            exerciseDatum,
            this,
            regionalData,
            true,
            true,
            viewModel.settingsRepository.appStyle.primaryColor,
            viewModel.settingsRepository.appStyle.secondaryColor,
            viewModel.settingsRepository.appStyle.colorHex
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        // The data is already in the arguments, so the frames are hidden and the list shown
        // straight away with no loading phase.
        binding.frameBottom.visibility = View.GONE
        binding.frameTop.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        binding.swipeRefresh.isRefreshing = false
        // Pull-to-refresh only stops the spinner; nothing is reloaded.
        binding.swipeRefresh.setOnRefreshListener {
            binding.swipeRefresh.isRefreshing = false
        }
        binding.swipeRefresh.setColorSchemeColors(
            viewModel.settingsRepository.appStyle.primaryColor
        )
        // Both LiveData observers are bound to the view lifecycle and are also removed explicitly
        // in onDestroyView.
        viewModel.trainingResult.observe(
            viewLifecycleOwner,
            uiStateObserver
        )
        viewModel.messageEvent.observe(
            viewLifecycleOwner,
            eventObserver
        )
    }

    override fun onDestroyView() {
        viewModel.trainingResult.removeObserver(uiStateObserver)
        viewModel.messageEvent.removeObserver(eventObserver)
        super.onDestroyView()
    }

    /**
     * For this callback, the fragment goes back through the activity's back dispatcher; it does
     * nothing if the fragment has no activity.
     */
    override fun showLoading() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun showExerciseDetail(exercise: Exercise) {
        // The dialog is shown before the load so the observer that receives the result has a
        // dialog to dismiss.
        loadingUtil.showDialog()
        viewModel.loadExercise(
            exercise
        )
    }

    override fun showExerciseDelete(exercise: Exercise) {
        // The delete request is sent only from the confirmation lambda, so cancelling the dialog
        // leaves the exercise untouched.
        ExerciseDialogs.showDeleteExerciseDialog(
            requireContext(),
            childFragmentManager
        ) {
            viewModel.loadExerciseDelete(exercise)
        }
    }

    /**
     * Also called by eventObserver when an error event arrives.
     */
    override fun showError() {
        val dialog = NotEditableDialog(
            getString(R.string.training_machine_not_able_to_edit_purchase_title_coach),
            getString(R.string.training_machine_not_able_to_edit_purchase_message_coach)
        )
        InfoDialog.newInstance(
            dialog,
            viewModel.settingsRepository.appStyle.primaryColor
        ).show(
            childFragmentManager,
            "NOT_EDITABLE_PRESSED_DIALOG"
        )
    }

    override fun showExerciseEdit(exercise: Exercise) {
        ExerciseDialogs.showCancelExerciseDialog(
            requireContext(),
            childFragmentManager
        ) {
            // Runs only after the cancel dialog is confirmed, passing true together with the
            // exercise.
            viewModel.loadExerciseDelete(true, exercise)
        }
    }

    override fun showExercise(exercise: Exercise) {
        // This opens the details read-only: editing is off and the validate and edit controls are
        // hidden.
        val action = ActionToWorkoutDetails(
            WorkoutDetailsData(
                exercise = exercise,
                title = getString(R.string.exercise_details_free_workout_detail),
                isEditable = false,
                hideValidate = true,
                hideEditCompontents = true
            )
        )
        // Only navigate when the action is reachable from the current destination
        if (navController.currentDestination?.getAction(R.id.action_toWorkoutDetailsController) != null) {
            navController.navigate(action)
        }
    }

    override fun showExerciseShare(exercise: Exercise) {
        // Action code 1 carries the tapped exercise and its part id, plus the session's header,
        // day and week numbers.
        val action = ActionToAddOrReplaceActivity(
            action = 1,
            basicData = AddOrReplaceBasicData(
                idWorkoutHeader = navArgs.session.idWorkoutHeader,
                idPartWorkout = exercise.idPartWorkout,
                numberSessionDay = navArgs.session.numberSessionDay,
                numberSessionWeek = navArgs.session.numberSessionWeek,
                exercise = exercise
            )
        )
        if (navController.currentDestination?.getAction(R.id.action_toAddOrReplaceActivity) != null) {
            navController.navigate(action)
        }
    }

    override fun showExerciseEmpty() {
        // Action code 0 sends no exercise, and the part id is fixed at 3 rather than taken from an
        // exercise.
        val action = ActionToAddOrReplaceActivity(
            action = 0,
            basicData = AddOrReplaceBasicData(
                idWorkoutHeader = navArgs.session.idWorkoutHeader,
                idPartWorkout = 3,
                numberSessionDay = navArgs.session.numberSessionDay,
                numberSessionWeek = navArgs.session.numberSessionWeek
            )
        )
        if (navController.currentDestination?.getAction(R.id.action_toAddOrReplaceActivity) != null) {
            navController.navigate(action)
        }
    }
}
