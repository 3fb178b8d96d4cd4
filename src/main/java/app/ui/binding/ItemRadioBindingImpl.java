/*
 * Concrete radio item binding with two slots and a tint applied on each rebind. No id map is
 * given, so both slots are found by tag. invalidateAll sets bit 2, and executeBindings takes and
 * clears the flags under the lock before tinting.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;


public final class ItemRadioBindingImpl extends ItemRadioBinding {

    public long dirtyFlags = -1L;

    public ItemRadioBindingImpl(View view) {
        // With a null id map, slot 0 is the FrameLayout root and slot 1 is the radio button.
        this(view, mapBindings(null, view, 2, null, null));
    }

    // Views are mapped once and then handed to the superclass.
    private ItemRadioBindingImpl(View view, Object[] bindings) {
        super(null, view, (RadioButton) bindings[1]);
        this.radioButton.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int color = this.color;
        // The tint is skipped entirely when the SDK level is below 21, even if the color changed.
        if ((dirty & 3L) != 0L && android.os.Build.VERSION.SDK_INT >= 21) {
            // ColorStateList.valueOf gives the same color for every button state, so the checked
            // and unchecked states share one tint.
            this.radioButton.setButtonTintList(ColorStateList.valueOf(color));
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
