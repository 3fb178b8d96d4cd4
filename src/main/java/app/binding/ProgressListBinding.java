/*
 * Concrete binding for a list layout with a progress bar: it maps the inflated views to slots,
 * clears their binding tags and schedules a first binding that tints the progress bar. Dirty bits
 * live in dirtyFlags, guarded by synchronizing on the binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppHelpersKt;
import app.listbinding.ProgressListBaseBinding;
import com.zalnerix.training.R;

public final class ProgressListBinding extends ProgressListBaseBinding {

    /**
     * Maps view ids to slots in the array returned by mapBindings; slots 0 and 1, the root frame
     * and the progress bar, come from binding tags instead.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.recyclerViewList, 2);
        VIEW_ID_MAP.put(R.id.frameContainer, 3);
    }

    public ProgressListBinding(View view) {
        // Four slots: root frame, progress bar, recycler view and frame container.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, VIEW_ID_MAP));
    }

    private ProgressListBinding(View view, Object[] bindings) {
        super(null, view, ((ProgressBar) bindings[1]));
        // Starts with every bit set; invalidateAll below narrows this to 0x2 and requests the
        // first rebind.
        this.dirtyFlags = -1;
        final FrameLayout framelayout = (FrameLayout) bindings[3];
        final RecyclerView recyclerview = (RecyclerView) bindings[2];
        ((FrameLayout)
                bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L ? true : false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 0x3 includes the 0x2 set by invalidateAll, so each full invalidation reapplies the
        // tint, here with colour 0.
        if ((dirtyFlags & 0x3L) != 0) {
            AppHelpersKt.tintProgressBar(progressBar, 0);
        }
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
