/*
 * Single PollItemCallback that runs one of four fragment actions, picked by the kind given at
 * construction. The stored fragment and argument are cast to the types that kind expects, so a
 * mismatched pairing throws ClassCastException when onAction runs. Kinds 0 to 2 first put the
 * screen into a waiting state, and every branch then launches a routine on the owning view model's
 * viewModelScope, so onAction returns at once and the work follows the view model's lifetime. Kind
 * 0 starts DeleteWeightRoutine for an id, 1 and 2 start exercise routines, and any other kind
 * starts EditSerieRoutine.
 */
package app.weighing;


import app.training.views.PollItemCallback;

import app.databinding.ItemBindingBase;

import app.healthtest2.DeleteWeightRoutine;
import app.healthtest2.WeightViewModel2;



import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.zalnerix.healthtest.ui.fragments.weiginghistory.WeigingHistoryFragment;

import app.common.DelayedDialog;
import app.viewmodels.DeleteExerciseRequest;
import app.viewmodels.RoutineSessionViewModel;
import app.training.calendar.ExerciseUpdateRoutine;
import app.training.calendar.TrainingViewModel;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.training.calendar.fragment.CalendarExerciseListDetailsFragment;
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment;
import app.viewmodels.EditSerieRoutine;
import app.viewmodels.EditSeriesViewModel;
import com.zalnerix.common.entities.api.training.series.EditSerie;
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment;

public final class FragmentActionRunnable implements PollItemCallback {
    /**
     * Values other than 0, 1 and 2 all take the default branch of onAction.
     */
    public final int kind;

    /**
     * No casts or checks happen here; a wrong fragment or argument type only fails later inside
     * onAction.
     */
    public FragmentActionRunnable(Fragment hostFragment, Object object, int n) {

        this.kind = n;
        this.fragment = hostFragment;
        this.arg = object;
    }

    @Override
    public final void onAction() {


        int n = this.kind;

        Object object = this.arg;
        Fragment hostFragment = this.fragment;

        switch (n) {
            case 0: {

                WeigingHistoryFragment historyFragment = (WeigingHistoryFragment) hostFragment;
                ItemBindingBase itemBindingBase = historyFragment.binding;
                // A null binding means the view was never set up; it throws
                // UninitializedPropertyAccessException instead of skipping the update.
                if (itemBindingBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Hides the list (8 is View.GONE), then shows the frame (0 is View.VISIBLE) while
                // the delete runs; WeighingHistoryObserver reverses this when new data arrives.
                itemBindingBase.recycler.setVisibility(8);
                ItemBindingBase itemBindingBase2 = historyFragment.binding;
                if (itemBindingBase2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                itemBindingBase2.frame.setVisibility(0);
                WeightViewModel2 weightViewModel = historyFragment.getWeightViewModel();
                // A null id throws here, after the list has already been hidden.
                String id = (String) object;
                Intrinsics.checkNotNullParameter(id, "id");
                // The delete runs as a routine on the view model's scope taken from getViewModelScope, so
                // it belongs to the view model rather than to the fragment.
                BuildersKt.launch(ViewModelKt.getViewModelScope(weightViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteWeightRoutine(weightViewModel, id, null));
                return;
            }

            case 1: {

                CalendarExerciseListDetailsFragment calendarFragment = (CalendarExerciseListDetailsFragment) hostFragment;
                DelayedDialog delayedDialog = calendarFragment.loadingUtil;
                // loadingUtil must be set before this action runs, because its dialog is shown
                // before the routine is launched.
                if (delayedDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingUtil");
                    throw null;
                }
                delayedDialog.showDialog();
                TrainingViewModel trainingViewModel = calendarFragment.getViewModel();
                Exercise exercise = (Exercise) object;
                Intrinsics.checkNotNullParameter(exercise, "exercise");
                // The lambda builds a fresh ExerciseUpdateRoutine on each launch and runs it with
                // the coroutine's continuation; launch does not wait for it to finish.
                BuildersKt.launch(ViewModelKt.getViewModelScope(trainingViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ExerciseUpdateRoutine(exercise, trainingViewModel).run(continuation));
                return;
            }

            case 2: {

                WorkoutFragment workoutFragment = (WorkoutFragment) hostFragment;
                DelayedDialog delayedDialog2 = workoutFragment.loadingUtil;
                if (delayedDialog2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingUtil");
                    throw null;
                }
                delayedDialog2.showDialog();
                RoutineSessionViewModel routineSessionViewModel2 = workoutFragment.getViewModel();
                Exercise exercise = (Exercise) object;
                Intrinsics.checkNotNullParameter(exercise, "exercise");
                // Same order as kind 1, but on the workout's RoutineSessionViewModel, with
                // DeleteExerciseRequest run with the cast continuation.
                BuildersKt.launch(ViewModelKt.getViewModelScope(routineSessionViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DeleteExerciseRequest(exercise, routineSessionViewModel2).run((Continuation) continuation));
                return;
            }

            default: {

                WorkoutDetailsFragment detailsFragment = (WorkoutDetailsFragment) hostFragment;
                int i = WorkoutDetailsFragment.NO_POSITION;

                // The ids come from the exercise argument when the series array is empty; for
                // example, zero series uses exercise.getIdWorkoutHeader() and
                // getIdExerciseDetail().
                if (detailsFragment.getArgs().series.length == 0) {
                    EditSeriesViewModel editSeriesViewModel = detailsFragment.getViewModel();
                    int idWorkoutHeader = detailsFragment.getArgs().exercise.getIdWorkoutHeader();
                    long idDetail = detailsFragment.getArgs().exercise.getIdExerciseDetail();
                    EditSerie editSerie = (EditSerie) object;
                    Intrinsics.checkNotNullParameter(editSerie, "editSerie");
                    BuildersKt.launch(ViewModelKt.getViewModelScope(editSeriesViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new EditSerieRoutine(idWorkoutHeader, idDetail, editSerie, editSeriesViewModel).run(continuation));
                } else {
                    EditSeriesViewModel editSeriesViewModel = detailsFragment.getViewModel();
                    // Only the first series is read; ids on any later series are ignored.
                    int idWorkoutHeader = detailsFragment.getArgs().series[0].getIdWorkoutHeader();
                    long idDetail = detailsFragment.getArgs().series[0].getIdDetail();
                    EditSerie editSerie = (EditSerie) object;
                    Intrinsics.checkNotNullParameter(editSerie, "editSerie");
                    BuildersKt.launch(ViewModelKt.getViewModelScope(editSeriesViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new EditSerieRoutine(idWorkoutHeader, idDetail, editSerie, editSeriesViewModel).run(continuation));
                }
                return;
            }

        }
    }


    /**
     * Host fragment; its concrete type must match kind.
     */
    public final Fragment fragment;
    /**
     * Per-kind payload: a String id for 0, an Exercise for 1 and 2, and an EditSerie otherwise.
     */
    public final Object arg;
}
