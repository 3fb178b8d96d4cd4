package k7;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The binding of one measurement row (MeasurementViewHolder). */
public final class MeasurementBinding implements ViewBinding {
    public final View root;

    public MeasurementBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
