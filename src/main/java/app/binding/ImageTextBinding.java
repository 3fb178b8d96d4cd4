/*
 * Binds an image-and-text row layout that has no variables or dynamic values. The public
 * constructor asks mapBindings for seven views using the six IDs in viewIdMap, and the private one
 * passes them to ImageRowBinding in the order the superclass expects. dirtyFlags only tracks
 * whether a rebind is pending: invalidateAll sets it and executeBindings clears it, while
 * setVariable and onFieldChange reject every input.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class ImageTextBinding extends ImageRowBinding {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131363727, 1);
        viewIdMap.put(2131362087, 2);
        viewIdMap.put(2131362742, 3);
        viewIdMap.put(2131363516, 4);
        viewIdMap.put(2131363292, 5);
        viewIdMap.put(2131362913, 6);
    }

    public ImageTextBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, viewIdMap));
    }

    // bindings holds the layout's views in binding-index order
    private ImageTextBinding(View view, Object[] bindings) {
        // Index 0 is the FrameLayout root, the one view not listed in viewIdMap, and its tag is
        // cleared after mapping.
        super(null, view, (LinearLayout) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[6],
                (TextView) bindings[4], (TextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false tells the caller that this binding accepts no variable ID.
        return false;
    }
}
