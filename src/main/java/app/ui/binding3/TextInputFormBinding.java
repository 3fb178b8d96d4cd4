/*
 * Binds a form layout rooted in a CoordinatorLayout with seven text inputs inside TextInputLayout
 * wrappers, a header, a toolbar and a progress bar. The constructor maps 21 view slots, passes the
 * seven edit texts and three other views to the base class, type-checks the rest through casts,
 * and queues a rebind with dirty bit 2. The only bound value is the inherited color, which
 * executeBindings applies to the progress bar. The binding never writes to the edit texts, so
 * their content is left to callers.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.ui.ToolbarComponent;

import app.common.AppHelpersKt;

public final class TextInputFormBinding extends TextInputToolbarBinding {
    /**
     * Slots 2 to 20 come from these ids; slot 0 is the root and slot 1 the progress bar, the only
     * two views whose tags are cleared.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(2131362021, 2);
        VIEW_IDS.put(2131363448, 3);
        VIEW_IDS.put(2131362865, 4);
        VIEW_IDS.put(2131363739, 5);
        VIEW_IDS.put(2131362435, 6);
        VIEW_IDS.put(2131362467, 7);
        VIEW_IDS.put(2131362466, 8);
        VIEW_IDS.put(2131362465, 9);
        VIEW_IDS.put(2131362378, 10);
        VIEW_IDS.put(2131362462, 11);
        VIEW_IDS.put(2131362461, 12);
        VIEW_IDS.put(2131362460, 13);
        VIEW_IDS.put(2131362396, 14);
        VIEW_IDS.put(2131362464, 15);
        VIEW_IDS.put(2131362470, 16);
        VIEW_IDS.put(2131362468, 17);
        VIEW_IDS.put(2131362379, 18);
        VIEW_IDS.put(2131362463, 19);
        VIEW_IDS.put(2131362568, 20);
    }

    public TextInputFormBinding(View root) {
        this(root, mapBindings(null, root, 21, null, VIEW_IDS));
    }

    private TextInputFormBinding(View root, Object[] objs) {
        // The edit texts sit in odd slots and are passed out of slot order: input1 is slot 13,
        // input2 slot 11, input3 slot 19, input4 slot 15, input5 slot 9, input6 slot 7 and input7
        // slot 17.
        super(null, root, (TextInputEditText)objs[13],
                (TextInputEditText)objs[11],
                (TextInputEditText)objs[19],
                (TextInputEditText)objs[15],
                (TextInputEditText)objs[9],
                (TextInputEditText)objs[7],
                (TextInputEditText)objs[17],
                (FrameLayout)objs[20],
                (ProgressBar)objs[1],
                (ToolbarComponent)objs[3]);
        // views without a field, only type-checked
        AppBarLayout appBarLayout = (AppBarLayout)objs[2];
        TextInputLayout inputLayout1 = (TextInputLayout)objs[10];
        TextInputLayout inputLayout2 = (TextInputLayout)objs[18];
        TextInputLayout inputLayout3 = (TextInputLayout)objs[14];
        TextInputLayout inputLayout4 = (TextInputLayout)objs[6];
        TextInputLayout inputLayout5 = (TextInputLayout)objs[12];
        TextInputLayout inputLayout6 = (TextInputLayout)objs[8];
        TextInputLayout inputLayout7 = (TextInputLayout)objs[16];
        LinearLayout headerLayout = (LinearLayout)objs[4];
        TextView headerLabel = (TextView)objs[5];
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


        // After invalidateAll the flags are 2, and 2 & 3 = 2, so the progress bar is tinted; flags
        // of 0 skip it.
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
