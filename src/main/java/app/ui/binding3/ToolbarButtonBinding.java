package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.e_2;

import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

/**
 * Holds the views that every toolbar-with-button layout shares; concrete subclasses find the views
 * in the inflated layout and pass them here.
 */
public abstract class ToolbarButtonBinding extends e_2 {
   public static final int DEFAULT_INDEX;
   /**
    * Read only when a rebind runs, so changing these fields alone does not update the views.
    */
   public int primaryColor;
   public int secondaryColor;
   public final CustomButton button;
   public final FrameLayout container;
   public final ProgressBar progressBar;
   public final ToolbarComponent toolbar;

   static {
      DEFAULT_INDEX = 0;
   }

   public ToolbarButtonBinding(Object bindingComponent, View view, CustomButton button, FrameLayout container, ProgressBar progressBar, ToolbarComponent toolbar) {
      // The 0 is passed through to e_2 unchanged.
      super(0, view, bindingComponent);
      this.button = button;
      this.container = container;
      this.progressBar = progressBar;
      this.toolbar = toolbar;
   }
}
