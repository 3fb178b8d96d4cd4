/*
 * Concrete binding for a toolbar screen with a title, subtitle, list, dynamic grid and loading
 * container. The constructor maps ten slots and clears the binding tags on the container, root and
 * progress bar. It then binds an included layout at slot 3 through HealthTestBinding and
 * invalidates. executeBindings then tints the progress bar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppHelpersKt;
import app.itembinding.HealthTestBinding;

import com.zalnerix.common.component.GridViewDynamic;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.training.R;

public final class ToolbarGridBinding extends LoadingBinding {

    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;

    static {
        // Slots 4 to 9 are found by view id; slots 0 to 3, the root, container, progress bar and
        // included layout, come from binding tags.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.toolbar, 4);
        VIEW_ID_MAP.put(R.id.txtSubtitle, 5);
        VIEW_ID_MAP.put(R.id.txtTitle, 6);
        VIEW_ID_MAP.put(R.id.rvContent, 7);
        VIEW_ID_MAP.put(R.id.gridView, 8);
        VIEW_ID_MAP.put(R.id.frameContainer, 9);
    }

    public ToolbarGridBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 10, null, VIEW_ID_MAP));
    }

    private ToolbarGridBinding(View view, Object[] bindings) {
        // Only the container and progress bar are passed up to the base; the other mapped views
        // stay in locals of this constructor.
        super(null, view, (LinearLayout) bindings[1], (ProgressBar) bindings[2]);
        this.dirtyFlags = -1;
        final FrameLayout framelayout = (FrameLayout) bindings[9];
        final GridViewDynamic gridviewdynamic = (GridViewDynamic) bindings[8];
        final RecyclerView recyclerview = (RecyclerView) bindings[7];
        final ToolbarComponent toolbarcomponent = (ToolbarComponent) bindings[4];
        final TextView textview = (TextView) bindings[6];
        final TextView textview2 = (TextView) bindings[5];

        this.container.setTag(null);
        ((CoordinatorLayout)
                bindings[0]).setTag(null);
        final View view3 = (View)
                bindings[3];
        // The included layout is bound only when its slot was filled. It goes through the static
        // HealthTestBinding.bind and is not registered as a contained binding, so it takes no part
        // in this binding's dirty tracking.
        if (view3 != null) {
            HealthTestBinding.bind(view3);
        }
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
            // 0x2 lies in the 0x3 mask, so each invalidation reapplies the tint with colour 0.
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
