/*
 * Binds the exercise form layout: a static table maps view ids to slots of the array that
 * mapBindings fills, the private constructor hands those slots to ExerciseFormBinding and clears
 * their binding tags, and executeBindings pushes accentColor and tintColor onto the views. A long
 * bit set, dirtyFlags, guarded by the instance lock, records pending work: invalidateAll sets it
 * and asks for a rebind, executeBindings takes and clears it, and hasPendingBindings reports
 * whether it is non-zero.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.ButtonBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.customutils.CustomProgressBar;

import kotlin.jvm.internal.Intrinsics;

public final class ExerciseFormBindingImpl extends ExerciseFormBinding {
    /**
     * Slots 4 to 14 are views found by id; slots 0 to 3 hold the root and the tagged loading bar,
     * submit button and error text, which is why the array has 15 entries.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll runs.
     */
    public long dirtyFlags = -1;

    static {
        viewIdIndex.put(app.zalnerix.impl.R.id.progress_bar, 4);
        viewIdIndex.put(app.zalnerix.impl.R.id.card_primary, 5);
        viewIdIndex.put(app.zalnerix.impl.R.id.registro2, 6);
        viewIdIndex.put(app.zalnerix.impl.R.id.registro1, 7);
        viewIdIndex.put(app.zalnerix.impl.R.id.input_name, 8);
        viewIdIndex.put(app.zalnerix.impl.R.id.edit_name, 9);
        viewIdIndex.put(app.zalnerix.impl.R.id.input_surname, 10);
        viewIdIndex.put(app.zalnerix.impl.R.id.edit_surname, 11);
        viewIdIndex.put(app.zalnerix.impl.R.id.input_email, 12);
        viewIdIndex.put(app.zalnerix.impl.R.id.edit_email, 13);
        viewIdIndex.put(app.zalnerix.impl.R.id.toolbarLabel, 14);
    }

    public ExerciseFormBindingImpl(View view) {
        this(view, mapBindings(null, view, 15, null, viewIdIndex));
    }

    private ExerciseFormBindingImpl(View view, Object[] bindings) {
        super((Object) null, view, (CustomButton) bindings[2], (TextInputEditText) bindings[9], (TextInputEditText) bindings[11], (TextInputLayout) bindings[8], (TextInputLayout) bindings[10], (TextInputEditText) bindings[13], (TextInputLayout) bindings[12], (HeaderDoubleText) bindings[5], (LinearLayout) bindings[7], (CustomProgressBar) bindings[1], (TextView) bindings[3]);
        // The binding tags are only needed while mapBindings locates the views, so they are reset
        // to null once the references are held, and the root is then tagged with this binding.
        this.submitButton.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.loadingBar.setTag((Object) null);
        this.errorText.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copy and reset happen together under the lock, so an invalidateAll arriving after
            // this point is kept for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int tint = this.tintColor;
        int accent = this.accentColor;
        long tintDirty = dirty & 5;
        // Mask 6 covers bits 2 and 4, mask 5 bits 1 and 4; invalidateAll stores 4, which passes
        // both, so a full rebind recolors the button, bar and error text with accent and restates
        // the button with tint.
        if ((dirty & 6) != 0) {
            ButtonBindingAdapter.applyColor(this.submitButton, accent);
            CustomProgressBar customProgressBar = this.loadingBar;
            Intrinsics.checkNotNullParameter(customProgressBar, "view");
            customProgressBar.setCustomColor(accent);
            customProgressBar.applyColor();
            this.errorText.setTextColor(accent);
        }
        if (tintDirty != 0) {
            ButtonBindingAdapter.applyState(this.submitButton, tint);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variables are declared, so every variable id is rejected; the colors are set through the
     * public fields instead.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
