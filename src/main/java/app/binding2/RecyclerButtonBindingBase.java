/*
 * Declares the action button and list of the account selector layout, plus two int values with
 * getters and abstract setters. RecyclerButtonBinding implements the setters so each write also
 * schedules a bind. inflate builds the binding from R.layout.account_selector_fragment.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.login.R;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.customutils.CustomButton;

public abstract class RecyclerButtonBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final CustomButton actionButton;

  public final RecyclerView itemList;

  public int mutableFirstValue;

  public int mutableSecondValue;

  static {
    DEFAULT_VALUE = 0;
  }

  public RecyclerButtonBindingBase(Object _bindingComponent, View _root,
      CustomButton actionButton, RecyclerView itemList) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.itemList = itemList;
  }

  /**
   * Returns the stored value, which may not be on screen yet if a bind pass is pending.
   */
  public int getLoadingEnable() {
    return mutableFirstValue;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. Assigning
   * mutableFirstValue directly changes nothing on screen.
   */
  public abstract void setLoadingEnable(int color);

  public int getLoadingDisable() {
    return mutableSecondValue;
  }

  public abstract void setLoadingDisable(int color);

  public static RecyclerButtonBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.account_selector_fragment, root, attachToRoot, null);
  }
}
