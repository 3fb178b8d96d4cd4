package app.routine.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding3.DiaryBinding;

/** A session row of a routine: its label, icon and card. */
public final class SessionViewHolder extends RecyclerView.ViewHolder {
    public final DiaryBinding binding;

    public SessionViewHolder(DiaryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
