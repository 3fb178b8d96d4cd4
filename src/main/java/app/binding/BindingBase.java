/*
 * Holds the add button, the constraint layout and the label of the binding_base layout. The
 * binding declares no variables, so setVariable and onFieldChange each report that nothing was
 * handled.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalnerix.training.R;

/** The row that ends a list: a button that adds an item and its label. */
public abstract class BindingBase extends ViewDataBinding {
    public final FloatingActionButton addButton;
    public final ConstraintLayout layout;
    public final TextView addLabel;

    public BindingBase(Object bindingComponent, View root, FloatingActionButton addButton, ConstraintLayout layout, TextView addLabel) {
        // The 0 passed up is the count of observed local fields, so no observable is registered
        // and onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        this.addButton = addButton;
        this.layout = layout;
        this.addLabel = addLabel;
    }

    /**
     * DataBindingUtil builds the binding it maps to this layout. attachToParent decides whether
     * the row is added to parent at once.
     */
    public static BindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.binding_base_7f0d0056, parent, attachToParent);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
