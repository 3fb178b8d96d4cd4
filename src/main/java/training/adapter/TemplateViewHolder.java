/*
 * Holds a template row's TemplateItemBinding, using its root as the item view so binding code can
 * reach the row's views.
 */
package training.adapter;

import app.binding.TemplateItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class TemplateViewHolder extends RecyclerView.ViewHolder {
    public final TemplateItemBinding binding;

    public TemplateViewHolder(TemplateItemBinding templateItemBinding) {
        super(templateItemBinding.root);
        this.binding = templateItemBinding;
    }
}
