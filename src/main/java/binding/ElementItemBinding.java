/*
 * Holds the one text view of a list row, looked up by id when constructed; each data binding hook
 * is a no-op that reports nothing pending, so the caller sets the text on name directly.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.training.R;

/** Binding of element_item: a row of the add-or-replace list, the element's name; it binds no variable. */
public final class ElementItemBinding extends ViewDataBinding {
    public static final int STABLE = 0;
    public final TextView name;

    public ElementItemBinding(View root) {
        // No binding component and no observed local fields are given, so no change callbacks ever
        // arrive.
        super(null, root, 0);
        name = root.findViewById(R.id.element_name);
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
