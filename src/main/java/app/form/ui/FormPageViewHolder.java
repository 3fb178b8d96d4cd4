/*
 * Holds one form page row: the page's inflated binding, whose root is a RecyclerView, plus the
 * tint color passed down to its questions.
 */
package app.form.ui;

import pages.FormPageBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class FormPageViewHolder extends RecyclerView.ViewHolder {

    public final FormPageBinding binding;

    public final int tintColor;

    public FormPageViewHolder(FormPageBinding binding, int tintColor) {
        super((RecyclerView) binding.root);
        this.binding = binding;
        this.tintColor = tintColor;
    }
}
