/*
 * Data binding for the health-test list layout whose only bound value is model, a colour handed to
 * tintProgressBar. setModel and invalidateAll mark the binding pending and request a rebind; the
 * framework then runs executeBindings, which clears the flag and applies the tint.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppHelpersKt;

import com.zalnerix.healthtest.R;

/** Binding of the strength test screen: its result list, and the progress bar that model, the centre's colour, tints. */
public class StrengthTestBinding extends ViewDataBinding {
    public final RecyclerView recycler;
    public final ProgressBar progress;
    private int model;
    private boolean pending;

    public StrengthTestBinding(DataBindingComponent component, View root) {
        // Zero: this binding observes no fields, which is why onFieldChange always answers false.
        super(component, root, 0);
        recycler = root.findViewById(R.id.healthTestRecycler);
        progress = root.findViewById(R.id.healthTestProgressBar);
        setRootTag(root);
        // Schedules a first bind, so the tint is applied with model 0 until setModel runs.
        invalidateAll();
    }

    public int getModel() {
        return model;
    }

    public void setModel(int model) {
        this.model = model;
        pending = true;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        pending = false;
        AppHelpersKt.tintProgressBar(progress, model);
    }

    @Override
    public boolean hasPendingBindings() {
        return pending;
    }

    @Override
    public void invalidateAll() {
        pending = true;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable id is accepted, so model changes only through setModel.
        return false;
    }
}
