/*
 * Binds a card layout with an icon, three text views and a guideline, and tints the icon with
 * dirtyMode. executeBindings takes and clears pendingFlags under lock and applies the tint only
 * when bit 0x1 or 0x2 was set; invalidateAll sets 0x2, so the constructor leaves one tint pending.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public final class CardBinding extends CardBindingBase {

    /**
     * Id-to-slot map for slots 2 to 5 handed to mapBindings, which fills a six-entry array.
     */
    public static final SparseIntArray viewIdMap;
    public long pendingFlags;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        viewIdMap = sparseintarray;
        sparseintarray.put(2131363619, 2);
        viewIdMap.put(2131363620, 3);
        viewIdMap.put(2131363621, 4);
        viewIdMap.put(2131362595, 5);
    }

    public CardBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, CardBinding.viewIdMap));
    }

    private CardBinding(final View view, final Object[] views) {
        super(null, view, (AppCompatImageView) views[1], (TextView) views[2], (TextView) views[3], (TextView) views[4]);
        // Every bit stays set only until invalidateAll below narrows the flags to 0x2.
        pendingFlags = -1;
        final Guideline guideline = (Guideline) views[5];
        this.icon.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        boolean b = false;
        long pendingFlags;
        // Reading and clearing together under the lock keeps a flag set mid-update for the next
        // pass.
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        final int dirtyMode = this.dirtyMode;
        if ((pendingFlags & 0x3L) != 0x0L) {
            // The tint is applied only when the build SDK is at least 21; below that, the icon
            // keeps its tint.
            b = (ViewDataBinding.getBuildSdkInt() >= 21);
        }
        if (b) {
            // ColorStateList.valueOf wraps the single color so it applies in every view state.
            this.icon.setImageTintList(ColorStateList.valueOf(dirtyMode));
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
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return false;
    }
}
