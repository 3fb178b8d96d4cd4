/*
 * Binds the colored workout card: the private constructor casts the slots that mapBindings returns
 * into the views ColoredCardBinding expects, clears their binding tags and registers itself on the
 * root, and executeBindings tints both icons, recolors the progress bar and sets three text colors
 * from the single color field. Pending work lives in dirtyFlags under the instance lock, set by
 * invalidateAll and taken by executeBindings.
 */
package app.binding2;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.customutils.CustomProgressBar;
import com.zalnerix.common.ui.ToolbarComponent;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutCardBindingImpl extends ColoredCardBinding {
    /**
     * Views that carry ids but no binding tag, mapped to their slot in the bindings array that mapBindings
     * fills.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * All bits are set at creation, so the binding reports pending work until the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1;

    static {
        viewIdIndex.put(app.zalnerix.impl.R.id.progress_bar, 7);
        viewIdIndex.put(app.zalnerix.impl.R.id.card_primary, 8);
        viewIdIndex.put(app.zalnerix.impl.R.id.card_secondary, 9);
        viewIdIndex.put(app.zalnerix.impl.R.id.card_workout, 10);
        viewIdIndex.put(app.zalnerix.impl.R.id.toolbarLabel, 11);
    }

    public WorkoutCardBindingImpl(View view) {
        // Twelve slots: 0 is the root, 1 to 6 the tagged views, 7 to 11 the ids listed in
        // viewIdIndex.
        this(view, mapBindings(null, view, 12, null, viewIdIndex));
    }

    private WorkoutCardBindingImpl(View view, Object[] bindings) {
        // Slots go to the superclass in its parameter order, not in slot order; for example slot
        // 10 becomes cardPrimary and slot 1 becomes progressBar.
        super((Object) null, view, (CardView) bindings[10], (CardView) bindings[9], (HeaderDoubleText) bindings[8], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[2], (CustomProgressBar) bindings[1], (ToolbarComponent) bindings[7], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[6]);
        this.leftIcon.setTag((Object) null);
        this.rightIcon.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.progressBar.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.counterText.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int color = this.color;
        // Mask 5 is bits 1 and 4; invalidateAll stores 4, so every full rebind reapplies the
        // color.
        if ((dirty & 5) != 0) {
            // ImageView.setImageTintList exists from API 21, so on older devices the icons keep
            // their current tint while the other views still change color.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                this.leftIcon.setImageTintList(ColorStateList.valueOf(color));
                this.rightIcon.setImageTintList(ColorStateList.valueOf(color));
            }
            CustomProgressBar customProgressBar = this.progressBar;
            // A null progress bar makes the Kotlin check throw before setCustomColor, after the
            // icons above have already been tinted.
            Intrinsics.checkNotNullParameter(customProgressBar, "view");
            customProgressBar.setCustomColor(color);
            customProgressBar.applyColor();
            this.titleText.setTextColor(color);
            this.subtitleText.setTextColor(color);
            this.counterText.setTextColor(color);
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

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
