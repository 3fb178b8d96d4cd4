package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.common.customutils.CustomCompactSwitch;

/**
 * Base binding for the two-switch toolbar layout.
 */
public abstract class SwitchBindingBase extends ViewDataBinding {
  public final CustomCompactSwitch firstSwitch;

  public final CustomCompactSwitch secondSwitch;

  /**
   * Views are handed in by the subclass from their resolved slots.
   */
  public SwitchBindingBase(Object _bindingComponent, View _root,
      CustomCompactSwitch firstSwitch, CustomCompactSwitch secondSwitch) {
    super(0, _root, _bindingComponent);
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
  }
}
