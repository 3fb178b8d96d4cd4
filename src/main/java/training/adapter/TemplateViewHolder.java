package training.adapter;

import app.binding.TemplateItemBinding;

import R1.v0_2;

/**
 * Holds the template row binding. Its root becomes the row view.
 */
public final class TemplateViewHolder extends v0_2 {
    public final TemplateItemBinding binding;

    public TemplateViewHolder(TemplateItemBinding templateItemBinding) {
        super(templateItemBinding.root);
        this.binding = templateItemBinding;
    }
}
