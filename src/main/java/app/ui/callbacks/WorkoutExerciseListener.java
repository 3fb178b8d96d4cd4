/*
 * Routes the workout screen's exercise actions to dialogs, navigation and view-model jobs, all
 * through the one WorkoutFragment it wraps. Delete and edit open dialogs that receive a runnable
 * or click listener carrying the fragment and the exercise. Detail shows the loading dialog and
 * launches a job. Empty, share and exercise-tap build navigation directions and navigate only when
 * the current destination defines the matching action. Fields the fragment sets later
 * (loadingUtil, navController) are checked, and a null one throws through KotlinHelpers.
 * showLoading triggers a back press on the host activity.
 */
package app.ui.callbacks;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.common.DelayedDialog;
import dialogmodels.DialogConfig;
import dialogs.InfoDialogFragment;
import app.nav.actions.ActionToAddOrReplaceActivity;
import app.nav.actions.ActionToWorkoutDetails;
import app.nav.actions.ExerciseSetClickListener;
import app.training.ui.ExerciseDialogs;
import app.training.callbacks.ExerciseDetailCallbacks;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController;
import androidx.lifecycle.ViewModelKt;
import app.weighing.FragmentActionRunnable;
import app.runtime.KotlinHelpers;
import app.viewmodels.RoutineSessionViewModel;
import app.viewmodels.SelectExerciseDetail;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.workout.Execution;
import com.zalnerix.common.entities.api.training.workout.RoutineSession;
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData;
import com.zalnerix.common.entities.uimodel.training.WorkoutDetailsData;
import com.zalnerix.training.R;
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment;

import java.util.ArrayList;

public final class WorkoutExerciseListener implements ExerciseDetailCallbacks {
    public final WorkoutFragment fragment;

    public WorkoutExerciseListener(WorkoutFragment workoutFragment) {
        this.fragment = workoutFragment;
    }

    @Override
    public final void showError() {
        WorkoutFragment workoutFragment = this.fragment;
        String string = workoutFragment.getString(R.string.not_edit_exercise_title);
        String string2 = workoutFragment.getString(R.string.not_edit_exercise_subtitle);
        DialogConfig dialogText = new DialogConfig(string, string2, null);
        // The tab position from business settings is handed to the dialog, and showing it on the
        // child fragment manager ties the dialog to this fragment's lifetime.
        InfoDialogFragment.newInstance(dialogText, workoutFragment.getViewModel().settingsRepo.getBusinessSettings().getAppTabPosition()).show(workoutFragment.getChildFragmentManager(), "NOT_EDITABLE_PRESSED_DIALOG");
    }

    @Override
    public final void showExerciseDelete(Exercise exercise) {
        Fragment fragment = this.fragment;
        Context context = fragment.requireContext();
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        // The dialog gets a runnable carrying this fragment, the exercise and an integer selector;
        // nothing is deleted in this method itself.
        ExerciseDialogs.showDeleteExerciseDialog(context, childFragmentManager, new FragmentActionRunnable(fragment, exercise, 2));
    }

