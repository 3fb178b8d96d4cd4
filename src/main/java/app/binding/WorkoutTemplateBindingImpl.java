/*
 * Concrete binding for the workout template layout. It colours the action button and tints the
 * progress bar from progressValue, and sets the button state from counterValue. With no setters,
 * invalidateAll is the only flag source in this class; it sets 0x4 and so reapplies both.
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

public final class WorkoutTemplateBindingImpl extends WorkoutTemplateBinding {
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewIdMap = sparseArray;
        // View ids mapped to their index in the bound views
        sparseArray.put(2131363185, 3);
        sparseArray.put(2131362568, 4);
        sparseArray.put(2131362846, 5);
    }

    public WorkoutTemplateBindingImpl(View view) {
        // Of the 6 mapped views, 0 is the root, 1 the progress bar and 2 the action button, while
        // 3 and 4 are the list and container found through viewIdMap.
        this(view, mapBindings(null, view, 6, null, viewIdMap));
    }

    private WorkoutTemplateBindingImpl(View view, Object[] views) {
        super(null, view, (CustomButton) views[2], (FrameLayout) views[4], (ProgressBar) views[1], (RecyclerView) views[3]);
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
            // Taking and clearing the flags under the lock lets a change during binding set a bit
            // again for a later pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int counterValue = this.counterValue;
        int progressValue = this.progressValue;
        long counterDirty = flags & 5L;
        // Mask 6 covers bits 0x2 and 0x4, and mask 5 covers bits 0x1 and 0x4. After invalidateAll
        // sets 0x4, both branches run with the current field values.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
