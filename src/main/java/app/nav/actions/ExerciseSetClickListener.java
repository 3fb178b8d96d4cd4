/*
 * Handles the option picked in a result-option picker for one exercise, for one of two host
 * fragments chosen by numVar: 0 casts the host to CalendarExerciseListDetailsFragment, and any
 * other value casts it to WorkoutFragment. In both cases it shows the host's loading dialog, then
 * launches a coroutine in the host view model's scope that updates or reloads the exercise for the
 * chosen option.
 */
package app.nav.actions;

import app.training.views.ResultOptionListener;

import app.viewmodels.ReloadExerciseById;
import app.viewmodels.RoutineSessionViewModel;

import androidx.fragment.app.Fragment;

import app.common.DelayedDialog;
import app.runtime.KotlinHelpers;
import androidx.lifecycle.ViewModelKt;
import app.training.calendar.TrainingViewModel;
import app.training.calendar.UpdateCalendarExerciseSet;

import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.training.calendar.fragment.CalendarExerciseListDetailsFragment;
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment;

public final class ExerciseSetClickListener implements ResultOptionListener {
    public final Exercise exercise;
    public final Fragment fragment;
    public final int numVar;

    public ExerciseSetClickListener(Fragment host, Exercise exercise, int i) {
        this.numVar = i;
        this.fragment = host;
        this.exercise = exercise;
    }

    /**
     * The option index i is zero-based and is passed on as i + 1, so choosing the first option (i
     * = 0) sends 1.
     */
    @Override
    public final void onOptionSelected(int i) {
        Fragment host = this.fragment;
        switch (this.numVar) {
            case 0:
                // The cast throws ClassCastException if numVar 0 is paired with a host of another
                // type; the same applies to the WorkoutFragment cast below.
                CalendarExerciseListDetailsFragment calendarExerciseListDetailsFragment = (CalendarExerciseListDetailsFragment) host;
                DelayedDialog delayedDialog = calendarExerciseListDetailsFragment.loadingUtil;
                if (delayedDialog != null) {
                    delayedDialog.showDialog();
                    TrainingViewModel viewModel = calendarExerciseListDetailsFragment.getViewModel();
                    // The header id and the session's week and day numbers are read here, on the
                    // calling thread, and captured by the coroutine block instead of being read
                    // when the block runs.
                    int idWorkoutHeader = this.exercise.getIdWorkoutHeader();
                    int numberSessionWeek = calendarExerciseListDetailsFragment.getNavArgs().session.getNumberSessionWeek();
                    int numberSessionDay = calendarExerciseListDetailsFragment.getNavArgs().session.getNumberSessionDay();
                    KotlinHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> new UpdateCalendarExerciseSet(viewModel, this.exercise, idWorkoutHeader, i + 1, numberSessionWeek, numberSessionDay).run(continuation), 3);
                    return;
                }
                KotlinHelpers.throwUninitializedPropertyAccessException("loadingUtil");
                throw null;
            default:
                WorkoutFragment workoutFragment = (WorkoutFragment) host;
                DelayedDialog delayedDialog2 = workoutFragment.loadingUtil;
                if (delayedDialog2 != null) {
                    delayedDialog2.showDialog();
                    RoutineSessionViewModel viewModel2 = workoutFragment.getViewModel();
                    int idWorkoutHeader2 = this.exercise.getIdWorkoutHeader();
                    // The workout path also passes the exercise-detail id, a long, and takes week
                    // and day from the fragment's own args.
                    long idExerciseDetail = this.exercise.getIdExerciseDetail();
                    int i2 = workoutFragment.getArgs().numberWeek;
                    int i10 = workoutFragment.getArgs().numberDay;
                    KotlinHelpers.launch(ViewModelKt.getViewModelScope(viewModel2), null, null, (scope, continuation) -> new ReloadExerciseById(viewModel2, idWorkoutHeader2, idExerciseDetail, i + 1, i2, i10).run(continuation), 3);
                    return;
                }
                KotlinHelpers.throwUninitializedPropertyAccessException("loadingUtil");
                throw null;
        }
    }
}
