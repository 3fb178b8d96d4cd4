/*
 * Binds a screen that holds a list and an action button. setLoadingEnable and setLoadingDisable
 * each store an int, set their own dirty bit (1 or 2) and request a rebind. executeBindings then
 * sends the second value to applyState and the first to applyColor. Bit 4 from invalidateAll runs
 * both calls.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.customutils.CustomButton;

import adapters.ButtonBindingAdapter;

public final class RecyclerButtonBinding extends RecyclerButtonBindingBase {
  public static final SparseIntArray recyclerViewIds;

  /**
   * Dirty bits: 1 is the first value, 2 the second value, and 4 a full refresh.
   */
  public long recyclerFlags = -1L;

  public RecyclerButtonBinding(DataBindingComponent bindingComponent, View rootView) {
    // Uses four slots: 0 is the root, 1 the button, 2 the list and 3 a view found by ID.
    this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 4, null, recyclerViewIds));
  }

  private RecyclerButtonBinding(DataBindingComponent bindingComponent, View rootView, Object[] fields) {
    super(bindingComponent, rootView, (CustomButton) fields[1], (RecyclerView) fields[2]);
    this.actionButton.setTag(null);
    ((CoordinatorLayout) fields[0]
    ).setTag(null);
    setRootTag(rootView);
    invalidateAll();
  }

  @Override
  public void setLoadingEnable(int color) {
    // The value is stored before the bit is set, so the pass that clears the bit always sees it.
    mutableFirstValue = color;
    synchronized (this) {
      recyclerFlags |= 1L;
    }
    requestRebind();
  }

  @Override
  public void setLoadingDisable(int color) {
    mutableSecondValue = color;
    synchronized (this) {
      recyclerFlags |= 2L;
    }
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

  @Override
  public final void executeBindings() {
    long recyclerFlags;
    synchronized(this) {
      recyclerFlags = this.recyclerFlags;
      this.recyclerFlags = 0;
    }
    int firstValue = mutableFirstValue;
    int secondValue = mutableSecondValue;
    // The state call comes before the color call. For example, setLoadingDisable(v) leaves the
    // flags at 2: 2 & 6 = 2 runs applyState with v, and 2 & 5 = 0 skips applyColor.
    if ((recyclerFlags & 0x6L) != 0) {
      ButtonBindingAdapter.applyState(this.actionButton, secondValue);
    }
    if ((recyclerFlags & 0x5L) != 0) {
      ButtonBindingAdapter.applyColor(this.actionButton, firstValue);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (recyclerFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 4 satisfies both masks, so a full refresh reapplies state and color.
      recyclerFlags = 4;
    }
    requestRebind();
  }

  static {
    recyclerViewIds = new SparseIntArray();
    recyclerViewIds.put(2131363210, 2);
    recyclerViewIds.put(2131362840, 3);
  }
}
