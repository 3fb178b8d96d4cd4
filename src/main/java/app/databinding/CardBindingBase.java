/*
 * Base for CardBinding that stores the icon and three text views plus the dirtyMode color its
 * subclass applies as the icon tint; the superclass is told there are zero observable fields, and
 * layoutResource stays 0.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBindingBase extends ViewDataBinding {

    public static final int layoutResource;
    public int dirtyMode;

    static {
        layoutResource = 0;
    }

    public CardBindingBase(final Object o, final View view, final AppCompatImageView icon, final TextView titleText, final TextView subtitleText, final TextView valueText) {
        super(o, view, 0);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    public final AppCompatImageView icon;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;
}
