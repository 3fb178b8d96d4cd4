/*
 * Concrete details binding that finds its views, clears their lookup tags and applies color and
 * count on each rebind. dirtyFlags holds the pending work, and invalidateAll sets bit 4.
 * executeBindings swaps the flags to zero under the lock. It then applies the color to the button,
 * title and progress bar when bit 2 or 4 is set, and the count to the button when bit 1 or 4 is
 * set.
 */
package app.ui.binding;

import adapters.ButtonBindingAdapter;

import app.common.AppHelpersKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

import layouts.HeaderLayoutBinding;

public final class FragmentDetailsBindingImpl extends FragmentDetailsBinding {

    /**
     * Maps view ids to slots 5 to 11 of the 12-entry array that mapBindings fills; the lower slots
     * are found by their binding tags.
     */
    public static final SparseIntArray viewIdMap;

    public final ProgressBar progressBar;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 4 before any
     * pass runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362615, 5);
        viewIdMap.put(2131362863, 6);
        viewIdMap.put(2131363448, 7);
        viewIdMap.put(2131363669, 8);
        viewIdMap.put(2131362853, 9);
        viewIdMap.put(2131362664, 10);
        viewIdMap.put(2131363117, 11);
    }

    public FragmentDetailsBindingImpl(View view) {
        this(view, mapBindings(null, view, 12, null, viewIdMap));
    }

    // Views are mapped once and then handed to the superclass.
    private FragmentDetailsBindingImpl(View view, Object[] bindings) {
        // Slot 5 holds the root view of an included header, which is wrapped through
        // HeaderLayoutBinding.bind, or null when that view is absent.
        super(null, view,
            (CustomButton) bindings[3],
            (AppCompatTextView) bindings[4],
            bindings[5] != null ? HeaderLayoutBinding.bind((View) bindings[5]) : null,
            (CoordinatorLayout) bindings[0],
            (ViewPager2) bindings[10],
            (LinearLayout) bindings[9],
            (FrameLayout) bindings[6],
            (TabLayout) bindings[11],
            (ToolbarComponent) bindings[7]);
        AppCompatTextView secondaryText = (AppCompatTextView) bindings[8];
        // These views were found by their binding tags, so each tag is cleared once the reference
        // is held.
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        setRootTag(view);
        // Sets bit 4 so that the first pass applies both color and count.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirty;
        // The snapshot and the reset share the lock that writers use, so a change made during the
        // pass stays pending for the next one.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int count = this.count;
        int color = this.color;
        // Bits 1 and 4 gate the count, and bits 2 and 4 gate the color. With dirty 4 after
        // invalidateAll, 4 & 5 = 4 and 4 & 6 = 4, so both branches run.
        long countFlag = 5L & dirty;
        if ((dirty & 6L) != 0L) {
            ButtonBindingAdapter.applyColor(this.actionButton, color);
            this.titleText.setTextColor(color);
            AppHelpersKt.tintProgressBar(this.progressBar, color);
        }
        if (countFlag != 0L) {
            ButtonBindingAdapter.applyState(this.actionButton, count);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every id, so no variable can be set through the generic data binding path;
     * color and count are plain fields.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
