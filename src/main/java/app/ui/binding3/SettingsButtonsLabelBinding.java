/*
 * Concrete binding for the settings layout rooted in a CoordinatorLayout: its constructor maps 24
 * view slots, hands the eighteen buttons and four other views to the base class, and queues a
 * first rebind. The only bound value is the inherited color, which executeBindings applies to the
 * progress bar when bit 1 or 2 of the dirty flags is set. Variables and observable fields are not
 * accepted, so the path shown for a new color is to set the field and call invalidateAll.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.common.ui.TrainigymLabel;
import com.zalnerix.settings.component.ButtonSettings;

import app.common.AppHelpersKt;

public final class SettingsButtonsLabelBinding extends SettingsButtonsBinding {
    /**
     * Slots 2 to 23 of the 24-slot array come from these ids; slot 0 is the root and slot 1 the
     * progress bar.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(2131363448, 2);
        VIEW_IDS.put(2131362167, 3);
        VIEW_IDS.put(2131362169, 4);
        VIEW_IDS.put(2131362155, 5);
        VIEW_IDS.put(2131362173, 6);
        VIEW_IDS.put(2131362070, 7);
        VIEW_IDS.put(2131362106, 8);
        VIEW_IDS.put(2131362166, 9);
        VIEW_IDS.put(2131362160, 10);
        VIEW_IDS.put(2131362157, 11);
        VIEW_IDS.put(2131362156, 12);
        VIEW_IDS.put(2131362165, 13);
        VIEW_IDS.put(2131362171, 14);
        VIEW_IDS.put(2131362168, 15);
        VIEW_IDS.put(2131362159, 16);
        VIEW_IDS.put(2131362172, 17);
        VIEW_IDS.put(2131362162, 18);
        VIEW_IDS.put(2131362164, 19);
        VIEW_IDS.put(2131362170, 20);
        VIEW_IDS.put(2131363728, 21);
        VIEW_IDS.put(2131362804, 22);
        VIEW_IDS.put(2131362568, 23);
    }

    public SettingsButtonsLabelBinding(View root) {
        this(root, mapBindings(null, root, 24, null, VIEW_IDS));
    }

    private SettingsButtonsLabelBinding(View root, Object[] objs) {
        // Slot order differs from button number: settingsButton1 comes from slot 7,
        // settingsButton2 from slot 8 and settingsButton3 from slot 5, so a new button needs both
        // a VIEW_IDS entry and its place in this argument list.
        super(null, root, (ButtonSettings)objs[7], (ButtonSettings)objs[8], (ButtonSettings)objs[5],
                (ButtonSettings)objs[12], (ButtonSettings)objs[11], (ButtonSettings)objs[16], (ButtonSettings)objs[10],
                (ButtonSettings)objs[18], (ButtonSettings)objs[19], (ButtonSettings)objs[13], (ButtonSettings)objs[9],
                (ButtonSettings)objs[3], (ButtonSettings)objs[15], (ButtonSettings)objs[4],
                (ButtonSettings)objs[20], (ButtonSettings)objs[14], (ButtonSettings)objs[17], (ButtonSettings)objs[6],
                (FrameLayout)objs[23], (ProgressBar)objs[1], (ToolbarComponent)objs[2], (TextView)objs[21]);
        // view without a field, only type-checked
        TrainigymLabel label = (TrainigymLabel)objs[22];
        this.dirtyFlags = -1L;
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
            // Only bit 2 is set; mask 3 in executeBindings includes it, so the tint runs on the
            // next pass.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }


    @Override
    public final void executeBindings() {
        long varDirtyFlags;
        synchronized(this) {
            varDirtyFlags = this.dirtyFlags;
            // Clearing under the lock means an invalidateAll that runs after the snapshot sets its
            // bit again for a later pass instead of being lost.
            this.dirtyFlags = 0L;
        }

        int color = this.color;


        if ((varDirtyFlags & 3L) != 0L) {
            // -- Tinted progress bar
            AppHelpersKt.tintProgressBar(progressBar, color);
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
