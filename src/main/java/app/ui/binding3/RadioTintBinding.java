/*
 * Binds a layout rooted in a ConstraintLayout and tints its radio button with the inherited color
 * field. invalidateAll sets dirty bit 2 and requests a rebind. executeBindings snapshots and
 * clears the bits under the lock, then sets a single-color tint list on the button.
 */
package app.ui.binding3;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class RadioTintBinding extends RadioBinding {
    /**
     * Slots 2 and 3 of the four-slot array come from these ids; slot 0 is the root and slot 1 the
     * radio button.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(2131362888, 2);
        VIEW_IDS.put(2131362687, 3);
    }

    public RadioTintBinding(View root) {
        this(root, mapBindings(null, root, 4, null, VIEW_IDS));
    }

    private RadioTintBinding(View root, Object[] objs) {
        super(null, root, (FrameLayout)objs[3], (RadioButton)objs[1]);
        // view without a field, only type-checked
        LinearLayout contentLayout = (LinearLayout)objs[2];
        this.dirtyFlags = -1L;
        ((ConstraintLayout)objs[0]).setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    protected final void executeBindings() {
        long varDirtyFlags;
        synchronized(this) {
            varDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int color = this.color;


        // Mask 3 covers bits 1 and 2; after invalidateAll the flags are 2, and 2 & 3 = 2, so the
        // tint is set.
        if ((varDirtyFlags & 3L) != 0L) {
            // Button tint lists need API 21
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                // valueOf builds a list with the same color for every state, so the checked and
                // unchecked button share this tint.
                this.radioButton.setButtonTintList(ColorStateList.valueOf(color));
            }
        }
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
