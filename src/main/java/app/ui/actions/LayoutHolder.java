/*
 * Keeps one LinearLayout in a final field set by the constructor.
 */
package app.ui.actions;

import android.widget.LinearLayout;

/**
 * Holds a {@link LinearLayout}.
 */
public final class LayoutHolder {

    public final LinearLayout layout;

    public LayoutHolder(LinearLayout layout) {
        this.layout = layout;
    }
}
