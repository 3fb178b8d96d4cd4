package app.ui.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.databinding.e_2;

/**
 * Dirty bits: 1 is color and 2 is the full rebind. No viewIdMap is needed, because both views are
 * found by slot.
 */
public final class ItemRadioBindingImpl extends ItemRadioBinding {

    public long dirtyFlags = -1L;

    public ItemRadioBindingImpl(View view) {
        this(view, e_2.m1(view, 2, null, null));
    }

    // Views are mapped once and then handed to the superclass.
    private ItemRadioBindingImpl(View view, Object[] bindings) {
        // Slot 1 is the radio button and slot 0 is the frame root.
        super(null, view, (RadioButton) bindings[1]);
        this.radioButton.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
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
        // The tint is skipped entirely when e_2.j is below 21, even if the color changed.
        if ((dirty & 3L) != 0L && e_2.j >= 21) {
            this.radioButton.setButtonTintList(ColorStateList.valueOf(color));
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
            dirtyFlags = 2L;
        }
        n1();
    }
}
