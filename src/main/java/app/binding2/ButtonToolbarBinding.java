/*
 * Binds a toolbar layout that has one action button. The constructor pulls seven views out of the
 * inflated hierarchy, keeps the button in the base class, clears the binding tags and schedules a
 * full bind. executeBindings later pushes a color value and a state value into the button through
 * ButtonBindingAdapter. One dirty-flag word, guarded by the instance lock, connects invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.common.ui.TrainigymLabel;

import adapters.ButtonBindingAdapter;

import layouts.ButtonToolbarBindingBase;

public final class ButtonToolbarBinding extends ButtonToolbarBindingBase {
  /**
   * Maps view IDs to slots in the array that mapBindings fills. Slots 0 and 1, the root and the
   * button, are absent because they are found by their binding tags, which the constructor then
   * clears.
   */
  public static final SparseIntArray buttonViewIds;

  /**
   * Dirty bits: 1 requests the color update, 2 the state update, and 4 requests both. Starting at
   * -1 sets every bit until the constructor's invalidateAll replaces it with 4.
   */
  public long buttonFlags = -1L;

  public ButtonToolbarBinding(View rootView) {
    // Uses seven slots: index 0 is the root, 1 is the button, and 2 to 6 are the views listed in
    // buttonViewIds.
    this(rootView, mapBindings(null, rootView, 7, null, buttonViewIds));
  }

  private ButtonToolbarBinding(View rootView, Object[] fields) {
    super(null, rootView, (CustomButton) fields[1]);
    TextView divider = (TextView) fields[5]
;
    HeaderDoubleText headerText = (HeaderDoubleText) fields[3]
;
    ToolbarComponent toolbar = (ToolbarComponent) fields[2]
;
    TrainigymLabel toolbarTitle = (TrainigymLabel) fields[6]
;
    TextView valueLabel = (TextView) fields[4]
;
    // Clears the tag that mapBindings used to find the button, so the view's tag no longer holds
    // binding data.
    this.actionButton.setTag(null);
    ((ConstraintLayout) fields[0]
    ).setTag(null);
    // Ties this binding to the root view so it can be looked up from that view later.
    setRootTag(rootView);
    // Schedules the first full bind, so the button gets its color and state without any setter
    // being called.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long buttonFlags;
    synchronized(this) {
      // Reads and clears the flags under the lock, so a change that arrives while views are being
      // updated sets fresh bits and triggers another pass instead of being lost.
      buttonFlags = this.buttonFlags;
      this.buttonFlags = 0;
    }
    // Mask 0x5 means bit 1 or the full-refresh bit 4. After invalidateAll the flags are 4, and 4 &
    // 5 = 4, so this runs; 4 & 6 = 4 runs the state call below as well.
    if ((buttonFlags & 0x5L) != 0) {
      ButtonBindingAdapter.applyColor(this.actionButton, 0);
    }
    if ((buttonFlags & 0x6L) != 0) {
      ButtonBindingAdapter.applyState(this.actionButton, 0);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (buttonFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Overwrites the flags instead of ORing into them, because bit 4 already covers every update
      // executeBindings can make.
      buttonFlags = 4;
    }
    requestRebind();
  }

  static {
    buttonViewIds = new SparseIntArray();
    buttonViewIds.put(2131363448, 2);
    buttonViewIds.put(2131362613, 3);
    buttonViewIds.put(2131363647, 4);
    buttonViewIds.put(2131362136, 5);
    buttonViewIds.put(2131363455, 6);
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
