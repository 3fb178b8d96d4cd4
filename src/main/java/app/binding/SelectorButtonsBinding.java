/*
 * Base binding for a form with four SelectorButtonCustom buttons, an included option-button
 * layout, a text input, a row, a toolbar and two TextViews. It passes one to ViewDataBinding as
 * its count of observable fields. SelectorButtonsFormBinding implements setColor by storing the
 * color in the int dirtyFlags and tinting the four buttons.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.commonfunctions.ui.SelectorButtonCustom;

public abstract class SelectorButtonsBinding extends ViewDataBinding {
    public static final int defaultFlags;
    public int dirtyFlags;
    public final SelectorButtonCustom firstButton;
    public final SelectorButtonCustom secondButton;
    /**
     * A nested binding for the included layout, not a View; the subclass registers it as a
     * contained binding and forwards invalidation and execution to it.
     */
    public final OptionButtonBinding optionsInclude;
    public final SelectorButtonCustom thirdButton;
    public final SelectorButtonCustom fourthButton;
    public final TextInputEditText inputField;
    public final LinearLayout buttonRow;
    public final ToolbarComponent toolbar;
    public final TextView labelView;
    public final TextView hintView;

    public SelectorButtonsBinding(Object obj, View view, SelectorButtonCustom selectorButtonsCustom, SelectorButtonCustom selectorButtonsCustom2, OptionButtonBinding optionButtonBinding, SelectorButtonCustom selectorButtonsCustom3, SelectorButtonCustom selectorButtonsCustom4, TextInputEditText textView, LinearLayout linearLayout, ToolbarComponent toolbarComponent, TextView textView2, TextView textView3) {
        super(obj, view, 1);
        firstButton = selectorButtonsCustom;
        secondButton = selectorButtonsCustom2;
        optionsInclude = optionButtonBinding;
        thirdButton = selectorButtonsCustom3;
        fourthButton = selectorButtonsCustom4;
        inputField = textView;
        buttonRow = linearLayout;
        toolbar = toolbarComponent;
        labelView = textView2;
        hintView = textView3;
    }

    
    public abstract void setColor(int color);

    static {
        defaultFlags = 0;
    }
}
