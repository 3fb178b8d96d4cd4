package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of the option button with text (item_option_button_with_text_custom) that a selector form includes; it binds no variable. */
public final class OptionButtonBinding extends ViewDataBinding {
    public final View container;

    public OptionButtonBinding(View root) {
        super(null, root, 0);
        container = root;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
