package app.itembinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of a single selector item (single_selector_item), which a toolbar layout includes twice; it binds no variable. */
public final class SingleSelectorItemBinding extends ViewDataBinding {
    public SingleSelectorItemBinding(View root) {
        super(null, root, 0);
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
