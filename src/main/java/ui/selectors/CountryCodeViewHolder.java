/*
 * Keeps a country code row's checkable data binding and gives its root view to RecyclerView as the
 * item view.
 */
package ui.selectors;

import app.binding1.CheckableItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class CountryCodeViewHolder extends RecyclerView.ViewHolder {
    public final CheckableItemBinding binding;

    public CountryCodeViewHolder(CheckableItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
