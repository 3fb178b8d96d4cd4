package ui.selectors;

import app.binding2.RadioItemBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the account row binding so binds reach its views directly.
 */
public final class AccountViewHolder extends RecyclerView.ViewHolder {
    public final RadioItemBinding binding;

    public AccountViewHolder(RadioItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
