package app.weighing;

import app.common.DelayedDialog;

import app.training.views.PollItemCallback;

import app.databinding.ItemBindingBase;

import app.healthtest2.DeleteWeightRoutine;
import app.healthtest2.WeightViewModel2;

import app.viewmodels.EditSerieRoutine;
import app.viewmodels.EditSeriesViewModel;
import app.viewmodels.RoutineSessionLoader;
import app.viewmodels.RoutineSessionViewModel;

import app.training.calendar.ExerciseUpdateRoutine;
import app.training.calendar.TrainingViewModel;

import androidx.fragment.app.u_2;

import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.series.EditSerie;
import com.zalnerix.healthtest.ui.fragments.weiginghistory.WeigingHistoryFragment;
import com.zalnerix.training.calendar.fragment.CalendarExerciseListDetailsFragment;
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment;
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment;

import zf.e_2;

/**
 * The kind decides which fragment type hostFragment is cast to and which type arg is cast to; a
 * mismatch fails with ClassCastException.
 */
public final class FragmentActionRunnable implements PollItemCallback {
    public final int kind;

    public FragmentActionRunnable(u_2 hostFragment, Object object, int n) {

        this.kind = n;
        this.fragment = hostFragment;
        this.arg = object;
    }

    @Override
    public final void onConfirm() {


        int n = this.kind;

        Object object = this.arg;
        u_2 hostFragment = this.fragment;

        switch (n) {
            case 0: {

                // Delete path: arg must be the String id of the weight record.
                WeigingHistoryFragment historyFragment = (WeigingHistoryFragment) hostFragment;
                ItemBindingBase itemBindingBase = historyFragment.binding;
                if (itemBindingBase == null) {
                    e_2.Y0("binding");
                    throw null;
                }
                // The list is hidden and the frame shown before the delete starts, so the user
                // cannot act on the entry while it is being removed.
                itemBindingBase.recycler.setVisibility(8);
                ItemBindingBase itemBindingBase2 = historyFragment.binding;
                if (itemBindingBase2 == null) {
                    e_2.Y0("binding");
                    throw null;
                }
                itemBindingBase2.frame.setVisibility(0);
                WeightViewModel2 weightViewModel = historyFragment.getViewModel();
                String id = (String) object;
                e_2.X(id, "id");
                // The delete runs as a routine on the view model's scope taken from P4.a_2.t0, so
                // it belongs to the view model rather than to the fragment.
                e_2.B0(P4.a_2.t0(weightViewModel), null, null, new DeleteWeightRoutine(weightViewModel, id, null), 3);
                return;
            }

            case 1: {

                CalendarExerciseListDetailsFragment calendarFragment = (CalendarExerciseListDetailsFragment) hostFragment;
                DelayedDialog delayedDialog = calendarFragment.loadingUtil;
                if (delayedDialog == null) {
                    e_2.Y0("loadingUtil");
                    throw null;
                }
                // The loading dialog is shown before the update starts, and loadingUtil must be
                // set before then, otherwise Y0 reports it.
                delayedDialog.showDialog();
                TrainingViewModel trainingViewModel = calendarFragment.getViewModel();
                Exercise exercise = (Exercise) object;
                e_2.X(exercise, "exercise");
                e_2.B0(P4.a_2.t0(trainingViewModel), null, null, new ExerciseUpdateRoutine(exercise, trainingViewModel, null), 3);
                return;
            }

            case 2: {

                WorkoutFragment workoutFragment = (WorkoutFragment) hostFragment;
                DelayedDialog delayedDialog2 = workoutFragment.loadingUtil;
                if (delayedDialog2 == null) {
                    e_2.Y0("loadingUtil");
                    throw null;
                }
                delayedDialog2.showDialog();
                RoutineSessionViewModel routineSessionViewModel2 = workoutFragment.getViewModel();
                Exercise exercise = (Exercise) object;
                e_2.X(exercise, "exercise");
                // Same flow as the calendar case: arg is the Exercise, and the loader runs on the
                // session view model's scope.
                e_2.B0(P4.a_2.t0(routineSessionViewModel2), null, null, new RoutineSessionLoader(exercise, routineSessionViewModel2, null), 3);
                return;
            }

            default: {

                WorkoutDetailsFragment detailsFragment = (WorkoutDetailsFragment) hostFragment;
                int i = WorkoutDetailsFragment.COMPANION_INIT;

                // Without details, the header and detail ids come from the exercise; otherwise
                // only the first element of details is used.
                if (detailsFragment.getArgs().details.length == 0) {
                    EditSeriesViewModel editSeriesViewModel = detailsFragment.getViewModel();
                    int idWorkoutHeader = detailsFragment.getArgs().exercise.getIdWorkoutHeader();
                    long idDetail = detailsFragment.getArgs().exercise.getIdExerciseDetail();
                    EditSerie editSerie = (EditSerie) object;
                    e_2.X(editSerie, "editSerie");
                    e_2.B0(P4.a_2.t0(editSeriesViewModel), null, null, new EditSerieRoutine(idWorkoutHeader, idDetail, editSerie, editSeriesViewModel, null), 3);
                } else {
                    EditSeriesViewModel editSeriesViewModel = detailsFragment.getViewModel();
                    int idWorkoutHeader = detailsFragment.getArgs().details[0].getIdWorkoutHeader();
                    long idDetail = detailsFragment.getArgs().details[0].getIdDetail();
                    EditSerie editSerie = (EditSerie) object;
                    e_2.X(editSerie, "editSerie");
                    e_2.B0(P4.a_2.t0(editSeriesViewModel), null, null, new EditSerieRoutine(idWorkoutHeader, idDetail, editSerie, editSeriesViewModel, null), 3);
                }
                return;
            }

        }
    }


    public final u_2 fragment;
    public final Object arg;
}
