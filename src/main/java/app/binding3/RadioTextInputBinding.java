/*
 * Binds a layout of a radio button beside a Material text input, and its only bound work is
 * tinting the radio button. The constructor collects the views with mapBindings, passes them to
 * the base class and calls invalidateAll. executeBindings then takes and clears the dirty bits
 * under the object's lock and applies the base class's tintColor.
 */
package app.binding3;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RadioTextInputBinding extends DataBindingBase {
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Slots 2 and 3 are located by view id; slots 0 and 1 are not listed here.
        idIndexMap.put(2131363548, 2);
        idIndexMap.put(2131363546, 3);
    }

    public RadioTextInputBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, idIndexMap));
    }

    private RadioTextInputBinding(View view, Object[] objectArr) {
        super(null, view, (RadioButton) objectArr[1], (TextInputEditText) objectArr[3], (TextInputLayout) objectArr[2]);
        ((LinearLayout) objectArr[0]).setTag(null);
        this.radioButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Reading and clearing the flags together under the lock means an invalidateAll that races
        // this call survives for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int color = this.tintColor;
        // Button tinting needs API 21
        if ((flags & 3L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            // After invalidateAll, 2 & 3 = 2, so the tint is applied.
            this.radioButton.setButtonTintList(ColorStateList.valueOf(color));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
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
