/*
 * Concrete binding for the list layout. It finds its views once through mapBindings, then on each
 * rebind tints the progress bar from progressValue. dirtyFlags, guarded by synchronized(this),
 * records what needs rebinding: invalidateAll sets it and requests a pass, and executeBindings
 * takes it and clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppHelpersKt;

public final class ListBindingImpl extends ListBinding {
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewIdMap = sparseArray;
        // View ids mapped to their index in the bound views
        sparseArray.put(2131363179, 2);
        sparseArray.put(2131362568, 3);
    }

    public ListBindingImpl(View view) {
        // mapBindings returns an array of 4 views: index 0 is the root, 1 the progress bar, and 2
        // and 3 the list and container found through viewIdMap.
        this(view, mapBindings(null, view, 4, null, viewIdMap));
    }

    private ListBindingImpl(View view, Object[] views) {
        super(null, view, (FrameLayout) views[3], (ProgressBar) views[1], (RecyclerView) views[2]);
        this.dirtyFlags = -1L;
        ((CoordinatorLayout) views[0]).setTag(null);
        this.progressBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // The flags are copied and cleared under the lock, so a change made during binding
            // sets a bit again and gets its own pass.
            this.dirtyFlags = 0L;
        }
        int progressValue = this.progressValue;
        // Bit 0x2 comes from invalidateAll, so a full invalidate always tints. Assigning
        // progressValue directly sets no bit; the new value shows on the next pass that has one of
        // these bits set.
        if ((flags & 3L) != 0L) {
            AppHelpersKt.tintProgressBar(progressBar, progressValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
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
