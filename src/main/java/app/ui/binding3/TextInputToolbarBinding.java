/*
 * Abstract base holding the seven text inputs, container, progress bar and toolbar of a form
 * layout, plus the color the subclass applies to the progress bar. inflate inflates the layout and
 * returns a TextInputFormBinding, whose constructor picks which mapped view becomes each input.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnerix.common.ui.ToolbarComponent;

public abstract class TextInputToolbarBinding extends ViewDataBinding {
   public static final int DEFAULT_INDEX;
   /**
    * Read only when TextInputFormBinding.executeBindings runs; set it before invalidateAll.
    */
   public int color;
   public final FrameLayout container;
   public final TextInputEditText input1;
   public final TextInputEditText input2;
   public final TextInputEditText input3;
   public final TextInputEditText input4;
   public final TextInputEditText input5;
   public final TextInputEditText input6;
   public final TextInputEditText input7;
   public final ProgressBar progressBar;
   public final ToolbarComponent toolbar;

   static {
      DEFAULT_INDEX = 0;
   }

   public static TextInputToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return new TextInputFormBinding(inflater.inflate(com.zalnerix.settings.R.layout.personal_information_settings_fragment, parent, attachToParent));
   }

   public TextInputToolbarBinding(Object bindingComponent, View view, TextInputEditText input1, TextInputEditText input2, TextInputEditText input3, TextInputEditText input4, TextInputEditText input5, TextInputEditText input6, TextInputEditText input7, FrameLayout container, ProgressBar progressBar, ToolbarComponent toolbar) {
      // 0 is the count of observable local fields; the subclass's onFieldChange always returns
      // false, which matches none being registered.
      super(bindingComponent, view, 0);
      this.input1 = input1;
      this.input2 = input2;
      this.input3 = input3;
      this.input4 = input4;
      this.input5 = input5;
      this.input6 = input6;
      this.input7 = input7;
      this.container = container;
      this.progressBar = progressBar;
      this.toolbar = toolbar;
   }
}
