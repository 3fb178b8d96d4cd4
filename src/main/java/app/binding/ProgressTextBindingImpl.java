/*
 * Maps the icon, progress bar and text ids to slots 1 to 3 of a four-slot array through
 * mapBindings, then passes those views, with a null last argument, to ProgressTextBinding. Nothing
 * is bound, so each binding hook is empty or answers false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.zalnerix.training.R;

/**
 * Binds snackbar_training_progress: an icon, a progress bar and a text, with no bound values.
 */
public final class ProgressTextBindingImpl extends ProgressTextBinding {
    /**
     * Shared by every instance and filled once in the static block; each number is the array slot
     * its view lands in.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iconView, 1);
        viewIdMap.put(R.id.progressBar, 2);
        viewIdMap.put(R.id.textView, 3);
    }

    public ProgressTextBindingImpl(DataBindingComponent component, View root) {
        // 4 is the array size, one more than the highest slot, so index 3 is in range.
        this(root, mapBindings(component, root, 4, null, viewIdMap));
    }

    private ProgressTextBindingImpl(View root, Object[] views) {
        // A view that mapBindings does not find leaves its slot null, and that null is passed on
        // through the cast unchanged.
        super(root, (ImageView) views[1], (ProgressBar) views[2], (AppCompatTextView) views[3], null);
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
