/*
 * Handles a click on an exercise row by looking up that row's exercise in the adapter's list and
 * passing it to the adapter's showExercise callback.
 */
package training.adapter;

import android.view.View;

import com.zalnerix.common.entities.api.training.Exercise;

public final class ExerciseClickListener implements View.OnClickListener {
    public final int type;
    public final ExerciseListAdapter adapter;
    public final int position;

    public ExerciseClickListener(ExerciseListAdapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Both type values take the same path. Adapter row 0 is the header, so a position maps to
        // list index position - 1; a click on row 3 opens listExercise index 2.
        switch (this.type) {
            case 0:
                ExerciseListAdapter exerciseListAdapter = this.adapter;
                int i = this.position;
                Object obj = exerciseListAdapter.listExercise.get(i - 1);
                Exercise exercise = (Exercise) obj;
                exerciseListAdapter.actions.showExercise(exercise);
                return;
            default:
                ExerciseListAdapter exerciseListAdapter2 = this.adapter;
                int index = this.position;
                Object obj2 = exerciseListAdapter2.listExercise.get(index - 1);
                Exercise exercise2 = (Exercise) obj2;
                exerciseListAdapter2.actions.showExercise(exercise2);
                return;
        }
    }
}
