/*
 * Binds a header layout whose only dynamic value is the text color of headerLabel, taken from the
 * inherited int field mutableText. The constructor maps eight view slots, hands six views to the
 * base class, clears the binding tags and schedules a full bind. executeBindings then applies the
 * color when bit 1 or the full-refresh bit 4 is set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.ui.ToolbarComponent;

public final class HeaderTextBinding extends HeaderTextBindingBase {
  public static final SparseIntArray headerViewIds;

  /**
   * Dirty bits: 1 marks the color and 4 marks a full refresh. The -1 start is replaced by 4 in the
   * constructor.
   */
  public long headerFlags = -1L;

  public HeaderTextBinding(DataBindingComponent bindingComponent, View rootView) {
    // Slot 0 is the root and slot 1 the header label, both found by binding tag. Slots 2 to 7 come
    // from headerViewIds.
    this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 8, null, headerViewIds));
  }

  private HeaderTextBinding(DataBindingComponent bindingComponent, View rootView, Object[] fields) {
    super(bindingComponent, rootView, (TextView) fields[1], (HeaderDoubleText) fields[3], (ToolbarComponent) fields[2],
        (TextView) fields[4], (TextView) fields[5], (TextView) fields[6]);
    headerLabel.setTag(null);
    ((ConstraintLayout) fields[0]
    ).setTag(null);
    setRootTag(rootView);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long headerFlags;
    synchronized(this) {
      headerFlags = this.headerFlags;
      this.headerFlags = 0;
    }
    // Read after the flags are cleared, so the color applied is whatever mutableText holds at this
    // moment.
    int text = mutableText;
    // 0x5 is bit 1 or bit 4. The initial invalidateAll leaves flags at 4, and 4 & 5 is non-zero,
    // so the first pass always sets the color.
    if ((headerFlags & 0x5L) != 0) {
      headerLabel.setTextColor(text);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (headerFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 4 is the full-refresh bit, covering the one color update.
      headerFlags = 4;
    }
    requestRebind();
  }

  static {
    headerViewIds = new SparseIntArray();
    headerViewIds.put(2131363448, 2);
    headerViewIds.put(2131362613, 3);
    headerViewIds.put(2131363658, 4);
    headerViewIds.put(2131363659, 5);
    headerViewIds.put(2131363660, 6);
    headerViewIds.put(2131363455, 7);
  }
}
