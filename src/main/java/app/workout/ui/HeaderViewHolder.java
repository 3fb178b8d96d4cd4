/*
 * Holder for the list's first row. It keeps the binding, the header text and the back callback;
 * the adapter passes this whole holder to the header's Compose content.
 */
package app.workout.ui;

import bindings.WorkoutItemBinding;
import recycler.DietIntakeBinding;

import kotlin.jvm.functions.Function0;

public final class HeaderViewHolder extends DietIntakeBinding implements NonDraggableViewHolder {
    public final WorkoutItemBinding binding;
    public final String text;
    public final Function0 onBack;

    public HeaderViewHolder(WorkoutItemBinding workoutItemBinding, String str, Function0 function0) {
        super(workoutItemBinding.root);
        this.binding = workoutItemBinding;
        this.text = str;
        this.onBack = function0;
    }
}
