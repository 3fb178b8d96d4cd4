package app.workout.ui;

import bindings.WorkoutItemBinding;
import recycler.DietIntakeBinding;

/**
 * Holder for the list's first row; keeps the header text and back callback for binding.
 */
public final class HeaderViewHolder extends DietIntakeBinding {
    public final WorkoutItemBinding binding;
    public final String text;
    public final Rf.a_2 onBack;

    public HeaderViewHolder(WorkoutItemBinding workoutItemBinding, String str, Rf.a_2 function0) {
        super(workoutItemBinding.root);
        this.binding = workoutItemBinding;
        this.text = str;
        this.onBack = function0;
    }
}
