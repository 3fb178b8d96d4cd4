package app.form.ui;

import R1.v0_2;

import pages.FormPageBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for one form page. Its root must be a RecyclerView, since the constructor casts it.
 */
public final class FormPageViewHolder extends v0_2 {

    public final FormPageBinding binding;

    public final int tintColor;

    public FormPageViewHolder(FormPageBinding binding, int tintColor) {
        super((RecyclerView) binding.root);
        this.binding = binding;
        this.tintColor = tintColor;
    }
}
