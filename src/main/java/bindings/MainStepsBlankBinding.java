/*
 * Wraps the layout's root frame, which inflate creates and casts directly.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.common.R;

/**
 * View binding of the empty step layout: a bare frame with no children.
 */
public final class MainStepsBlankBinding implements ViewBinding {
    public final FrameLayout rootView;

    private MainStepsBlankBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public static MainStepsBlankBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent supplies layout parameters but the view is not attached; the root must be a
        // FrameLayout or the cast throws.
        View view = inflater.inflate(R.layout.main_steps_blank, parent, false);
        return new MainStepsBlankBinding((FrameLayout) view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
