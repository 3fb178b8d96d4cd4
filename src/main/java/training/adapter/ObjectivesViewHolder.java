/*
 * Row holder for one objective group in ObsaLinAdapter; it keeps the row binding for the title and
 * nested template list, and the callbacks handed to that nested list's adapter.
 */
package training.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.ObjectiveRowBinding;

public final class ObjectivesViewHolder extends RecyclerView.ViewHolder {
    public final ObsaLinCallbacks delegate;

    public final ObjectiveRowBinding binding;

    public ObjectivesViewHolder(ObsaLinCallbacks delegate,
                                ObjectiveRowBinding binding) {
        super(binding.getRoot());
        this.delegate = delegate;
        this.binding = binding;
    }
}
