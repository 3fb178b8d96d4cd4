/*
 * Binds the action-button layout: views are mapped once in the constructor, then executeBindings
 * reads dirty bits to re-tint the button and reset its text color.
 */
package app.training.binding;

import app.common.AppHelpersKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnerix.common.customutils.CustomButton;

public final class ActionButtonBindingImpl extends ActionButtonBinding {

    /**
     * All bits are set, so every branch counts as dirty until the first executeBindings clears
     * them.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Places the view with this id in slot 2 of the mapped array, which the constructor reads
        // as the label TextView.
        viewIds.put(2131363777, 2);
    }

    public ActionButtonBindingImpl(View widget) {
        // Three slots are used: 0 is the root layout, 1 is the button and 2 is the label.
        this(widget, mapBindings(null, widget, 3, null, viewIds));
    }

    // Views are mapped once, then handed to the base constructor.
    private ActionButtonBindingImpl(View widget, Object[] os) {
        super(null, widget, (CustomButton) os[1]);
        final TextView labelTextView = ((TextView) os[2]);
        ((ConstraintLayout) os[0]).setTag(null);
        actionButton.setTag(null);
        setRootTag(widget);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long l;
        synchronized (this) {
            // The flags are read and cleared under the lock, so an invalidate that arrives
            // mid-bind sets fresh bits instead of being lost.
            l = dirtyFlags;
            dirtyFlags = 0L;
        }

        long colorFlags = l & 6L;

        // Mask 5 covers bits 1 and 4, so after invalidateAll (4) both this branch and the mask-6
        // branch run.
        if ((5L & l) != 0L) {
            AppHelpersKt.updateTintByEnabled(actionButton);
        }
        if (colorFlags != 0L) {
            actionButton.setTextColor(0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 4 lies in both masks, so a full invalidate reruns each update.
            this.dirtyFlags = 4L;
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
