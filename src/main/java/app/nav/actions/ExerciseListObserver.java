/*
 * LiveData observer for CalendarExerciseListDetailsFragment that reacts to a loaded Exercise. It
 * closes the fragment's loading dialog, then passes the exercise to the fragment's adapter. numVar
 * picks the adapter call: updateExercise for 0, showExercise for any other value. loadingUtil and
 * adapter are fields shared with the fragment and are read again on every change.
 */
package app.nav.actions;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.common.DelayedDialog;
import app.runtime.KotlinHelpers;
import workoutadapter.WorkoutExercisesAdapter;

import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.training.calendar.fragment.CalendarExerciseListDetailsFragment;

import kotlin.Unit;

public final class ExerciseListObserver implements Observer {
    public final int numVar;
    public final CalendarExerciseListDetailsFragment this$0;

    public ExerciseListObserver(CalendarExerciseListDetailsFragment calendarExerciseListDetailsFragment, int i) {
        this.numVar = i;
        this.this$0 = calendarExerciseListDetailsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Unit my;
        switch (this.numVar) {
            case 0:
                Exercise exercise = (Exercise) obj;
                int i = CalendarExerciseListDetailsFragment.DEFAULT_FLAG;
                KotlinHelpers.checkNotNullParameter(this.this$0, "this$0");
                DelayedDialog delayedDialog = this.this$0.loadingUtil;
                // The dialog is dismissed before the exercise is checked, so the wait indicator
                // closes on success and failure alike. A null loadingUtil goes to the
                // uninitialized-property path instead.
                if (delayedDialog != null) {
                    delayedDialog.dismissDialog();
                    if (exercise != null) {
                        WorkoutExercisesAdapter exerciseListAdapter = this.this$0.adapter;
                        if (exerciseListAdapter != null) {
                            exerciseListAdapter.updateExercise(exercise);
                            my = Unit.INSTANCE;
                        } else {
                            my = null;
                        }
                    } else {
                        my = null;
                    }
                    // my stays null when either the exercise or the adapter is null, and only then
                    // does the failure toast appear.
                    if (my == null) {
                        // Duration 0 is Toast.LENGTH_SHORT; the message text comes from the given
                        // resource id.
                        Toast.makeText(this.this$0.getContext(), 2131952813, 0).show();
                    }
                } else {
                    KotlinHelpers.throwUninitializedPropertyAccessException("loadingUtil");
                    throw null;
                }
                break;
            default:
                // Same flow as case 0, except the adapter receives the exercise through
                // showExercise.
                Exercise exercise2 = (Exercise) obj;
                int i2 = CalendarExerciseListDetailsFragment.DEFAULT_FLAG;
                KotlinHelpers.checkNotNullParameter(this.this$0, "this$0");
                DelayedDialog delayedDialog2 = this.this$0.loadingUtil;
                if (delayedDialog2 != null) {
                    delayedDialog2.dismissDialog();
                    if (exercise2 != null) {
                        WorkoutExercisesAdapter exerciseListAdapter2 = this.this$0.adapter;
                        if (exerciseListAdapter2 != null) {
                            exerciseListAdapter2.showExercise(exercise2);
                            my = Unit.INSTANCE;
                        } else {
                            my = null;
                        }
                    } else {
                        my = null;
                    }
                    if (my == null) {
                        Toast.makeText(this.this$0.getContext(), 2131952813, 0).show();
                    }
                } else {
                    KotlinHelpers.throwUninitializedPropertyAccessException("loadingUtil");
                    throw null;
                }
                break;
        }
    }
}
