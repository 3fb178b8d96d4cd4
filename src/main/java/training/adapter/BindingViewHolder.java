package training.adapter;

import app.binding.TemplateItemBinding;

import R1.v0_2;

/**
 * Holds the template item binding. Its root becomes the row view.
 */
public final class BindingViewHolder extends v0_2 {
    public final TemplateItemBinding binding;

    public BindingViewHolder(TemplateItemBinding templateItemBinding) {
        super(templateItemBinding.root);
        this.binding = templateItemBinding;
    }
}
