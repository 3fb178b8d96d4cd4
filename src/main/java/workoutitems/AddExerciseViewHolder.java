package workoutitems;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingBase;

/** The last row of an exercise list: the button that adds an exercise. */
public final class AddExerciseViewHolder extends RecyclerView.ViewHolder {
    public final BindingBase binding;
    public final boolean hidden;
    public final int backgroundColor;
    public final int iconColor;

    public AddExerciseViewHolder(BindingBase binding, boolean hidden, int backgroundColor, int iconColor) {
        super(binding.getRoot());
        this.binding = binding;
        this.hidden = hidden;
        this.backgroundColor = backgroundColor;
        this.iconColor = iconColor;
    }
}
