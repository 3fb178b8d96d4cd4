package layouts;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The binding of the header layout that a details screen includes; its views are looked up by their users. */
public final class HeaderLayoutBinding implements ViewBinding {
    public final View root;

    private HeaderLayoutBinding(View root) {
        this.root = root;
    }

    public static HeaderLayoutBinding bind(View view) {
        return new HeaderLayoutBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
