package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.customutils.CustomButton;

/**
 * Base binding for a list with an action button and two bound color values.
 */
public abstract class RecyclerButtonBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final CustomButton actionButton;

  public final RecyclerView itemList;

  /**
   * Value bound as the button's primary color.
   */
  public int mutableFirstValue;

  /**
   * Value bound as the button's secondary color.
   */
  public int mutableSecondValue;

  static {
    DEFAULT_VALUE = 0;
  }

  public RecyclerButtonBindingBase(Object _bindingComponent, View _root,
      CustomButton actionButton, RecyclerView itemList) {
    super(0, _root, _bindingComponent);
    this.actionButton = actionButton;
    this.itemList = itemList;
  }
}
