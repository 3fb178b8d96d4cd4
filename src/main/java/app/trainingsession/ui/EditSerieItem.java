/*
 * Recycler view holder that keeps one serie's edit data with its binding, editable flag, list
 * position and total count, so later binding code can read them; the binding's root view becomes
 * the item view.
 */
package app.trainingsession.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingBase;

import com.zalnerix.common.entities.api.training.series.EditSerieData;

public final class EditSerieItem extends RecyclerView.ViewHolder {
    public static final int DEFAULT_INDEX;
    public final BindingBase binding;
    public final boolean editable;
    public final int position;
    public final EditSerieData serie;
    public final int total;

    static {
        DEFAULT_INDEX = 0;
    }

    public EditSerieItem(EditSerieData editSerieData, BindingBase binding, boolean editable, int position, int total) {
        super(binding.getRoot());
        this.serie = editSerieData;
        this.binding = binding;
        this.editable = editable;
        this.position = position;
        this.total = total;
    }
}
