package layouts;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.common.customutils.CustomButton;

/** Base binding of a toolbar screen with one action button, which its subclass colours. */
public abstract class ButtonToolbarBindingBase extends ViewDataBinding {
    public final CustomButton actionButton;

    public ButtonToolbarBindingBase(Object bindingComponent, View root, CustomButton actionButton) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
    }
}
