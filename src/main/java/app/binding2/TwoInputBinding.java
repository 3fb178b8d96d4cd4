/*
 * Binds a form with two text inputs, an action button and a text view. setFirstColor and
 * setSecondColor store a color, set dirty bit 1 or 2 and request a rebind. executeBindings applies
 * the first color to the button through applyColor and to textValue's text color, and applies the
 * second through applyState. invalidateAll sets bit 4, which drives both.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnerix.common.customutils.CustomButton;

import adapters.ButtonBindingAdapter;

public final class TwoInputBinding extends TwoInputBindingBase  {
  public static final SparseIntArray twoInputViewIds;

  /**
   * Dirty bits: 1 is the first color, 2 the second color, and 4 a full refresh. The view-mapping
   * constructor sets 4 through invalidateAll.
   */
  public long twoFlags;

  /**
   * Takes the views directly, without mapBindings, tag clearing or an initial bind.
   */
  public TwoInputBinding(Object _bindingComponent, View _root, CustomButton actionButton,
      TextInputEditText bottomInput, TextInputEditText topInput,
      CoordinatorLayout inputLayout, TextView textValue) {
    super(_bindingComponent, _root, actionButton, bottomInput, topInput, inputLayout, textValue);
  }

  public TwoInputBinding(DataBindingComponent bindingComponent, View root) {
    // Uses eight slots; slots 3 to 7 come from twoInputViewIds and are handed on in that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, twoInputViewIds));
  }

  private TwoInputBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    // views[4] becomes bottomInput and views[5] becomes topInput.
    this(bindingComponent, root, (CustomButton) views[3], (TextInputEditText) views[4],
        (TextInputEditText) views[5], (CoordinatorLayout) views[6], (TextView) views[7]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setFirstColor(int firstColor) {
    // The color is stored before the bit is set, so the pass that clears bit 1 reads it.
    mutableFirstColor = firstColor;
    synchronized (this) {
      twoFlags |= 1L;
    }
    requestRebind();
  }

  @Override
  public void setSecondColor(int secondColor) {
    mutableSecondColor = secondColor;
    synchronized (this) {
      twoFlags |= 2L;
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
    long twoFlags;
    synchronized(this) {
      twoFlags = this.twoFlags;
      this.twoFlags = 0;
    }
    int firstColor = mutableFirstColor;
    int secondColor = mutableSecondColor;
    // For example, setFirstColor(c) leaves the flags at 1. 1 & 5 = 1, so the button and textValue
    // take c, while 1 & 6 = 0 leaves the state untouched.
    if ((twoFlags & 0x5L) != 0) {
      ButtonBindingAdapter.applyColor(this.actionButton, firstColor);
      this.textValue.setTextColor(firstColor);
    }
    if ((twoFlags & 0x6L) != 0) {
      ButtonBindingAdapter.applyState(this.actionButton, secondColor);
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
      // Bit 4 satisfies both 0x5 and 0x6, so both colors are reapplied.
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
