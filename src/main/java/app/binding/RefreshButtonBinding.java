/*
 * Concrete binding behind ButtonRefreshBaseBinding.inflate. The constructor maps seven view slots,
 * clears their binding tags and invalidates everything. Each colour setter stores its value, sets
 * its own dirty bit, notifies observers and requests a rebind. executeBindings later reads and
 * clears the bits under the lock and pushes the colours into the button and progress bar. Colour
 * changes therefore reach the views only when pending bindings run.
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

import adapters.ButtonBindingAdapter;
import app.common.AppHelpersKt;

import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.training.R;

public final class RefreshButtonBinding extends ButtonRefreshBaseBinding {

    /**
     * Slots 3 to 6 are found by view id; slots 0 to 2, the root coordinator, progress bar and
     * action button, come from binding tags.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.swipeRefresh, 3);
        VIEW_ID_MAP.put(R.id.recyclerViewItems, 4);
        VIEW_ID_MAP.put(R.id.frameContainer, 5);
        VIEW_ID_MAP.put(R.id.frameButton, 6);
    }

    public RefreshButtonBinding(View view) {
        this(view, mapBindings(null, view, 7, null, VIEW_ID_MAP));
    }

    private RefreshButtonBinding(View view, Object[] bindings) {
        super(null,
                view,
        (CustomButton) bindings[2],
        (FrameLayout) bindings[5],
        (FrameLayout) bindings[6],
        (ProgressBar) bindings[1],
        (RecyclerView) bindings[4],
        (SwipeRefreshLayout) bindings[3]
        );
        this.dirtyFlags = -1;
        actionButton.setTag(null);
        ((CoordinatorLayout)
                bindings[0]).setTag(null);
        progressBar.setTag(null);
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
            // Bit 0x4 means a full rebind; it is the only bit shared by both masks in
            // executeBindings (0x6 & 0x5 = 0x4), so both colours are applied.
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public final void setPrimaryColor(int i) {
        this.primaryColor = i;
        synchronized (this) {
            // Bit 0x2 marks primaryColor as changed.
            dirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setSecondaryColor(int i) {
        this.secondaryColor = i;
        synchronized (this) {
            // Bit 0x1 marks secondaryColor as changed.
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared inside the lock, so a setter running meanwhile sets its
        // bit afresh and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after only setSecondaryColor the flags are 0x1; 0x1 & 0x6 is 0 and 0x1 & 0x5 is
        // 1, so only applyState runs.
        final int secondaryColor = this.secondaryColor;
        final int primaryColor = this.primaryColor;
        // primaryColor, through bit 0x2 or a full rebind, sets both button background and progress
        // tint.
        if ((dirtyFlags & 0x6L) != 0) {
            ButtonBindingAdapter.applyColor(actionButton, primaryColor);
            AppHelpersKt.tintProgressBar(progressBar, primaryColor);
        }
        // secondaryColor, through bit 0x1 or a full rebind, sets only the button text colour.
        if ((dirtyFlags & 0x5L) != 0) {
            ButtonBindingAdapter.applyState(actionButton, secondaryColor);
        }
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
