/*
 * Holds a submit button, the binding of an included form, and two int colors that InputFormBinding
 * applies to the button: the first through applyColor, the second through applyState.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.common.customutils.CustomButton;

import forms.FormContentBinding;

public abstract class InputButtonBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final FormContentBinding formBinding;

  public final CustomButton submitButton;

  public int mutableFirstColor;

  public int mutableSecondColor;

  static {
    DEFAULT_VALUE = 0;
  }

  public InputButtonBindingBase(Object _bindingComponent, View _root,
      CustomButton submitButton, FormContentBinding formBinding) {
    // The 0 declares that no observable fields are watched.
    super(_bindingComponent, _root, 0);
    this.submitButton = submitButton;
    this.formBinding = formBinding;
  }
}
