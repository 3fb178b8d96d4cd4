/*
 * Binds a layout rooted in a CoordinatorLayout with a button, a progress bar, a toolbar and two
 * text views, and colors the button and progress bar from the inherited primaryColor and
 * secondaryColor. Construction maps eight view slots, clears the tags on the root, button and
 * progress bar, and queues a rebind. executeBindings snapshots and clears the dirty bits under the
 * lock, then applies the color group and the state group according to their masks.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

import adapters.ButtonBindingAdapter;
import app.common.AppHelpersKt;

public final class CoordinatorButtonTextBinding extends ToolbarButtonTextBinding {
    /**
     * Slots 3 to 7 come from these ids; slot 0 is the root, slot 1 the progress bar and slot 2 the
     * button.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(2131362568, 3);
        VIEW_IDS.put(2131362844, 4);
        VIEW_IDS.put(2131363448, 5);
        VIEW_IDS.put(2131363515, 6);
        VIEW_IDS.put(2131363514, 7);
    }

    public CoordinatorButtonTextBinding(View root) {
        this(root, mapBindings(null, root, 8, null, VIEW_IDS));
    }

    private CoordinatorButtonTextBinding(View root, Object[] objs) {
        // Slot 2 is passed first as the button and slot 1 fourth as the progress bar; slot 7
        // becomes titleText and slot 6 subtitleText, so each view's slot must match its parameter
        // position.
        super(null, root, (CustomButton)objs[2], (FrameLayout)objs[3], (LinearLayout)objs[4],
                (ProgressBar)objs[1], (ToolbarComponent)objs[5], (TextView)objs[7], (TextView)objs[6]);
        this.dirtyFlags = -1L;
        this.button.setTag(null);
        ((CoordinatorLayout)objs[0]).setTag(null);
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
            // 4 is the one bit that both masks in executeBindings contain, so the next pass
            // applies color and state together.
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

        if ((varDirtyFlags & 5L) != 0L) {
            ButtonBindingAdapter.applyColor(button, primaryColor);

            // -- Tinted progress bar
            AppHelpersKt.tintProgressBar(progressBar, primaryColor);
        }

        // Set when bit 2 or bit 4 was dirty; for example flags of 1 give 1 & 6 = 0, so only the
        // color block above runs.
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
