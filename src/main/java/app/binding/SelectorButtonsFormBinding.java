/*
 * Binds a selector-button form and its included option-button layout, tinting four buttons with
 * one color. The public constructor has mapBindings collect thirteen views, taking index 5 as a
 * nested binding through includedLayouts and others by the IDs in viewIdMap. setColor stores the
 * color in the inherited int dirtyFlags and sets a bit in dirtyFlags3. executeBindings reads both
 * and then runs the included binding, and invalidateAll and hasPendingBindings also reach into it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.commonfunctions.ui.SelectorButtonCustom;


public final class SelectorButtonsFormBinding extends SelectorButtonsBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags3 = -1L;

    static {
        // Layout index 0 includes one layout at binding index 5, identified by its name and layout
        // resource ID.
        includedLayouts.setIncludes(0, new String[]{"item_option_button_with_text_custom"}, new int[]{5}, new int[]{2131558730});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363448, 6);
        viewIdMap.put(2131362443, 7);
        viewIdMap.put(2131362442, 8);
        viewIdMap.put(2131362590, 9);
        viewIdMap.put(2131363771, 10);
        viewIdMap.put(2131363770, 11);
        viewIdMap.put(2131363626, 12);
    }

    public SelectorButtonsFormBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 13, includedLayouts, viewIdMap));
    }

    // arrayOfObject holds the layout's views in binding-index order
    private SelectorButtonsFormBinding(View view, Object[] arrayOfObject) {
        // Indices 0 to 4, the root and the four buttons, are covered by neither viewIdMap nor the
        // include, and they are the views whose tags are cleared below.
        super(null, view, (SelectorButtonCustom) arrayOfObject[4], (SelectorButtonCustom) arrayOfObject[3],
                (OptionButtonBinding) arrayOfObject[5], (SelectorButtonCustom) arrayOfObject[2],
                (SelectorButtonCustom) arrayOfObject[1], (TextInputEditText) arrayOfObject[8],
                (LinearLayout) arrayOfObject[9], (ToolbarComponent) arrayOfObject[6],
                (TextView) arrayOfObject[12], (TextView) arrayOfObject[11]);
        firstButton.setTag(null);
        secondButton.setTag(null);
        // Registering the included binding ties its rebinds to this one; mapping can leave it
        // null, so it is checked first.
        ViewDataBinding include = this.optionsInclude;
        if (include != null) {
            setContainedBinding(include);
        }
        thirdButton.setTag(null);
        fourthButton.setTag(null);
        ((LinearLayout) arrayOfObject[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags3;
            this.dirtyFlags3 = 0L;
        }
        int color = this.dirtyFlags;
        // Mask 0x6 covers bit 0x2 from setColor and bit 0x4 from invalidateAll, so either one
        // retints all four buttons; for example, after setColor flags is 0x2, and 0x2 & 0x6 is
        // nonzero.
        if ((flags & 0x6L) != 0) {
            this.firstButton.setCustomColor(color);
            this.secondButton.setCustomColor(color);
            this.thirdButton.setCustomColor(color);
            this.fourthButton.setCustomColor(color);
        }
        // The included layout is bound on every pass, even when no color bit is set.
        this.optionsInclude.executePendingBindings();
    }

    @Override
    public final void setColor(int color) {
        this.dirtyFlags = color;

        // The bit is ORed in so that a pending full invalidation (0x4) is kept.
        synchronized (this) {
            dirtyFlags3 |= 0x2L;
        }

        notifyChange();
        requestRebind();
    }

    
    @Override public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags3 = 0x4L;
        }

        this.optionsInclude.invalidateAll();

        requestRebind();
    }

    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags3 != 0) {
                return true;
            }
        }

        // Checked after the lock is released, so pending work in the included binding also counts.
        if (this.optionsInclude.hasPendingBindings()) {
            return true;
        }

        return false;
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
