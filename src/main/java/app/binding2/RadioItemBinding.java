/*
 * Binds a radio list item whose only dynamic value is the tint of its radio button. setColor
 * stores the color, sets dirty bit 1 and requests a rebind. executeBindings then wraps the color
 * in a single-state ColorStateList and applies it as the button tint. invalidateAll uses bit 2 to
 * force the same update.
 */
package app.binding2;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

public final class RadioItemBinding extends RadioItemBindingBase {
  public static final SparseIntArray radioViewIds;

  /**
   * Dirty bits: 1 marks the color and 2 a full refresh.
   */
  public long radioFlags = -1L;

  public RadioItemBinding(DataBindingComponent bindingComponent, View rootView) {
    // Uses seven slots: 0 is the root, 1 the radio button by tag, and 2 to 6 come from
    // radioViewIds.
    this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 7, null, radioViewIds));
  }

  private RadioItemBinding(DataBindingComponent bindingComponent, View rootView, Object[] fields) {
    super(bindingComponent, rootView, (View) fields[6], (ShapeableImageView) fields[2], (RadioButton) fields[1],
        (View) fields[5], (TextView) fields[4], (TextView) fields[3]);
    ((ConstraintLayout) fields[0]
    ).setTag(null);
    this.btRadioButton.setTag(null);
    setRootTag(rootView);
    invalidateAll();
  }

  /**
   * Writing the field before taking the lock works because executeBindings reads it after clearing
   * the flags. A second call before the pass just overwrites the color and ORs in the same bit.
   */
  public void setColor(int color) {
    mutableColor = color;
    synchronized (this) {
      radioFlags |= 1L;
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
    long radioFlags;
    synchronized(this) {
      radioFlags = this.radioFlags;
      this.radioFlags = 0;
    }
    int color = mutableColor;
    // 0x3 covers bit 1 from setColor and bit 2 from invalidateAll. For example, setColor(c) leaves
    // the flags at 1, and 1 & 3 = 1, so the tint is applied again.
    if ((radioFlags & 0x3L) != 0) {
      // ColorStateList.valueOf gives the same color for every state, so checked and unchecked
      // buttons share one tint.
      this.btRadioButton.setButtonTintList(ColorStateList.valueOf(color));
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (radioFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 2 plays the full-refresh role here because bit 1 is taken by the color.
      radioFlags = 2;
    }
    requestRebind();
  }

  static {
    radioViewIds = new SparseIntArray();
    radioViewIds.put(2131362778, 2);
    radioViewIds.put(2131363649, 3);
    radioViewIds.put(2131363648, 4);
    radioViewIds.put(2131363295, 5);
    radioViewIds.put(2131362701, 6);
  }
}
