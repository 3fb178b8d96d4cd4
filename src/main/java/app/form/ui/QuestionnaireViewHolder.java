/*
 * Holds one questionnaire row's data binding, whose root is the item view, together with the tint
 * color QuestionnaireListAdapter applies when binding the row.
 */
package app.form.ui;

import app.ui.binding.ItemHeaderBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class QuestionnaireViewHolder extends RecyclerView.ViewHolder {

    public final ItemHeaderBinding binding;

    public final int tintColor;

    public QuestionnaireViewHolder(ItemHeaderBinding binding, int tintColor) {
        super(binding.getRoot());
        this.binding = binding;
        this.tintColor = tintColor;
    }
}
