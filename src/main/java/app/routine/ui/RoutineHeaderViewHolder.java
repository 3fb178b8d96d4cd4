package app.routine.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ToolbarItemBinding;

/** The header row of a routine's sessions: its toolbar, goal picture and texts, and the picture shown when the goal has none. */
public final class RoutineHeaderViewHolder extends RecyclerView.ViewHolder {
    public final ToolbarItemBinding binding;
    public final String defaultImageUrl;

    public RoutineHeaderViewHolder(ToolbarItemBinding binding, String defaultImageUrl) {
        super(binding.getRoot());
        this.binding = binding;
        this.defaultImageUrl = defaultImageUrl;
    }
}
