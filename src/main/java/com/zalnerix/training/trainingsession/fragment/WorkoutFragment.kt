/*
 * Shows one day of a routine session, picked by week and day from the navigation arguments, and
 * reacts to several view-model streams. onResume and the swipe gesture call refreshRoutineSession,
 * and sessionLive then delivers the exercise list, which is wrapped in an ExerciseListAdapter
 * together with header data from the arguments. completedLive and stateLive open the satisfaction
 * dialog, the first as a plain workout and the second as a program. errorLive carries the outcome
 * of adding points and closes the DelayedDialog. Observers are attached in onViewCreated and
 * detached in onDestroyView before the view is torn down.
 */
package com.zalnerix.training.trainingsession.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ButtonRefreshBaseBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.commons.ResultData
import com.zalnerix.common.entities.uimodel.commons.Satisfaction
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen
import com.zalnerix.training.R
import app.common.DelayedDialog
import app.training.views.ResultDialogFragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.callbacks.SatisfactionListener
import app.ui.callbacks.WorkoutExerciseListener
import app.ui.callbacks.WorkoutFragmentArgs
import training.adapter.ExerciseListAdapter
import workoutitems.ExerciseListData
import com.zalnerix.common.entities.api.training.Exercise
import app.viewmodels.RoutineSessionViewModel

class WorkoutFragment : Fragment() {

    /**
     * The factory lambda reads args when the view model is first requested, here in onCreateView,
     * after the fragment's arguments bundle exists.
     */
    val viewModel: RoutineSessionViewModel by viewModel { parametersOf(args) }
    val args: WorkoutFragmentArgs by navArgs()

    lateinit var binding: ButtonRefreshBaseBinding
    lateinit var navController: NavController
    lateinit var loadingUtil: DelayedDialog
    private lateinit var fragmentHelper: ExerciseListAdapter

    /**
     * Only a true value opens the dialog; false is ignored.
     */
    private val workoutObserver = Observer<Boolean> { if (it) showSatisfactionDialog(false) }
    /**
     * The value is untyped, so only a Boolean true counts; null, false or any other object leaves
     * the screen unchanged.
     */
    private val programObserver = Observer<Any?> { if (it == true) showSatisfactionDialog(true) }
    /**
     * The loading dialog is closed for both outcomes. A non-null exercise is opened through the
     * listener, and null shows the failure toast.
     */
    private val pointsObserver = Observer<Exercise?> {
        loadingUtil.dismissDialog()
        if (it != null) workoutCallback.showExercise(it) else {
            Toast.makeText(
                requireContext(),
                R.string.lbl_msgtraining_add_points_fail,
                Toast.LENGTH_SHORT
            ).show()
        }
    }
    /**
     * sessionLive carries the day's exercises: the list replaces the top frame.
     */
    private val loadingObserver = Observer<ArrayList<Exercise>> { exercises ->
        binding.frameTop.visibility = View.GONE
        binding.swipeRefresh.isRefreshing = false
        // The header data comes from the arguments, and the two colours bound in onCreateView are
        // passed through.
        fragmentHelper = ExerciseListAdapter(ExerciseListData(args.title, args.subtitle, args.objective, null, null),
            exercises, workoutCallback, viewModel.settingsRepo.getRegionalConfiguration(), binding.primaryColor, binding.secondaryColor, args.title)
        binding.recyclerView.adapter = fragmentHelper
        binding.recyclerView.visibility = View.VISIBLE
    }
    /**
     * Declared after the observers that use it. This works because their lambdas read it only when
     * they run, after construction has finished.
     */
    private val workoutCallback = WorkoutExerciseListener(this)

    /**
     * isProgram is forwarded only to SatisfactionListener. The title, subtitle and message depend
     * on whether the user has an active member program, and in that case the message includes the
     * user's points.
     */
    fun showSatisfactionDialog(isProgram: Boolean) {
        val data = ResultData(
            title = when (viewModel.settingsRepo.getUser().isActiveWorkoutMemberProgram()) {
                true -> getString(R.string.compp_workout_feedback_title)
                else -> getString(R.string.dshb_workout_feedback_title)
            },
            subTitle = when (viewModel.settingsRepo.getUser().isActiveWorkoutMemberProgram()) {
                true -> getString(R.string.compp_workout_feedback_message)
                else -> getString(R.string.dshb_workout_feedback_message)
            },
            message =
            when (viewModel.settingsRepo.getUser().isActiveWorkoutMemberProgram()) {
                true -> getString(
                    R.string.training_feedback_msg_points,
                    viewModel.settingsRepo.getUser().getPointsWorkoutMember()
                )
                else -> getString(R.string.footer_helped_results)
            },
            resScreen = TypeResultScreen.SATISFACTION,
            levelScreen = LevelResultScreen.SUCCESS,
            satisfactionNo = Satisfaction.VERY_DIFFICULT,
            satisfactionYes = Satisfaction.VERY_EASY,
            resActionTwo = Satisfaction.FINE,
            listener = SatisfactionListener(this, isProgram)
        )
        // Shown on the child fragment manager, so the dialog belongs to this fragment.
        ResultDialogFragment()
            .apply { resultData = data }
            .show(childFragmentManager, "DIALOG_SATISFACTION_TAG")
    }

    override fun onDestroyView() {
        viewModel.completedLive().removeObserver(workoutObserver)
        viewModel.stateLive().removeObserver(programObserver)
        viewModel.errorLive().removeObserver(pointsObserver)
        viewModel.sessionLive().removeObserver(loadingObserver)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        binding.recyclerView.visibility = View.GONE
        binding.frameTop.visibility = View.VISIBLE
        // The view model's exercise collection is emptied before the week and day are requested
        // again.
        viewModel.sessionExercises().clear()
        viewModel.refreshRoutineSession(args.numberWeek, args.numberDay)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = Navigation.findNavController(view)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.setHasFixedSize(true)
        binding.actionButton.setOnClickListener {
            Toast.makeText(requireContext(), R.string.work_in_progress, Toast.LENGTH_SHORT).show()
        }
        viewModel.completedLive().observe(viewLifecycleOwner, workoutObserver)
        viewModel.stateLive().observe(viewLifecycleOwner, programObserver)
        // loadingUtil is assigned only further down. That is enough, because LiveData delivers to
        // an observer once the view lifecycle is started, which is after onViewCreated returns.
        viewModel.errorLive().observe(viewLifecycleOwner, pointsObserver)
        viewModel.sessionLive().observe(viewLifecycleOwner, loadingObserver)
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refreshRoutineSession(args.numberWeek, args.numberDay)
        }
        binding.swipeRefresh.setColorSchemeColors(binding.primaryColor)

        loadingUtil = DelayedDialog(
            childFragmentManager,
            viewModel
                .settingsRepo
                .businessSettings
                .getAppTabPosition()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged on each onCreate, so a recreated fragment logs the event again.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Training", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ButtonRefreshBaseBinding.inflate(layoutInflater)
        binding.primaryColor = viewModel.settingsRepo.businessSettings.getAppTabPosition()
        binding.secondaryColor = viewModel.settingsRepo.businessSettings.getAppPageCount()
        return binding.root
    }

}
