/*
 * Abstract binding for a toolbar screen with left and right included selector items and an action
 * button. backgroundColor and textColor are plain fields that a subclass reads when it executes
 * bindings.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.itembinding.SingleSelectorItemBinding;

import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

public abstract class ToolbarButtonsBaseBinding extends ViewDataBinding {

    public static final int layoutVersion = 0;
    public int backgroundColor;
    public int textColor;
    /**
     * Both children are included layouts of the same item binding type.
     */
    public final SingleSelectorItemBinding includedLeft;
    public final SingleSelectorItemBinding includedRight;
    public final CustomButton actionButton;
    public final ToolbarComponent toolbar;

    public ToolbarButtonsBaseBinding(
            Object obj,
            View view,
            SingleSelectorItemBinding bindingcomponent,
            SingleSelectorItemBinding bindingcomponent2,
            CustomButton custombutton,
            ToolbarComponent toolbarcomponent
    ) {
        // Reserves two observable-field slots with the data binding framework.
        super(obj, view, 2);

        this.includedLeft = bindingcomponent;
        this.includedRight = bindingcomponent2;
        this.actionButton = custombutton;
        this.toolbar = toolbarcomponent;
    }
}
