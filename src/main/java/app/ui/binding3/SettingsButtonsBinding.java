/*
 * Abstract base for the binding of a settings screen with eighteen ButtonSettings rows, a frame
 * container, a progress bar, a toolbar and a title label, plus an int color read by the concrete
 * subclass. The static inflate inflates the layout and wraps it in SettingsButtonsLabelBinding,
 * whose constructor maps and stores the views and queues the first rebind. Callers then use the
 * public final view fields directly.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.settings.component.ButtonSettings;

public abstract class SettingsButtonsBinding extends ViewDataBinding {
   public static final int DEFAULT_INDEX;
   /**
    * Read by SettingsButtonsLabelBinding.executeBindings to tint the progress bar; set it before
    * invalidateAll so the queued pass sees it.
    */
   public int color;
   public final ButtonSettings settingsButton1;
   public final ButtonSettings settingsButton10;
   public final ButtonSettings settingsButton11;
   public final ButtonSettings settingsButton12;
   public final ButtonSettings settingsButton13;
   public final ButtonSettings settingsButton14;
   public final ButtonSettings settingsButton15;
   public final ButtonSettings settingsButton16;
   public final ButtonSettings settingsButton17;
   public final ButtonSettings settingsButton18;
   public final ButtonSettings settingsButton2;
   public final ButtonSettings settingsButton3;
   public final ButtonSettings settingsButton4;
   public final ButtonSettings settingsButton5;
   public final ButtonSettings settingsButton6;
   public final ButtonSettings settingsButton7;
   public final ButtonSettings settingsButton8;
   public final ButtonSettings settingsButton9;
   public final FrameLayout container;
   public final ProgressBar progressBar;
   public final ToolbarComponent toolbar;
   public final TextView titleLabel;

   static {
      DEFAULT_INDEX = 0;
   }

   /**
    * With attachToParent false, parent only supplies layout parameters and the inflated view is
    * the root handed to the subclass, which maps its children into the fields below.
    */
   public static SettingsButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return new SettingsButtonsLabelBinding(inflater.inflate(com.zalnerix.settings.R.layout.main_settings_fragment, parent, attachToParent));
   }

   public SettingsButtonsBinding(Object bindingComponent, View view, ButtonSettings settingsButton1, ButtonSettings settingsButton2, ButtonSettings settingsButton3, ButtonSettings settingsButton4, ButtonSettings settingsButton5, ButtonSettings settingsButton6, ButtonSettings settingsButton7, ButtonSettings settingsButton8, ButtonSettings settingsButton9, ButtonSettings settingsButton10, ButtonSettings settingsButton11, ButtonSettings settingsButton12, ButtonSettings settingsButton13, ButtonSettings settingsButton14, ButtonSettings settingsButton15, ButtonSettings settingsButton16, ButtonSettings settingsButton17, ButtonSettings settingsButton18, FrameLayout container, ProgressBar progressBar, ToolbarComponent toolbar, TextView titleLabel) {
      // The 0 is the count of observable local fields, matching the subclass's onFieldChange,
      // which tracks none.
      super(bindingComponent, view, 0);
      // Each parameter is stored as passed; the subclass decides which mapped slot becomes which
      // numbered button, so the numbers follow parameter position and not slot index.
      this.settingsButton1 = settingsButton1;
      this.settingsButton2 = settingsButton2;
      this.settingsButton3 = settingsButton3;
      this.settingsButton4 = settingsButton4;
      this.settingsButton5 = settingsButton5;
      this.settingsButton6 = settingsButton6;
      this.settingsButton7 = settingsButton7;
      this.settingsButton8 = settingsButton8;
      this.settingsButton9 = settingsButton9;
      this.settingsButton10 = settingsButton10;
      this.settingsButton11 = settingsButton11;
      this.settingsButton12 = settingsButton12;
      this.settingsButton13 = settingsButton13;
      this.settingsButton14 = settingsButton14;
      this.settingsButton15 = settingsButton15;
      this.settingsButton16 = settingsButton16;
      this.settingsButton17 = settingsButton17;
      this.settingsButton18 = settingsButton18;
      this.container = container;
      this.progressBar = progressBar;
      this.toolbar = toolbar;
      this.titleLabel = titleLabel;
   }
}
