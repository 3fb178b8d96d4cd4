/*
 * Concrete binding for the program layout. Each setter stores its value, sets its dirty bit under
 * the lock, notifies observers and requests a rebind; executeBindings then applies only the parts
 * whose bits are set. Bit 0x1 marks the counter, 0x2 the progress value and 0x4 a full invalidate,
 * which both halves of executeBindings honour.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.customutils.CustomButton;

import adapters.ButtonBindingAdapter;
import app.common.AppHelpersKt;

public final class ProgramBindingImpl extends ProgramBinding {
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewIdMap = sparseArray;
        // View ids mapped to their index in the bound views
        sparseArray.put(2131363180, 3);
        sparseArray.put(2131362568, 4);
        sparseArray.put(2131362842, 5);
    }

    public ProgramBindingImpl(View view) {
        // The 6 mapped views are the root at 0, the progress bar at 1 and the action button at 2,
        // with the list and the two containers at 3 to 5 found through viewIdMap.
        this(view, mapBindings(null, view, 6, null, viewIdMap));
    }

    private ProgramBindingImpl(View view, Object[] views) {
        super(null, view, (CustomButton) views[2], (FrameLayout) views[4], (FrameLayout) views[5], (ProgressBar) views[1], (RecyclerView) views[3]);
        this.dirtyFlags = -1L;
        this.actionButton.setTag(null);
        ((CoordinatorLayout) views[0]).setTag(null);
        this.progressBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets a setter called during binding set
            // its bit again for a later pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int counterValue = this.counterValue;
        int progressValue = this.progressValue;
        long counterDirty = flags & 5L;
        // Mask 6 reacts to a progress change or a full invalidate, and mask 5 to a counter change
        // or a full invalidate. For example, setCounterValue(3) leaves the flags at 0x1, so only
        // applyState runs.
        if ((flags & 6L) != 0L) {
            ButtonBindingAdapter.applyColor(actionButton, progressValue);
            AppHelpersKt.tintProgressBar(progressBar, progressValue);
        }
        if (counterDirty != 0L) {
            ButtonBindingAdapter.applyState(actionButton, counterValue);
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
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void setProgressValue(int progressValue) {
        this.progressValue = progressValue;
        // The field is written before its bit is set, so the pass that sees the bit reads the new
        // value.
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }


    @Override
    public final void setCounterValue(int counterValue) {
        this.counterValue = counterValue;
        synchronized (this) {
            // Bit 0x1 triggers only the applyState branch, unless a full invalidate is also
            // pending.
            this.dirtyFlags |= 0x1L;
        }
        notifyChange();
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
