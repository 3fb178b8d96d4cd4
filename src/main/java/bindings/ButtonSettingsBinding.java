package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the settings row layout: an icon and a label inside a ConstraintLayout.
 */
public final class ButtonSettingsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView icon;
    public final TextView label;

    public ButtonSettingsBinding(ConstraintLayout root, AppCompatImageView icon, TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
