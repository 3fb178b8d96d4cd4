/*
 * Binds a layout with a grid, a frame and two plain views, and tints both views' backgrounds with
 * one color. The public constructor has mapBindings collect six views; the private one passes the
 * grid and frame to GridBinding and keeps the two plain views itself. invalidateAll sets a bit in
 * dirtyFlags5, and executeBindings clears it under the lock and applies the inherited int
 * dirtyFlags as the tint.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnerix.common.component.GridViewDynamic;

public final class TwoViewBackgroundBinding extends GridBinding {
    public long dirtyFlags5 = -1L;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final View firstView;
    public final View secondView;

    static {
        viewIdMap.put(2131362903, 3);
        viewIdMap.put(2131362567, 4);
        viewIdMap.put(2131362201, 5);
    }

    public TwoViewBackgroundBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, viewIdMap));
    }

    // bindings holds the layout's views in binding-index order
    private TwoViewBackgroundBinding(View view, Object[] bindings) {
        super(null, view, (GridViewDynamic) bindings[5], (FrameLayout) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Indices 1 and 2 are not in viewIdMap; together with index 0, they are the views whose
        // tags are cleared here.
        firstView = (View) bindings[1];
        firstView.setTag(null);
        secondView = (View) bindings[2];
        secondView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        int i;
        synchronized (this) {
            j = dirtyFlags5;
            dirtyFlags5 = 0;
        }
        i = dirtyFlags;
        if((j & 0x3L) != 0) {
            // setBackgroundTintList exists on View only from API 21, so on older versions the
            // backgrounds stay untinted.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                this.firstView.setBackgroundTintList(ColorStateList.valueOf(i));
                this.secondView.setBackgroundTintList(ColorStateList.valueOf(i));
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags5 != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags5 = 0x2L;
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
