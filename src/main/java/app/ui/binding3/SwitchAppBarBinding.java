/*
 * Binds a layout rooted in a RelativeLayout holding two compact switches, a progress bar, a
 * toolbar and several labels, and tints the progress bar and both switches with the inherited
 * color. Construction maps thirteen view slots, passes five views to the base class, clears tags
 * on the root, progress bar and switches, and queues a rebind with dirty bit 2. executeBindings
 * snapshots and clears the flags under the lock and applies all three tints together.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnerix.common.customutils.CustomCompactSwitch;
import com.zalnerix.common.ui.ToolbarComponent;

import app.common.AppHelpersKt;
import widgets.AppComposables;

public final class SwitchAppBarBinding extends SwitchToolbarBinding {
    /**
     * Slots 4 to 12 come from these ids; slots 0 to 3 are the root, switch2, switch1 and the
     * progress bar, the four views whose tags the constructor clears.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(2131362021, 4);
        VIEW_IDS.put(2131363448, 5);
        VIEW_IDS.put(2131362865, 6);
        VIEW_IDS.put(2131363737, 7);
        VIEW_IDS.put(2131363741, 8);
        VIEW_IDS.put(2131363740, 9);
        VIEW_IDS.put(2131363738, 10);
        VIEW_IDS.put(2131363736, 11);
        VIEW_IDS.put(2131362568, 12);
    }

    public SwitchAppBarBinding(View root) {
        this(root, mapBindings(null, root, 13, null, VIEW_IDS));
    }

    private SwitchAppBarBinding(View root, Object[] objs) {
        super(null, root, (FrameLayout)objs[12], (ProgressBar)objs[3], (CustomCompactSwitch)objs[2],
                (CustomCompactSwitch)objs[1], (ToolbarComponent)objs[5]);
        // views without a field, only type-checked
        AppBarLayout appBarLayout = (AppBarLayout)objs[4];
        LinearLayout headerLayout = (LinearLayout)objs[6];
        AppCompatTextView label1 = (AppCompatTextView)objs[11];
        TextView label2 = (TextView)objs[7];
        AppCompatTextView label3 = (AppCompatTextView)objs[10];
        AppCompatTextView label4 = (AppCompatTextView)objs[9];
        AppCompatTextView label5 = (AppCompatTextView)objs[8];
        this.dirtyFlags = -1L;
        ((RelativeLayout)objs[0]).setTag(null);
        this.progressBar.setTag(null);
        this.switch1.setTag(null);
        this.switch2.setTag(null);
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
            this.dirtyFlags = 2L;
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

        int color = this.color;


        // Mask 3 covers bits 1 and 2; after invalidateAll the flags are 2, and 2 & 3 = 2, so all
        // three views get the same color in one pass.
        if ((varDirtyFlags & 3L) != 0L) {
            // -- Tinted progress bar
            AppHelpersKt.tintProgressBar(progressBar, color);

            // Both switches take the progress bar's color; there is no separate color per switch.
            AppComposables.tintSwitch(switch1, color);
            AppComposables.tintSwitch(switch2, color);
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
