/*
 * Base for HeaderBinding that stores the icon, label and value text views and the dirtyMode color
 * used as the icon tint; it registers no observable fields, and its layoutResource is 0.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBindingBase extends ViewDataBinding {

    public static final int layoutResource;
    public int dirtyMode;

    static {
        layoutResource = 0;
    }

    public HeaderBindingBase(final Object o, final View view, final AppCompatImageView icon, final TextView labelText, final TextView valueText) {
        super(o, view, 0);
        this.icon = icon;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    public final AppCompatImageView icon;
    public final TextView labelText;
    public final TextView valueText;
}
