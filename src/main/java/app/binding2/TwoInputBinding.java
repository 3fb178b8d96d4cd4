package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnerix.common.customutils.CustomButton;

import adapters.ButtonBindingAdapter;

/**
 * Two-input binding; its flags start at 0, so nothing binds until invalidateAll or a change sets
 * bits.
 */
public final class TwoInputBinding extends TwoInputBindingBase  {
  public static final SparseIntArray twoInputViewIds;

  public long twoFlags;

  /**
   * Views are supplied by the caller instead of resolved from slots here.
   */
  public TwoInputBinding(Object _bindingComponent, View _root, CustomButton actionButton,
      TextInputEditText bottomInput, TextInputEditText topInput,
      CoordinatorLayout inputLayout, TextView textValue) {
    super(_bindingComponent, _root, actionButton, bottomInput, topInput, inputLayout, textValue);
  }

  @Override
  public final void executeBindings() {
    long twoFlags;
    synchronized(this) {
      twoFlags = this.twoFlags;
      this.twoFlags = 0;
    }
    int firstColor = mutableFirstColor;
    int secondColor = mutableSecondColor;
    // The primary color is shared by the button and textValue, so both update together.
    if ((twoFlags & 0x5L) != 0) {
      ButtonBindingAdapter.bindColor(this.actionButton, firstColor);
      this.textValue.setTextColor(firstColor);
    }
    // Both masks include bit 4, so invalidateAll applies every color.
    if ((twoFlags & 0x6L) != 0) {
      ButtonBindingAdapter.bindSecondaryColor(this.actionButton, secondColor);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (twoFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 4 is the full-rebind flag for both masks.
      twoFlags = 4;
    }
    requestRebind();
  }

  static {
    twoInputViewIds = new SparseIntArray();
    twoInputViewIds.put(2131362434, 3);
    twoInputViewIds.put(2131362433, 4);
    twoInputViewIds.put(2131362406, 5);
    twoInputViewIds.put(2131362405, 6);
    twoInputViewIds.put(2131363455, 7);
  }
}
