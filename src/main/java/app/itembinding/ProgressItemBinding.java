package app.itembinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The binding of the progress item that a swipe list includes; its views are looked up by their users. */
public final class ProgressItemBinding implements ViewBinding {
    public final View root;

    private ProgressItemBinding(View root) {
        this.root = root;
    }

    public static ProgressItemBinding bind(View view) {
        return new ProgressItemBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
