/*
 * Binds the header row of an exercise list: the title, an optional subtitle and the toolbar's back
 * button.
 */
package workoutitems;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ToolbarItemBinding;
import app.training.callbacks.ExerciseCallbacks;

/** The first row of an exercise list: the list's title and subtitle under a toolbar whose back button leaves. */
public final class ExerciseHeaderViewHolder extends RecyclerView.ViewHolder {
    public final ToolbarItemBinding binding;
    public final String headerText;

    public ExerciseHeaderViewHolder(ToolbarItemBinding binding, String headerText) {
        super(binding.getRoot());
        this.binding = binding;
        this.headerText = headerText;
    }

    public final void bind(ExerciseListData header, ExerciseCallbacks actions) {
        // Falls back to headerText when there is no header or the header has no title.
        binding.titleView.setText(header != null && header.getTitle() != null ? header.getTitle() : headerText);
        String subtitle = header != null ? header.getSubtitle() : null;
        binding.subtitleView.setText(subtitle);
        // A null or empty subtitle hides the view, so it takes no space.
        binding.subtitleView.setVisibility(subtitle == null || subtitle.isEmpty() ? View.GONE : View.VISIBLE);
        // The click calls actions.showLoading. Each bind replaces the previous listener, so only
        // the latest actions receive it.
        binding.toolbarComponent.getToolbarBinding().backButton.setOnClickListener(v -> actions.showLoading());
    }
}
