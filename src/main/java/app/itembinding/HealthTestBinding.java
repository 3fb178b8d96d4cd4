package app.itembinding;

import android.view.View;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

/** The binding of the health test item that the grid screen includes; its views are looked up by their users. */
public final class HealthTestBinding implements ViewBinding {
    public final View root;
    /** The edit text of an included text field (a TextInputLayout), as the self-training search reads it; null for other items. */
    public final EditText editText;

    private HealthTestBinding(View root) {
        this.root = root;
        this.editText = root instanceof TextInputLayout ? ((TextInputLayout) root).getEditText() : null;
    }

    public static HealthTestBinding bind(View view) {
        return new HealthTestBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
