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
        final Object[] views = m1(view, 4, null, viewIdMap);
        // Index 1 is the progress bar, 2 the list and 3 the container, matching the ids mapped
        // above.
        super(null, view, (FrameLayout) views[3], (ProgressBar) views[1], (RecyclerView) views[2]);
        this.dirtyFlags = -1L;
        ((CoordinatorLayout) views[0]).setTag(null);
        this.progressBar.setTag(null);
        o1(view);
        k1();
    }

    @Override
    public final void f1() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int progressValue = this.progressValue;
        // Mask 3 covers bit 1 (progress) and bit 2 (initial bind).
        if ((flags & 3L) != 0L) {
            AppHelpersKt.tintProgressBar(progressBar, progressValue);
        }
    }

    @Override
    public final boolean i1() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void k1() {
        synchronized (this) {
            // Bit 2 is the initial-bind bit, so the progress bar is tinted on the first pass.
            this.dirtyFlags = 0x2L;
        }
        n1();
    }
}
