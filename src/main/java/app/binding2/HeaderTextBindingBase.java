/*
 * Declares the views of the header layout and an int color field that the concrete binding reads
 * when it binds. inflate creates the binding by inflating R.layout.verify_email_fragment through
 * the data binding library, with no binding component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.login.R;

public abstract class HeaderTextBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final TextView headerLabel;

  public final HeaderDoubleText headerText;

  public final ToolbarComponent toolbar;

  public final TextView valueLabel;

  public final TextView valueText;

  public final TextView valueTitle;

  /**
   * Applied to headerLabel's text by HeaderTextBinding.executeBindings. Writing this field marks
   * no dirty bit, so the new value shows only on the next bind pass.
   */
  public int mutableText;

  static {
    DEFAULT_VALUE = 0;
  }

  public HeaderTextBindingBase(Object _bindingComponent, View _root,
      TextView headerLabel, HeaderDoubleText headerText, ToolbarComponent toolbar,
      TextView valueLabel, TextView valueText, TextView valueTitle) {
    // The 0 tells ViewDataBinding that this binding observes no fields, which matches
    // onFieldChange in the subclass always returning false.
    super(_bindingComponent, _root, 0);
    this.headerLabel = headerLabel;
    this.headerText = headerText;
    this.toolbar = toolbar;
    this.valueLabel = valueLabel;
    this.valueText = valueText;
    this.valueTitle = valueTitle;
  }

  public static HeaderTextBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Returns the binding the library creates for this layout, cast to this type. attachToRoot has
    // LayoutInflater's meaning.
    return ViewDataBinding.inflateInternal(inflater, R.layout.verify_email_fragment, root, attachToRoot, null);
  }
}
