/*
 * Concrete questionnaire binding that maps its own views plus one included layout and keeps that
 * nested binding in step with itself. invalidateAll sets bit 8 and also invalidates the nested
 * binding. executeBindings applies color and count to the submit button, then runs the nested
 * binding. hasPendingBindings reports work pending in either binding.
 */
package app.ui.binding;

import adapters.ButtonBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnerix.common.customutils.CustomButton;

public final class FragmentQuestionnaireBindingImpl extends FragmentQuestionnaireBinding {

    /**
     * Five slots, matching the array size passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        // The root view in slot 0 includes one layout, whose binding is placed in slot 2 and cast
        // to FragmentTabsBinding in the constructor.
        includedLayouts.setIncludes(0, new String[] { "content_questionnaire_fragment" }, new int[] { 2 },
            new int[] { 2131558503 });
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362849, 3);
        viewIdMap.put(2131362117, 4);
    }

    public FragmentQuestionnaireBindingImpl(View view) {
        this(view, mapBindings(null, view, 5, includedLayouts, viewIdMap));
    }

    // Views are mapped once and then handed to the superclass.
    private FragmentQuestionnaireBindingImpl(View view, Object[] bindings) {
        super(null, view,
            (Button) bindings[4],
            (CustomButton) bindings[1],
            (FragmentTabsBinding) bindings[2],
            (LinearLayout) bindings[3]);
        this.submitButton.setTag(null);
        // Attaches the nested binding as a child of this one.
        setContainedBinding(this.includedContent);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        int count = this.count;
        int color = this.color;
        // Bits 2 and 8 gate the count, and bits 4 and 8 gate the color. After invalidateAll dirty
        // is 8, so 8 & 10 = 8 and 8 & 12 = 8, and both branches run.
        long countFlag = 10L & dirty;
        if ((dirty & 12L) != 0L) {
            ButtonBindingAdapter.applyColor(this.submitButton, color);
        }
        if (countFlag != 0L) {
            ButtonBindingAdapter.applyState(this.submitButton, count);
        }
        // Runs after this binding's own updates, so the nested views are refreshed in the same
        // pass.
        executeBindingsOn(this.includedContent);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock, and only when this binding has nothing pending itself.
        return this.includedContent.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        // Invalidating the child as well makes a full rebind also refresh the included layout.
        this.includedContent.invalidateAll();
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
