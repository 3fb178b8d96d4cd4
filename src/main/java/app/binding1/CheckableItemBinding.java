package app.binding1;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnerix.login.R;

/**
 * A checkable row of the sign-up pickers (centres, country codes): its check box and the divider
 * under it. The layout binds nothing from the binding variable that the adapter sets.
 */
public final class CheckableItemBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final View itemDivider;

    public CheckableItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        checkBox = root.findViewById(R.id.checkable_item_check);
        itemDivider = root.findViewById(R.id.checkable_item_divider);
    }

    public void setBindingVariable(int bindingVariable) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
