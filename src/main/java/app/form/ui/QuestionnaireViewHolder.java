package app.form.ui;

import app.ui.binding.ItemHeaderBinding;

import R1.v0_2;

/**
 * Holder for one questionnaire row. The tint is copied from the adapter when the holder is
 * created.
 */
public final class QuestionnaireViewHolder extends v0_2 {

    public final ItemHeaderBinding binding;

    public final int tintColor;

    public QuestionnaireViewHolder(ItemHeaderBinding binding, int tintColor) {
        super(binding.getRoot());
        this.binding = binding;
        this.tintColor = tintColor;
    }
}
