/*
 * Binds a terms-and-conditions screen that holds a button and an included switch layout, whose
 * binding is kept as termsContent. Each lifecycle step is passed on to that included binding.
 * invalidateAll invalidates it too, hasPendingBindings reports its pending work, and
 * executeBindings runs its pending bindings after updating the button. The button's applyColor and
 * applyState calls are gated by bits 2 and 4, and both also fire on the full-refresh bit 8.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapters.ButtonBindingAdapter;

import com.zalnerix.common.customutils.CustomButton;

public final class TermsConditionsBinding extends TermsConditionsBindingBase {
  /**
   * Tells mapBindings that slot 2 is an included layout, so that slot receives the included
   * layout's binding object instead of a view.
   */
  public static final ViewDataBinding.IncludedLayouts termsIncludedBinding;

  public static final SparseIntArray termsViewIds;

  /**
   * Dirty bits: 2 gates the color call, 4 the state call, and 8 a full refresh.
   */
  public long pendingFlags = -1L;

  public TermsConditionsBinding(View rootView) {
    // Uses four slots: 0 is the root, 1 the button, 2 the included binding and 3 a loading
    // container.
    this(rootView, mapBindings(null, rootView, 4, termsIncludedBinding, termsViewIds));
  }

  private TermsConditionsBinding(View rootView, Object[] fields) {
    super(null, rootView, 1, (CustomButton) fields[1], (SwitchBindingBase) fields[2]);
    LinearLayout loading = (LinearLayout) fields[3]
;
    termsButton.setTag(null);
    // Register this binding as the container of the included layout's binding.
    ViewDataBinding content = (SwitchBindingBase) this.termsContent;
    // setContainedBinding is called only when the included binding was found.
    if (content != null) {
      setContainedBinding(content);
    }
    ((ConstraintLayout) fields[0]
    ).setTag(null);
    setRootTag(rootView);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long pendingFlags;
    synchronized(this) {
      pendingFlags = this.pendingFlags;
      this.pendingFlags = 0;
    }
    // 0xa is bits 8 and 2, and 0xc is bits 8 and 4. After invalidateAll the flags are 8, so both
    // button calls run.
    if ((pendingFlags & 0xaL) != 0) {
      ButtonBindingAdapter.applyColor(this.termsButton, 0);
    }
    if ((pendingFlags & 0xcL) != 0) {
      ButtonBindingAdapter.applyState(this.termsButton, 0);
    }
    ((SwitchBindingBase) termsContent).executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    // A pending change in the included switches keeps this binding pending even when its own flags
    // are 0.
    if (((SwitchBindingBase) termsContent).hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      pendingFlags = 8;
    }
    ((SwitchBindingBase) termsContent).invalidateAll();

    // Requested after the included binding is invalidated, so one pass here covers both bindings.
    requestRebind();
  }

  static {
    termsIncludedBinding = new ViewDataBinding.IncludedLayouts(4);
    // The include lives in index 0 (the root). The string names the layout, the first int array
    // gives its slot (2) and the second gives its layout resource.
    termsIncludedBinding.setIncludes(0, new String[] {"content_terms_conditions"}, new int[] {2}, new int[] {2131558512});
    termsViewIds = new SparseIntArray();
    termsViewIds.put(2131362849, 3);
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
