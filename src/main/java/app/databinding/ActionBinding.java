/*
 * Binds a six-slot layout whose icon, title, button and two text views come from
 * ViewDataBinding.mapBindings; the constructor clears their tags, attaches itself to the root and
 * schedules a rebind. executeBindings pushes dirtyColor to the title and button and dirtyState to
 * the button, each guarded by pendingFlags bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnerix.common.customutils.CustomButton;

import adapters.ButtonBindingAdapter;

public final class ActionBinding extends ActionBindingBase {

    /**
     * Id-to-slot map handed to mapBindings for slots 3 to 5.
     */
    public static final SparseIntArray viewIdMap;
    public long pendingFlags;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        viewIdMap = sparseintarray;
        sparseintarray.put(2131362183, 3);
        viewIdMap.put(2131363775, 4);
        viewIdMap.put(2131363774, 5);
    }

    public ActionBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, ActionBinding.viewIdMap));
    }

    private ActionBinding(final View view, final Object[] views) {
        super(null, view, (AppCompatImageView) views[3], (TextView) views[2], (CustomButton) views[1], (TextView) views[5], (TextView) views[4]);
        pendingFlags = -1;
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long pendingFlags;
        // Flags are read and cleared together under the lock, so a flag set while the views update
        // survives for the next pass.
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        final int n = this.dirtyColor;
        final int n2 = this.dirtyState;
        final long n3 = pendingFlags & 0x6L;
        // 0x5 covers bit 0x1 plus the 0x4 bit invalidateAll sets, and 0x6 covers 0x2 plus 0x4, so
        // a full invalidation applies both color and state.
        if ((pendingFlags & 0x5L) != 0x0L) {
            this.titleText.setTextColor(n);
            ButtonBindingAdapter.applyColor(this.actionButton, n);
        }
        if (n3 != 0x0L) {
            ButtonBindingAdapter.applyState(this.actionButton, n2);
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
            // 0x4 is the full-rebind bit; it replaces the -1 the constructor set just before
            // calling this.
            this.pendingFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return false;
    }
}
