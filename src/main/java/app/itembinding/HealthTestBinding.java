package app.itembinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The binding of the health test item that the grid screen includes; its views are looked up by their users. */
public final class HealthTestBinding implements ViewBinding {
    public final View root;

    private HealthTestBinding(View root) {
        this.root = root;
    }

    public static HealthTestBinding bind(View view) {
        return new HealthTestBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
