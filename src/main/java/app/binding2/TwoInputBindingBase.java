/*
 * Declares the views of R.layout.login_fragment and two int colors, with getters and abstract
 * setters that TwoInputBinding implements. Each setter marks its value dirty and requests a bind.
 * inflate returns the library's binding for that layout, cast to this type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.login.R;

public abstract class TwoInputBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final CustomButton actionButton;

  public final TextInputEditText bottomInput;

  public final CoordinatorLayout inputLayout;

  public final TextView textValue;

  public final TextInputEditText topInput;

  /**
   * Used both for the button color and for textValue's text color.
   */
  public int mutableFirstColor;

  /**
   * Sent to the button through ButtonBindingAdapter.applyState.
   */
  public int mutableSecondColor;

  static {
    DEFAULT_VALUE = 0;
  }

  public TwoInputBindingBase(Object _bindingComponent, View _root,
      CustomButton actionButton, TextInputEditText bottomInput, TextInputEditText topInput,
      CoordinatorLayout inputLayout, TextView textValue) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.bottomInput = bottomInput;
    this.topInput = topInput;
    this.inputLayout = inputLayout;
    this.textValue = textValue;
  }

  public int getFirstColor() {
    return mutableFirstColor;
  }

  /**
   * Implementations store the value, set its dirty bit and request a rebind. getFirstColor returns
   * the stored value even before it is shown.
   */
  public abstract void setFirstColor(int firstColor);

  public int getSecondColor() {
    return mutableSecondColor;
  }

  public abstract void setSecondColor(int secondColor);

  public static TwoInputBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.login_fragment, root, attachToRoot, null);
  }
}
