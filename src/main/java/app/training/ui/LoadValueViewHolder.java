package app.training.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.workout.sync.WorkoutArg;

import kotlin.jvm.internal.Intrinsics;

import layouts.ExerciseLoadItemBinding;

/**
ViewHolder for a single load value.
@property binding Holds the binding for the item view.
@property listener The listener passed by the adapter.
 */
public final class LoadValueViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;
    public final ExerciseLoadItemBinding binding;
    public final WorkoutArg listener;

    static {
        VIEW_TYPE = 0;
    }

    /**
     * The item root becomes the holder's view; the listener is required to be non-null.
     */
    public LoadValueViewHolder(ExerciseLoadItemBinding exerciseLoadItemBinding, WorkoutArg workoutArg) {
        super(exerciseLoadItemBinding.root);
        Intrinsics.checkNotNullParameter(workoutArg, "listener");
        this.binding = exerciseLoadItemBinding;
        this.listener = workoutArg;
    }
}
