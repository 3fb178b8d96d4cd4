/*
 * Binds a screen with two compact switches under a toolbar. The constructor maps ten slots, keeps
 * the two switches in the base class, clears the binding tags and schedules a full bind.
 * executeBindings then passes each switch, with the value 0, to AppComposables.tintSwitch. Dirty
 * bit 2 from invalidateAll triggers that update.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.customutils.CustomCompactSwitch;
import com.zalnerix.common.ui.ToolbarComponent;

import widgets.AppComposables;

public final class SwitchToolbarBinding extends SwitchBindingBase {
  public static final SparseIntArray switchViewIds;

  /**
   * Dirty bits: 1 is a variable bit and 2 a full refresh. The -1 start is replaced by 2 in the
   * constructor.
   */
  public long switchFlags = -1L;

  public SwitchToolbarBinding(View rootView) {
    // Uses ten slots: 0 is the root, 1 and 2 are the switches found by binding tag, and 3 to 9
    // come from switchViewIds.
    this(rootView, mapBindings(null, rootView, 10, null, switchViewIds));
  }

  private SwitchToolbarBinding(View rootView, Object[] fields) {
    // Slot 2 becomes firstSwitch and slot 1 becomes secondSwitch.
    super(null, rootView, (CustomCompactSwitch) fields[2], (CustomCompactSwitch) fields[1]);
    AppBarLayout topToolbar = (AppBarLayout) fields[3]
;
    HeaderDoubleText headerText = (HeaderDoubleText) fields[5]
;
    ToolbarComponent toolbar = (ToolbarComponent) fields[4]
;
    AppCompatTextView weekLabel = (AppCompatTextView) fields[9]
;
    AppCompatTextView weekText = (AppCompatTextView) fields[8]
;
    AppCompatTextView weekTitle = (AppCompatTextView) fields[7]
;
    AppCompatTextView weeksCountText = (AppCompatTextView) fields[6]
;
    ((CoordinatorLayout) fields[0]
    ).setTag(null);
    this.firstSwitch.setTag(null);
    this.secondSwitch.setTag(null);
    setRootTag(rootView);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long switchFlags;
    synchronized(this) {
      switchFlags = this.switchFlags;
      this.switchFlags = 0;
    }
    // After invalidateAll the flags are 2, and 2 & 3 = 2, so both switches are tinted in the same
    // pass.
    if ((switchFlags & 0x3L) != 0) {
      AppComposables.tintSwitch(this.firstSwitch, 0);
      AppComposables.tintSwitch(this.secondSwitch, 0);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (switchFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 2 satisfies the 0x3 mask in executeBindings.
      switchFlags = 2;
    }
    requestRebind();
  }

  static {
    switchViewIds = new SparseIntArray();
    switchViewIds.put(2131362020, 3);
    switchViewIds.put(2131363447, 4);
    switchViewIds.put(2131362613, 5);
    switchViewIds.put(2131363657, 6);
    switchViewIds.put(2131363656, 7);
    switchViewIds.put(2131363655, 8);
    switchViewIds.put(2131363654, 9);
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
