/*
 * Concrete tabbed binding that maps eleven view slots, clears the tags on the coordinator root and
 * the progress bar, and tints the progress bar on each rebind. Because it has no input field,
 * executeBindings passes a fixed 0 as the tint. invalidateAll sets bit 2, and that bit is what
 * makes the tint call run.
 */
package app.ui.binding;

import app.common.AppHelpersKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.common.ui.ToolbarComponent;

public final class FragmentTabsBindingImpl extends FragmentTabsBinding {

    /**
     * Supplies slots 2 to 10; slot 0, the coordinator root, and slot 1, the progress bar, are
     * found by their tags.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363448, 2);
        viewIdMap.put(2131363677, 3);
        viewIdMap.put(2131363518, 4);
        viewIdMap.put(2131363680, 5);
        viewIdMap.put(2131363520, 6);
        viewIdMap.put(2131362559, 7);
        viewIdMap.put(2131362546, 8);
        viewIdMap.put(2131363116, 9);
        viewIdMap.put(2131362568, 10);
    }

    public FragmentTabsBindingImpl(View view) {
        this(view, mapBindings(null, view, 11, null, viewIdMap));
    }

    // Views are mapped once and then handed to the superclass.
    private FragmentTabsBindingImpl(View view, Object[] bindings) {
        // The ConstraintLayout passed as rootLayout comes from slot 7; the view at slot 0 is the
        // CoordinatorLayout whose tag is cleared below.
        super(null, view,
            (ViewPager2) bindings[8],
            (ConstraintLayout) bindings[7],
            (FrameLayout) bindings[10],
            (TabLayout) bindings[9],
            (ProgressBar) bindings[1],
            (ToolbarComponent) bindings[2],
            (TextView) bindings[4],
            (TextView) bindings[6],
            (TextView) bindings[3],
            (TextView) bindings[5]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // After invalidateAll flags is 2, and 2 & 3 = 2, so the tint call runs; a pass with no
        // pending bits does nothing.
        if ((flags & 3L) != 0L) {
            AppHelpersKt.tintProgressBar(this.progressBar, 0);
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
            dirtyFlags = 2L;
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
