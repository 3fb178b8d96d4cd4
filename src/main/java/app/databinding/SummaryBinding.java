package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The binding of a measurements row that shows only its root view. */
public final class SummaryBinding implements ViewBinding {
    public final View root;

    public SummaryBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
