/*
 * Holds one question row's binding along with the completed flag, form id and tint color that
 * FormQuestionsAdapter copies in at creation and reads back when binding the question.
 */
package app.form.ui;

import androidx.recyclerview.widget.RecyclerView;

import layouts.HealthTestBinding;

public final class FormQuestionViewHolder extends RecyclerView.ViewHolder {

    public final HealthTestBinding binding;

    public final boolean completed;

    public final int tintColor;

    public final int formId;

    public FormQuestionViewHolder(HealthTestBinding binding, boolean completed, int formId, int tintColor) {
        super(binding.getRoot());
        this.binding = binding;
        this.completed = completed;
        this.formId = formId;
        this.tintColor = tintColor;
    }
}
