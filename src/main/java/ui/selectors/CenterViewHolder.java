/*
 * Keeps a center row's checkable data binding and gives its root view to RecyclerView as the item
 * view.
 */
package ui.selectors;

import app.binding1.CheckableItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class CenterViewHolder extends RecyclerView.ViewHolder {
    public final CheckableItemBinding binding;

    public CenterViewHolder(CheckableItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
