/*
 * Binding for a layout with a floating action button, a ConstraintLayout and a TextView, all
 * handed to BindingBase. It binds no values itself, so its only state is a flag word that
 * invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabLayoutBinding extends BindingBase {

    public long dirtyFlags;

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362065, 1);
        viewIdMap.put(2131363466, 2);
    }

    public FabLayoutBinding(Object object, View rootView, FloatingActionButton floatingActionButton, ConstraintLayout constraintLayout, TextView textView) {
        super(object, rootView, floatingActionButton, constraintLayout, textView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero bit makes hasPendingBindings report true until executeBindings runs and
            // zeroes the word.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
