/*
 * Binds the header's three views once through mapBindings, which fills an array at the slots given
 * by viewIdMap. No variables are bound, so each binding hook does nothing and the binding never
 * reports pending work.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnerix.training.R;

/**
 * The data binding of the self-training header (layout_self_training_cabecera): the objective selector's
 * container, text and icon, with no bound values.
 */
public final class ObsaLinHeaderBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; the private constructor
     * reads slots 1 to 3, so the array is sized 4.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.selector_container, 1);
        viewIdMap.put(R.id.selector_text, 2);
        viewIdMap.put(R.id.selector_icon, 3);
    }

    public final View selectorContainer;
    public final TextView selectorText;
    public final ImageView selectorIcon;

    public ObsaLinHeaderBinding(DataBindingComponent component, View root) {
        // mapBindings runs as an argument to this(...) because Java allows no statements before a
        // constructor's call to this or super.
        this(component, root, mapBindings(component, root, 4, null, viewIdMap));
    }

    private ObsaLinHeaderBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.selectorContainer = (View) views[1];
        this.selectorText = (TextView) views[2];
        this.selectorIcon = (ImageView) views[3];
        // Tags the root with this binding so it can be found again from that view.
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
