/*
 * Binds a layout whose root is a RelativeLayout holding a button, a progress bar, a toolbar and
 * three more views, and colors the button and progress bar from the two color fields of its base
 * class. The constructor locates the views through mapBindings, then invalidateAll marks
 * everything dirty and asks for a rebind. executeBindings later reads and clears the dirty bits
 * under the object's lock and runs only the groups whose bits are set.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.google.android.material.appbar.AppBarLayout;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

import adapters.ButtonBindingAdapter;
import app.common.AppHelpersKt;

public final class AppBarButtonBinding extends ToolbarButtonBinding {
   /**
    * Keys are view ids and values are slots 3 to 7 of the eight-slot array mapBindings fills; slot
    * 0 is the root, slot 1 the button and slot 2 the progress bar.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public long dirtyFlags;

   static {
      VIEW_IDS.put(2131362021, 3);
      VIEW_IDS.put(2131363448, 4);
      VIEW_IDS.put(2131363731, 5);
      VIEW_IDS.put(2131363732, 6);
      VIEW_IDS.put(2131362568, 7);
   }

   public AppBarButtonBinding(View root) {
      this(root, mapBindings(null, root, 8, null, VIEW_IDS));
   }

   private AppBarButtonBinding(View root, Object[] objs) {
      super(null, root, (CustomButton)objs[1], (FrameLayout)objs[7], (ProgressBar)objs[2], (ToolbarComponent)objs[4]);
      AppBarLayout appBarLayout = (AppBarLayout)objs[3];
      TextView leftLabel = (TextView)objs[5];
      TextView rightLabel = (TextView)objs[6];
      // Overwritten at once by invalidateAll below, which sets it to 4.
      this.dirtyFlags = -1L;

      this.button.setTag(null);
      ((RelativeLayout)objs[0]).setTag(null);
      this.progressBar.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 4L;
      }
      this.requestRebind();
   }



   @Override
   public final void executeBindings() {
      long varDirtyFlags;
      synchronized(this) {
         varDirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      int primaryColor = this.primaryColor;
      int secondaryColor = this.secondaryColor;
      // bit 1: primary color, bit 2: secondary color, bit 4: full rebind
      long flag=varDirtyFlags & 6L;

      // Mask 5 covers bits 1 and 4: after invalidateAll the flags are 4, and 4 & 5 = 4, so the
      // color is applied; flags of 2 alone give 2 & 5 = 0 and skip this block.
      if ((varDirtyFlags & 5L) != 0L) {
         ButtonBindingAdapter.applyColor(button, primaryColor);

         AppHelpersKt.tintProgressBar(progressBar, primaryColor);
      }

       if(flag != 0L) {
         ButtonBindingAdapter.applyState(button, secondaryColor);
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      return false;
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
