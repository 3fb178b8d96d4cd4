/*
 * Keeps an account row's data binding and gives its root view to RecyclerView, so the adapter can
 * reach the row's child views.
 */
package ui.selectors;

import app.binding2.RadioItemBindingBase;

import androidx.recyclerview.widget.RecyclerView;

public final class AccountViewHolder extends RecyclerView.ViewHolder {
    public final RadioItemBindingBase binding;

    public AccountViewHolder(RadioItemBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
