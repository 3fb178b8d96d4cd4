package workoutadapter;

import android.view.View;

import com.zalnerix.common.entities.api.training.Exercise;

/** A tap on an exercise row of a workout's list: opens the exercise; the header is row 0. */
public final class WorkoutItemClickListener implements View.OnClickListener {
    public final WorkoutExercisesAdapter adapter;
    public final int position;

    public WorkoutItemClickListener(WorkoutExercisesAdapter adapter, int position, int type) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.actions.showExercise((Exercise) adapter.workouts.get(position - 1));
    }
}