    @Override
    public final void showExerciseDetail(Exercise exercise) {
        WorkoutFragment workoutFragment = this.fragment;
        DelayedDialog delayedDialog = workoutFragment.loadingUtil;
        if (delayedDialog == null) {
            KotlinHelpers.throwUninitializedPropertyAccessException("loadingUtil");
            throw null;
        }
        delayedDialog.showDialog();
        RoutineSessionViewModel viewModel = workoutFragment.getViewModel();
        // The loading dialog goes up first, then the job gets the exercise and the view model;
        // this method never dismisses the dialog.
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> new SelectExerciseDetail(exercise, viewModel).run(continuation), 3);
    }

    @Override
    public final void showExerciseEdit(Exercise exercise) {
        Fragment fragment = this.fragment;
        Context context = fragment.requireContext();
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        // As with delete, this method only opens the dialog; the listener it passes carries the
        // fragment, the exercise and a selector.
        ExerciseDialogs.showCancelExerciseDialog(context, childFragmentManager, new ExerciseSetClickListener(fragment, exercise, 1));
    }

    @Override
    public final void showExerciseEmpty() {
        int i = 3;
        WorkoutFragment workoutFragment = this.fragment;
        NavController navController = workoutFragment.navController;
        if (navController != null) {
            RoutineSession routineSession = workoutFragment.getViewModel().routineSession;
            // Without a routine session the header id falls back to -1 and no exercise is passed;
            // for example, with no session loaded the data is (-1, 3, numberDay, numberWeek, null)
            // and the first argument is 0.
            ActionToAddOrReplaceActivity exerciseBankState = new ActionToAddOrReplaceActivity(0, new AddOrReplaceBasicData(routineSession != null ? routineSession.getIdWorkoutHeader() : -1, i, workoutFragment.getArgs().numberDay, workoutFragment.getArgs().numberWeek, null));
            NavDestination destination = navController.getCurrentDestination();
            // NavController.navigate throws IllegalArgumentException when the current destination
            // lacks the action, for example after a quick double tap has already moved on;
            // checking first turns that case into a silent skip.
            if (destination != null && destination.getAction(R.id.action_toAddOrReplaceActivity) != null) {
                navController.navigate(exerciseBankState);
                return;
            }
            return;
        }
        // Reached only when navController is null; the helper throws, so the statement after it
        // only marks the path as ending.
        KotlinHelpers.throwUninitializedPropertyAccessException("navController");
        throw null;
    }

    @Override
    public final void showExerciseShare(Exercise exercise) {
        WorkoutFragment workoutFragment = this.fragment;
        NavController navController = workoutFragment.navController;
        if (navController != null) {
            // Unlike the empty case, the header id comes from the exercise itself, the exercise is
            // passed along, and the first argument is 1.
            ActionToAddOrReplaceActivity exerciseBankState = new ActionToAddOrReplaceActivity(1, new AddOrReplaceBasicData(exercise.getIdWorkoutHeader(), 3, workoutFragment.getArgs().numberDay, workoutFragment.getArgs().numberWeek, exercise));
            NavDestination destination = navController.getCurrentDestination();
            if (destination != null && destination.getAction(R.id.action_toAddOrReplaceActivity) != null) {
                navController.navigate(exerciseBankState);
                return;
            }
            return;
        }
        KotlinHelpers.throwUninitializedPropertyAccessException("navController");
        throw null;
    }

    @Override
    public final void showLoading() {
        ComponentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                // Going through the dispatcher lets back callbacks registered by the screen run
                // before the default back handling.
                dispatcher.onBackPressed();
            }
        }
    }

    @Override
    public final void showExercise(Exercise exercise) {
        WorkoutFragment workoutFragment = this.fragment;
        // The event is logged before the navController check, so it is recorded even when the
        // method then throws or skips navigation.
        FirebaseAnalytics.getInstance(workoutFragment.requireContext()).logEvent("Evnt_Tab_EntrenoDetalleScreen_Ejercicio", null);
        NavController navController = workoutFragment.navController;
        if (navController != null) {
            String str = workoutFragment.getArgs().title;
            // The last list given to WorkoutDetailsData always starts empty.
            ArrayList arrayList = new ArrayList();
            ArrayList<Execution> arrayList2 = null;
            RoutineSession routineSession = workoutFragment.getViewModel().routineSession;
            if (routineSession != null) {
                arrayList2 = routineSession.getExecutions();
            }
            // A missing session and a null executions list both become an empty list, so the
            // details data never holds null executions.
            if (arrayList2 == null) {
                arrayList2 = new ArrayList<>();
            }
            WorkoutDetailsData workoutDetailsData = new WorkoutDetailsData(exercise, str, arrayList2, arrayList);
            ActionToWorkoutDetails workoutDetailsDirection = new ActionToWorkoutDetails(workoutDetailsData);
            NavDestination destination = navController.getCurrentDestination();
            if (destination != null && destination.getAction(R.id.action_toWorkoutDetailsController) != null) {
                navController.navigate(workoutDetailsDirection);
                return;
            }
            return;
        }
        KotlinHelpers.throwUninitializedPropertyAccessException("navController");
        throw null;
    }
}
