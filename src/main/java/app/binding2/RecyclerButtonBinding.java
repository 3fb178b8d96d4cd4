package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.customutils.CustomButton;

import adapters.ButtonBindingAdapter;

/**
 * List screen binding; binds both button colors from the mutable fields.
 */
public final class RecyclerButtonBinding extends RecyclerButtonBindingBase {
  public static final SparseIntArray recyclerViewIds;

  public long recyclerFlags = -1L;

  public RecyclerButtonBinding(View rootView) {
    // Four slots; 0 root, 1 button, 2 list, 3 header.
    Object[] fields = ViewDataBinding.m1(rootView, 4, null, recyclerViewIds);
    CustomButton actionButton = (CustomButton) fields[1]
;
    FrameLayout header = (FrameLayout) fields[3]
;
    RecyclerView itemList = (RecyclerView) fields[2]
;
    super(null, rootView, actionButton, itemList);
    this.actionButton.setTag(null);
    ((CoordinatorLayout) fields[0]
    ).setTag(null);
    setRootTag(rootView);
    invalidateAll();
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
    // Bit 4 from invalidateAll is in both masks, so a full rebind applies both colors.
    if ((recyclerFlags & 0x6L) != 0) {
      ButtonBindingAdapter.bindSecondaryColor(this.actionButton, secondValue);
    }
    if ((recyclerFlags & 0x5L) != 0) {
      ButtonBindingAdapter.bindColor(this.actionButton, firstValue);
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
      // Bit 4 is the full-rebind flag shared by both masks.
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
