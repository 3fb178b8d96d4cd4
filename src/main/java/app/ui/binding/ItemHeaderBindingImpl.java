package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

/**
 * Dirty bits: 1 is color and 2 is the full rebind, both covered by mask 3.
 */
public final class ItemHeaderBindingImpl extends ItemHeaderBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362792, 2);
        viewIdMap.put(2131363704, 3);
    }

    public ItemHeaderBindingImpl(View view) {
        this(view, e_2.m1(view, 4, null, viewIdMap));
    }

    // Views are mapped once and then handed to the superclass.
    private ItemHeaderBindingImpl(View view, Object[] bindings) {
        // The subtitle comes from slot 1, which has no viewIdMap entry. The icon and title come
        // from the map.
        super(null, view,
            (AppCompatImageView) bindings[2],
            (TextView) bindings[3],
            (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The subtitle is cleared of its tag because f1 writes its text color.
        this.subtitleText.setTag(null);
        o1(view);
        k1();
    }

    @Override
    public final void f1() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int color = this.color;
        if ((dirty & 3L) != 0L) {
            // Only the subtitle is recolored. The title and icon keep their own colors.
            this.subtitleText.setTextColor(color);
        }
    }

    @Override
    public final boolean i1() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void k1() {
        synchronized (this) {
            // A full rebind reapplies the subtitle color on the next f1 pass.
            dirtyFlags = 2L;
        }
        n1();
    }
}
