/*
 * Handles clicks on the workout details screen for a WorkoutDetailsFragment: type 1 opens the
 * exercise screen with the fragment's current arguments, and type 0 and any other value close the
 * editor. The callbacks are cast to WorkoutDetailsFragment on every path, so another
 * implementation throws ClassCastException.
 */
package app.trainingsession.ui;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.training.callbacks.ExtendedSerieEditCallbacks;

import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.workout.Execution;
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment;

import navigation.ExerciseDirections;

public final class WorkoutDetailsClickListener implements View.OnClickListener {
    // Selects which action this click runs.
    public final int type;
    public final ExtendedSerieEditCallbacks actions;

    public WorkoutDetailsClickListener(ExtendedSerieEditCallbacks actions, int type) {
        this.type = type;
        this.actions = actions;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        ExtendedSerieEditCallbacks actions = this.actions;
        switch (type) {
            case 0:
                ((WorkoutDetailsFragment) actions).hideEditor();
                return;
            case 1:
                {
                    int index = ExerciseInfoHolder.DEFAULT_INDEX;
                    WorkoutDetailsFragment fragment = (WorkoutDetailsFragment) actions;
                    // getViewHolder returns the fragment's NavController used for the move.
                    NavController navController = fragment.getViewHolder();
                    Exercise exercise = fragment.getArgs().exercise;
                    Execution[] executions = fragment.getArgs().executions;
                    boolean isEditable = fragment.getArgs().isEditable;
                    boolean isHistorical = fragment.getArgs().isHistorical;
                    // The directions carry the exercise, its executions and both flags unchanged,
                    // so the next screen sees the same editable and historical state.
                    ExerciseDirections directions = new ExerciseDirections(exercise, executions, isEditable, isHistorical);
                    // Navigates only when the current destination offers this action.
                    NavDestination destination = navController.getCurrentDestination();
                    // A second tap after navigation has already left this destination finds no
                    // such action and is ignored, instead of reaching navigate from the wrong
                    // screen.
                    if (destination != null && destination.getAction(2131361962) != null) {
                        navController.navigate(directions);
                    }
                    return;
                }
            default:
                {
                    int index = ExerciseInfoHolder.DEFAULT_INDEX;
                    ((WorkoutDetailsFragment) actions).hideEditor();
                    return;
                }
        }
    }
}
