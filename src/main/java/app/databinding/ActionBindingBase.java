/*
 * Base for ActionBinding that stores the five bound views and the dirtyColor and dirtyState values
 * its executeBindings applies; the superclass is given zero observable fields and layoutResource
 * is always 0.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zalnerix.common.customutils.CustomButton;

public abstract class ActionBindingBase extends ViewDataBinding {

    public static final int layoutResource;
    /**
     * Read only when executeBindings runs; assigning it alone does not schedule a rebind.
     */
    public int dirtyColor;
    public int dirtyState;

    static {
        layoutResource = 0;
    }

    public ActionBindingBase(final Object o, final View view, final AppCompatImageView icon, final TextView titleText, final CustomButton actionButton, final TextView labelText, final TextView valueText) {
        super(o, view, 0);
        this.icon = icon;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    public final CustomButton actionButton;
    public final AppCompatImageView icon;
    public final TextView labelText;
    public final TextView titleText;
    public final TextView valueText;
}
