/*
 * Abstract base for a binding that holds a frame container and a radio button, plus a color the
 * subclass uses as the button tint.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

public abstract class RadioBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX;

    /**
     * Set it before invalidateAll so the queued pass reads the new value.
     */
    public int color;

    public final FrameLayout container;
    public final RadioButton radioButton;

    static {
        DEFAULT_INDEX = 0;
    }

    public RadioBinding(Object bindingComponent, View view, FrameLayout container, RadioButton radioButton) {
        super(bindingComponent, view, 0);
        this.container = container;
        this.radioButton = radioButton;
    }
}
