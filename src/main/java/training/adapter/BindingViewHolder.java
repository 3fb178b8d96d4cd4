/*
 * Wraps a TemplateItemBinding in a view holder whose item view is the binding's root, and keeps
 * the binding for later access to its views.
 */
package training.adapter;

import app.binding.TemplateItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final TemplateItemBinding binding;

    public BindingViewHolder(TemplateItemBinding templateItemBinding) {
        super(templateItemBinding.root);
        this.binding = templateItemBinding;
    }
}
