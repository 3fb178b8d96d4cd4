/*
 * Abstract base for a layout with a button, container, content layout, progress bar, toolbar and
 * two text views, plus two colors that CoordinatorButtonTextBinding applies. primaryColor sets the
 * button color and the progress bar tint, and secondaryColor goes through
 * ButtonBindingAdapter.applyState. inflate wraps the inflated layout in that subclass, which maps
 * the views and queues the first rebind.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

public abstract class ToolbarButtonTextBinding extends ViewDataBinding {
   public static final int DEFAULT_INDEX;
   /**
    * Applied under dirty mask 5, and secondaryColor under mask 6; both masks include bit 4, which
    * invalidateAll sets, so assign both fields before calling it.
    */
   public int primaryColor;
   public int secondaryColor;
   public final CustomButton button;
   public final FrameLayout container;
   public final LinearLayout contentLayout;
   public final ProgressBar progressBar;
   public final ToolbarComponent toolbar;
   public final TextView titleText;
   public final TextView subtitleText;

   static {
      DEFAULT_INDEX = 0;
   }

   public static ToolbarButtonTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return new CoordinatorButtonTextBinding(inflater.inflate(com.zalnerix.settings.R.layout.delete_account_settings_fragment, parent, attachToParent));
   }

   public ToolbarButtonTextBinding(Object bindingComponent, View view, CustomButton button, FrameLayout container, LinearLayout contentLayout, ProgressBar progressBar, ToolbarComponent toolbar, TextView titleText, TextView subtitleText) {
      // The 0 is passed through to ViewDataBinding unchanged. The other views are stored as
      // the subclass passes them.
      super(bindingComponent, view, 0);
      this.button = button;
      this.container = container;
      this.contentLayout = contentLayout;
      this.progressBar = progressBar;
      this.toolbar = toolbar;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }
}
