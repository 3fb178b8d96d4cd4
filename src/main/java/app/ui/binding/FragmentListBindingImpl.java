/*
 * Concrete list binding that maps five view slots, clears the tags on the root and the progress
 * bar, and tints the progress bar with color on each rebind. invalidateAll sets bit 2 in
 * dirtyFlags. executeBindings takes and zeroes the flags under the lock before it checks bits 1
 * and 2.
 */
package app.ui.binding;

import app.common.AppHelpersKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.commonfunctions.ui.HeaderAssistant;

public final class FragmentListBindingImpl extends FragmentListBinding {

    /**
     * Supplies slots 2 to 4 of the five-slot array; slot 0, the scroll view root, and slot 1, the
     * progress bar, are found by their tags.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to 2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362608, 2);
        viewIdMap.put(2131363231, 3);
        viewIdMap.put(2131362568, 4);
    }

    public FragmentListBindingImpl(View view) {
        this(view, mapBindings(null, view, 5, null, viewIdMap));
    }

    // Views are mapped once and then handed to the superclass.
    private FragmentListBindingImpl(View view, Object[] bindings) {
        super(null, view,
            (FrameLayout) bindings[4],
            (HeaderAssistant) bindings[2],
            (ProgressBar) bindings[1],
            (RecyclerView) bindings[3]);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int color = this.color;
        // After invalidateAll dirty is 2, and 2 & 3 = 2, so the tint runs; with dirty 0 it is
        // skipped.
        if ((dirty & 3L) != 0L) {
            AppHelpersKt.tintProgressBar(this.progressBar, color);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting bit 2 forces the tint on the next executeBindings pass.
            dirtyFlags = 2L;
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
