/*
 * Binds a tabbed form layout and applies one color to its progress bar and TabLayout. The public
 * constructor has mapBindings collect twenty-four views, using the IDs in viewIdMap for indices 3
 * to 23, and the private one passes them to TabbedFormBinding. setColor writes the inherited int
 * dirtyFlags and sets bit 0x1 of dirtyFlags4, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears the bits under the lock before tinting through AppHelpersKt.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

import app.common.AppHelpersKt;

public final class TabbedFormFullBinding extends TabbedFormBinding {
    /**
     * Starts with every bit set, which passes the 0x3 mask, until the constructor's invalidateAll
     * replaces it with 0x2.
     */
    public long dirtyFlags4 = -1L;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131362936, 3);
        viewIdMap.put(2131363522, 4);
        viewIdMap.put(2131363517, 5);
        viewIdMap.put(2131363811, 6);
        viewIdMap.put(2131362793, 7);
        viewIdMap.put(2131362377, 8);
        viewIdMap.put(2131362376, 9);
        viewIdMap.put(2131362917, 10);
        viewIdMap.put(2131363668, 11);
        viewIdMap.put(2131362919, 12);
        viewIdMap.put(2131363523, 13);
        viewIdMap.put(2131363519, 14);
        viewIdMap.put(2131363587, 15);
        viewIdMap.put(2131362755, 16);
        viewIdMap.put(2131362924, 17);
        viewIdMap.put(2131363588, 18);
        viewIdMap.put(2131363586, 19);
        viewIdMap.put(2131362593, 20);
        viewIdMap.put(2131363687, 21);
        viewIdMap.put(2131362884, 22);
        viewIdMap.put(2131362597, 23);
    }

    public TabbedFormFullBinding(View view) {
        this(view, mapBindings(null, view, 24, null, viewIdMap));
    }

    // bindings holds the layout's views in binding-index order
    private TabbedFormFullBinding(View view, Object[] bindings) {
        // Indices 0 to 2, the root, tabLayout and progressBar, are absent from viewIdMap, and they
        // are the views whose tags get cleared below.
        super(null, view, (TextInputEditText) bindings[9], (Group) bindings[20], (ImageView) bindings[16],
                (ImageView) bindings[7], (FrameLayout) bindings[10], (LinearLayout) bindings[12],
                (LinearLayout) bindings[17], (LinearLayout) bindings[3], (ProgressBar) bindings[2],
                (TabLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[14], (TextView) bindings[19],
                (TextView) bindings[15], (TextView) bindings[18], (TextView) bindings[11]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        int i;
        synchronized (this) {
            j = dirtyFlags4;
            dirtyFlags4 = 0;
        }
        i = dirtyFlags;
        // Mask 0x3 covers both bits, so a color change (j = 0x1) or a full invalidation (j = 0x2)
        // retints the progress bar, the tab indicator and the tab text; with j = 0 nothing is
        // touched.
        if((j & 0x3L) != 0) {
            AppHelpersKt.tintProgressBar(this.progressBar, i);
            AppHelpersKt.setTabIndicatorColor(this.tabLayout, i);
            AppHelpersKt.setTabTextColor(this.tabLayout, i);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags4 != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags4 = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public final void setColor(int Color) {
        this.dirtyFlags = Color;
        synchronized (this) {
            // ORing keeps any pending invalidation bit, so both reasons stay set until the next
            // executeBindings.
            this.dirtyFlags4 |= 0x1L;
        }
        // The change is announced before requestRebind, in the same order as in SelectorButtonsFormBinding.
        notifyChange();
        // requestRebind schedules executeBindings rather than running it inside this call.
        super.requestRebind();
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
