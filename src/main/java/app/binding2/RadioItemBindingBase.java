/*
 * Declares the six views of a radio list item and the int color that RadioItemBinding applies as
 * the radio button's tint. The constructor only stores the views and reports no observed fields.
 */
package app.binding2;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class RadioItemBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final View backgroundView;

  public final ShapeableImageView imageRadioButton;

  public final RadioButton btRadioButton;

  public final View radioDivider;

  public final TextView textRadioTitle;

  public final TextView textRadioSubtitle;

  /**
   * Set through RadioItemBinding.setColor, which also marks it dirty. Writing the field directly
   * does not schedule a bind.
   */
  public int mutableColor;

  static {
    DEFAULT_VALUE = 0;
  }

  public RadioItemBindingBase(Object _bindingComponent, View _root,
      View backgroundView, ShapeableImageView imageRadioButton, RadioButton btRadioButton,
      View radioDivider, TextView textRadioTitle, TextView textRadioSubtitle) {
    super(_bindingComponent, _root, 0);
    this.backgroundView = backgroundView;
    this.imageRadioButton = imageRadioButton;
    this.btRadioButton = btRadioButton;
    this.radioDivider = radioDivider;
    this.textRadioTitle = textRadioTitle;
    this.textRadioSubtitle = textRadioSubtitle;
  }
}
