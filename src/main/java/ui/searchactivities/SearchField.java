/*
 * Binds the activity search's field layout with no variables or observed fields, so every binding
 * step is empty and it never reports pending work.
 */
package ui.searchactivities;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of the activity search's field (item_seach_activities); it binds no variable. */
public final class SearchField extends ViewDataBinding {
    public SearchField(DataBindingComponent component, View root) {
        super(component, root, 0);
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
        // Returning false for any id tells the caller this binding does not use that variable.
        return false;
    }
}
