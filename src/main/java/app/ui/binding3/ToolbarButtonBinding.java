/*
 * Abstract base for a layout with a button, container, progress bar and toolbar, carrying two
 * colors that AppBarButtonBinding applies. primaryColor sets the button color and the progress bar
 * tint, and secondaryColor sets the button state. inflate wraps the inflated layout in that
 * subclass.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

public abstract class ToolbarButtonBinding extends ViewDataBinding {
   public static final int DEFAULT_INDEX;
   public int primaryColor;
   /**
    * Read in executeBindings under dirty mask 6, so a change shows only after a pass with bit 2 or
    * 4 set.
    */
   public int secondaryColor;
   public final CustomButton button;
   public final FrameLayout container;
   public final ProgressBar progressBar;
   public final ToolbarComponent toolbar;

   static {
      DEFAULT_INDEX = 0;
   }

   public static ToolbarButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return new AppBarButtonBinding(inflater.inflate(com.zalnerix.settings.R.layout.data_download_settings_fragment, parent, attachToParent));
   }

   public ToolbarButtonBinding(Object bindingComponent, View view, CustomButton button, FrameLayout container, ProgressBar progressBar, ToolbarComponent toolbar) {
      // The 0 is passed through to ViewDataBinding unchanged.
      super(bindingComponent, view, 0);
      this.button = button;
      this.container = container;
      this.progressBar = progressBar;
      this.toolbar = toolbar;
   }
}
