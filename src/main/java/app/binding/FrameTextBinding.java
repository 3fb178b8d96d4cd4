/*
 * Binds a frame layout holding a ConstraintLayout and several TextViews, and applies the inherited
 * int dirtyFlags as subtitleView's text color. The public constructor has mapBindings collect
 * seven views using the IDs in viewIdMap, and the private one casts them into the superclass
 * fields. dirtyFlags2 records pending work: invalidateAll sets it, executeBindings takes and
 * clears it under the lock, and hasPendingBindings tests it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class FrameTextBinding extends ConstraintTextBinding {
    public long dirtyFlags2 = -1L;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131363492, 2);
        viewIdMap.put(2131362914, 3);
        viewIdMap.put(2131363810, 4);
        viewIdMap.put(2131363787, 5);
        viewIdMap.put(2131363292, 6);
    }

    public FrameTextBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, viewIdMap));
    }

    // bindings holds the layout's views in binding-index order
    private FrameTextBinding(View view, Object[] bindings) {
        // Indices 0 and 1, the root frame and subtitleView, are absent from viewIdMap, and they
        // are the views whose tags are cleared here.
        super(null, view, (ConstraintLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[1],
                (TextView) bindings[5], (TextView) bindings[4]);
        ((FrameLayout) bindings[0]).setTag(null);
        subtitleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        int i;
        synchronized (this) {
            j = dirtyFlags2;
            dirtyFlags2 = 0;
        }
        i = dirtyFlags;
        // Mask 0x3 matches bits 1 and 2, so after invalidateAll (j = 0x2) the color is applied,
        // and the starting value of all ones passes too; with j = 0 the text color is left alone.
        if((j & 0x3L) != 0) {
            this.subtitleView.setTextColor(i);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags2 != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags2 = 0x2L;
        }
        requestRebind();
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
