/*
 * Binds a coordinator layout holding a frame, a progress bar and a recycler view, and tints the
 * progress bar with dirtyMode whenever executeBindings finds bit 0x1 or 0x2 in pendingFlags.
 * invalidateAll sets 0x2 and requests a rebind, so construction ends with one tint pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppHelpersKt;

public final class ActivityListBinding extends ListBindingBase {

    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1 with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    public long pendingFlags = -1L;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        viewIdMap = sparseintarray;
        sparseintarray.put(2131363241, 2);
        viewIdMap.put(2131362568, 3);
    }

    public ActivityListBinding(View view) {

        // Four slots: going by the casts below, 0 is the root, 1 the progress bar, 2 the recycler
        // and 3 the frame.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, ActivityListBinding.viewIdMap));

    }


    private ActivityListBinding(View view, Object[] views) {
        super(null, view, (FrameLayout) views[3], (ProgressBar) views[1], (RecyclerView) views[2]);
        ((CoordinatorLayout) views[0]).setTag(null);
        this.progress.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long pendingFlags;
        // Snapshot and clear under the lock so a flag set during tinting is kept for the next
        // pass.
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        final int dirtyMode = this.dirtyMode;
        if ((pendingFlags & 0x3L) != 0x0L) {
            AppHelpersKt.tintProgressBar(this.progress, dirtyMode);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        this.requestRebind();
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
