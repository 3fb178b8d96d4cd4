/*
 * Binding for a toolbar screen with two included selector items and an action button. The
 * constructor maps seven slots, two of which hold the included item bindings, and invalidates
 * itself and both children. Checks for pending work, invalidation and execution all reach the two
 * children after this binding handles its own flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapters.ButtonBindingAdapter;
import app.itembinding.SingleSelectorItemBinding;

import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.training.R;

public final class SingleSelectorBinding extends ToolbarButtonsBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags = -1;

    static {
        // Seven slots. The root (slot 0) contains two copies of single_selector_item at slots 2
        // and 3, which mapBindings turns into SingleSelectorItemBinding objects.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, new String[]{"single_selector_item", "single_selector_item"}, new int[]{2, 3}, new int[]{R.layout.single_selector_item, R.layout.single_selector_item});
        VIEW_ID_MAP = new SparseIntArray();
        // Slots 4 to 6 are found by id; the action button at slot 1 is found by its binding tag.
        VIEW_ID_MAP.put(R.id.layoutItems, 4);
        VIEW_ID_MAP.put(R.id.toolbar, 5);
        VIEW_ID_MAP.put(R.id.textTitle, 6);
    }

    public SingleSelectorBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 7, includedLayouts, VIEW_ID_MAP));
    }

    private SingleSelectorBinding(View view, Object[] bindings) {
        super(null,
                view,

                (SingleSelectorItemBinding) bindings[2],
                (SingleSelectorItemBinding) bindings[3],
        (CustomButton) bindings[1],
        (ToolbarComponent) bindings[5]
        );
        this.dirtyFlags = -1;
        final LinearLayout linearlayout = (LinearLayout) bindings[4];
        final TextView textview = (TextView) bindings[6];
        // setContainedBinding makes each child part of this binding, so the child's rebinds are
        // scheduled through the parent.
        final SingleSelectorItemBinding singleselectoritembinding3 = includedLeft;
        if (singleselectoritembinding3 != null) {
            setContainedBinding(singleselectoritembinding3);
        }
        final SingleSelectorItemBinding singleselectoritembinding4 = includedRight;
        if (singleselectoritembinding4 != null) {
            setContainedBinding(singleselectoritembinding4);
        }
        actionButton.setTag(null);
        ((ConstraintLayout)
                bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked under the lock; the children are queried only
            // when this binding has nothing pending.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (includedLeft.hasPendingBindings()) {
            return true;
        }
        return this.includedRight.hasPendingBindings() ? true : false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit and appears in both masks below (0x18 and 0x14), so an
            // invalidation applies both colours.
            dirtyFlags = 0x10;
        }
        this.includedLeft.invalidateAll();
        this.includedRight.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final int textColor = this.textColor;
        final int backgroundColor = this.backgroundColor;
        // Example: flags of 0x8 alone pass 0x18 but not 0x14, so only the background colour is
        // applied; 0x4 alone does the reverse.
        if ((dirtyFlags & 0x18L) != 0) {
            ButtonBindingAdapter.applyColor(actionButton, backgroundColor);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ButtonBindingAdapter.applyState(actionButton, textColor);
        }
        // The children run their own pending bindings after this binding's views are updated.
        this.includedLeft.executePendingBindings();
        this.includedRight.executePendingBindings();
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
