/*
 * Holds the two switches of a switch layout so that TermsConditionsBinding can drive its included
 * binding through this type. It declares no variables and observes no fields.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.common.customutils.CustomCompactSwitch;

public abstract class SwitchBindingBase extends ViewDataBinding {
  public final CustomCompactSwitch firstSwitch;

  public final CustomCompactSwitch secondSwitch;

  public SwitchBindingBase(Object _bindingComponent, View _root,
      CustomCompactSwitch firstSwitch, CustomCompactSwitch secondSwitch) {
    super(_bindingComponent, _root, 0);
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
  }
}
