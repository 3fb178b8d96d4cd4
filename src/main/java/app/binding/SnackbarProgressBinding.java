/*
 * Concrete binding behind SwipeListBaseBinding.inflate: a swipe-refresh list whose progress bar is
 * tinted from progressColor, with snackbar_training_progress included as a child binding. The
 * constructor maps six slots, registers the child as contained and invalidates both levels. Checks
 * for pending work and execution also consult the child after this binding's own flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.AppHelpersKt;

import com.zalnerix.training.R;

public final class SnackbarProgressBinding extends SwipeListBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray VIEW_ID_MAP;
    public long mDirtyFlags;

    static {
        // Six slots. The root contains snackbar_training_progress at slot 2, built as a
        // ProgressTextBinding; slots 3 to 5 are found by id, and slot 1, the progress bar, by tag.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[]{"snackbar_training_progress"}, new int[]{2}, new int[]{R.layout.snackbar_training_progress});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.swipeRefreshLayout, 3);
        VIEW_ID_MAP.put(R.id.recyclerView, 4);
        VIEW_ID_MAP.put(R.id.frameContainer, 5);
    }

    public SnackbarProgressBinding(View view) {
        this(view, mapBindings(null, view, 6, includedLayouts, VIEW_ID_MAP));
    }

    private SnackbarProgressBinding(View view, Object[] bindings) {
        super(null,
                view,
        (FrameLayout) bindings[5],
        (ProgressBar) bindings[1],
        (RecyclerView) bindings[4],
        (ProgressTextBinding) bindings[2],
        (SwipeRefreshLayout) bindings[3]
        );
        this.mDirtyFlags = -1;
        ((CoordinatorLayout)
                bindings[0]).setTag(null);
        progressBar.setTag(null);
        final ProgressTextBinding progresstextbinding = includedLayout;
        if (progresstextbinding != null) {
            setContainedBinding(progresstextbinding);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.includedLayout.hasPendingBindings() ? true : false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit and falls within the 0x6 mask below.
            mDirtyFlags = 0x4;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // progressColor is a plain field. In this class only invalidateAll sets a bit that the
        // mask checks, so a new colour is applied on the next pass after an invalidation.
        final int progressColor = this.progressColor;
        if ((dirtyFlags & 0x6L) != 0) {
            AppHelpersKt.tintProgressBar(progressBar, progressColor);
        }
        // executeBindingsOn runs the child's pending bindings after the progress tint is applied.
        executeBindingsOn(this.includedLayout);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
