/*
 * Abstract base for a binding that holds a container, a progress bar, two compact switches and a
 * toolbar, plus the color the subclass applies to them. inflate inflates the layout and wraps the
 * result in SwitchAppBarBinding, which maps the views and queues the first rebind.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.common.customutils.CustomCompactSwitch;
import com.zalnerix.common.ui.ToolbarComponent;

public abstract class SwitchToolbarBinding extends ViewDataBinding {
   public static final int DEFAULT_INDEX;
   /**
    * Used by SwitchAppBarBinding.executeBindings for all three tints; set it before invalidateAll.
    */
   public int color;
   public final FrameLayout container;
   public final ProgressBar progressBar;
   public final CustomCompactSwitch switch1;
   public final CustomCompactSwitch switch2;
   public final ToolbarComponent toolbar;

   static {
      DEFAULT_INDEX = 0;
   }

   public static SwitchToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return new SwitchAppBarBinding(inflater.inflate(com.zalnerix.settings.R.layout.notification_notices_settings_fragment, parent, attachToParent));
   }

   public SwitchToolbarBinding(Object bindingComponent, View view, FrameLayout container, ProgressBar progressBar, CustomCompactSwitch switch1, CustomCompactSwitch switch2, ToolbarComponent toolbar) {
      // The 0, passed as the last argument, reaches ViewDataBinding unchanged.
      super(bindingComponent, view, 0);
      this.container = container;
      this.progressBar = progressBar;
      this.switch1 = switch1;
      this.switch2 = switch2;
      this.toolbar = toolbar;
   }
}
