/*
 * Base binding for an item that holds a single radio button tinted from color.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRadioBinding extends ViewDataBinding {

    public static final int layoutVersion;

    public final RadioButton radioButton;

    public int color;

    static {
        layoutVersion = 0;
    }

    public ItemRadioBinding(Object obj, View view, RadioButton radioButton) {
        super(obj, view, 0);
        this.radioButton = radioButton;
    }

    /** Sets the tint of the radio button and binds it again. */
    public void setColor(int color) {
        this.color = color;
        // This is a full invalidation rather than a single bit; the subclass sets bit 2, which
        // executeBindings treats like a color change.
        invalidateAll();
    }
}
