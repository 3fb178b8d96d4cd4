/*
 * Base data-binding class that exposes the layout's CustomButton as a final field for subclasses
 * and callers.
 */
package app.training.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.common.customutils.CustomButton;

public abstract class ActionButtonBinding extends ViewDataBinding {

    public final CustomButton actionButton;

    public ActionButtonBinding(Object permissionsBitSet, View widget, CustomButton actionButton) {
        // Zero means no observable fields are tracked.
        super(permissionsBitSet, widget, 0);
        this.actionButton = actionButton;
    }
}
