/*
 * Provides one small holder whose `kind` decides what `target` contains and so which methods
 * apply. As a bottom-sheet insets listener, `target` is a `BottomSheetBehavior`. With kind 4 it
 * builds a `FlagGroup` from a `SparseBooleanArray` in one pass. With kind 2 it runs tasks inline
 * or posts them to a main-looper `Handler`. With kind 3 it holds a clock, and with kind 5 it
 * prints as a label. Methods that use `target` cast it without checking, so each must be paired
 * with the constructor that stored the matching type. `closed` changes meaning with the use: apply
 * the extra inset, builder sealed, or a task currently running.
 */
package app.async;

import app.insets.InsetsApplyListener;

import app.engine.TextStyleHolder;
import app.engine.ReleaseCallback;

import app.recycler.RelativePadding;

import app.measurements.ComposerUpdater;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.D1_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.graphics.InsetBounds;

import app.compat.WindowInsetsImpl;
import app.compat.WindowInsetsHolder;

import app.playback.ClockSource;
import app.playback.FlagGroup;

public final class CompositeHelper implements InsetsApplyListener {
    /**
     * Created lazily by `getInstance` with kind 0, so its `target` is null and `closed` is false.
     */
    public static CompositeHelper instance;
    public int kind;
    public boolean closed;
    public Object target;

    public CompositeHelper() {
        this(null, false, 10);
    }

    /**
     * Kinds 2, 3 and 4 fill `target` with a main-looper handler, the default clock or an empty
     * boolean array; any other kind leaves `target` null.
     */
    public CompositeHelper(int kind) {
        this.kind = kind;
        if (kind == 2) {
            this.target = new Handler(Looper.getMainLooper(), new ReleaseCallback(0));
        } else if (kind == 3) {
            this.target = ClockSource.DEFAULT;
        } else if (kind != 4) {
            this.closed = false;
        } else {
            this.target = new SparseBooleanArray();
        }
    }

    public CompositeHelper(Object target) {
        kind = 3;
        this.target = ClockSource.DEFAULT;
    }

    /**
     * Kind 1 stores an exception in `target` together with a flag.
     */
    public CompositeHelper(Exception exception, boolean closed) {
        kind = 1;
        this.closed = closed;
        target = exception;
    }

    /**
     * General constructor that stores the three values as given; the no-argument constructor
     * delegates here with kind 10.
     */
    public CompositeHelper(Object obj, boolean z, int i6) {
        kind=i6;
        target = obj;
        closed = z;
    }

    /**
     * Synchronized so that two threads racing on the first call still create only one instance.
     */
    public static synchronized CompositeHelper getInstance() {
        if (instance == null) {
            instance = new CompositeHelper(0);
        }
        return instance;
    }

    /**
     * Applies the inset set requested with mask 7 to the sheet view's padding and margins, side by
     * side, according to the behavior's flags. It records the top inset and, when enabled, the
     * bottom inset on the behavior. It then asks the behavior to recompute through `H()`.
     */
    @Override
    public final WindowInsetsHolder onApplyWindowInsets(View v, WindowInsetsHolder insets, RelativePadding padding) {
        // pega os insets reais
        WindowInsetsImpl wic = insets.impl;
        InsetBounds sys = wic.getInsets(7);
        InsetBounds extra = wic.getInsets(32);

        // atualiza referências no behavior
        ((BottomSheetBehavior) target).v = sys.top;
        // Returns whether the view's layout is in a RTL layout direction.
        boolean isRtl = e_2.f0(v);
        // Starts from the view's current paddings so that any side whose flag is off keeps its
        // present value.
        int bottomPadding = v.getPaddingBottom();
        int leftPadding   = v.getPaddingLeft();
        int rightPadding  = v.getPaddingRight();

        // atualiza referências no behavior
        BottomSheetBehavior<View> behavior = (BottomSheetBehavior<View>) target;
        // handle para padding extra
        if (behavior.n) {
            behavior.u = insets.getBottomInset();
            // The bottom padding is the relative padding captured earlier plus the bottom inset,
            // not the current padding, so repeated inset passes do not stack; for example, 16 plus
            // an inset of 48 gives 64 every time.
            bottomPadding = padding.bottom + ((BottomSheetBehavior<View>) target).u;
        }
        if (behavior.o) {
            // In RTL the left edge is the end edge, so it takes the end padding; for example, RTL
            // with start 8, end 12 and `sys.left` 24 gives a left padding of 36.
            int left = isRtl ? padding.end : padding.start;
            leftPadding = left + sys.left;
        }
        if (behavior.p) {
            int right = isRtl ? padding.start : padding.end;
            rightPadding = right + sys.right;
        }

        boolean shouldRequestLayout = false;
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();

        // Each margin is written only when it differs, and `setLayoutParams` runs once at most, so
        // unchanged insets do not trigger a new layout pass.
        if (behavior.r && mlp.leftMargin != sys.left) {
            mlp.leftMargin = sys.left;
            shouldRequestLayout = true;
        }
        if (behavior.s && mlp.rightMargin != sys.right) {
            mlp.rightMargin = sys.right;
            shouldRequestLayout = true;
        }
        if (behavior.t && mlp.topMargin != sys.top) {
            mlp.topMargin = sys.top;
            shouldRequestLayout = true;
        }
        if (shouldRequestLayout) v.setLayoutParams(mlp);
        // Top padding is always kept as it is; only left, right and bottom come from the insets.
        v.setPadding(leftPadding, v.getPaddingTop(), rightPadding, bottomPadding);

        // usa o inset inferior do tipo 32 quando a flag está ativa
        if ( this. closed) {  ((BottomSheetBehavior<View>) target).l = extra.bottom; }

        // algum recálculo de offset baseado em config anterior
        if (behavior.n || closed) {
            // The recompute runs when either the bottom inset or the extra bottom inset was just
            // stored on the behavior.
            behavior. H();
        }

        // Returns the same insets object it received, without consuming any of it.
        return insets;
    }

    /**
     * Keys can only be added while the builder is not sealed by `build`.
     * `SparseBooleanArray.append` stores true, and a key that is repeated or out of order falls
     * back to a normal put.
     */
    public final void appendKey(int key) {
        ComposerUpdater.checkState(!this. closed);
        ((SparseBooleanArray) target).append(key, true);
    }

    /**
     * Seals the builder before wrapping the array, so a second `build` or a later `appendKey`
     * fails the state check.
     */
    public final FlagGroup build() {
        ComposerUpdater.checkState(! this.closed);
        this.closed = true;
        return new FlagGroup(( SparseBooleanArray )target);
    }


    /**
     * Only the first caller gets true; `notifyAll` wakes any thread waiting on this object's
     * monitor for the change.
     */
    public final synchronized boolean tryClose() {
        if ( this.closed) {
            return false;
        }
        this.closed = true;
        notifyAll();
        return true;
    }

    /**
     * While a task is running, or when posting is forced, the task goes to the handler as message
     * 1 instead of running here. This turns nested calls made during `release` into posted
     * messages rather than recursion.
     */
    public final synchronized void runOrPost(TextStyleHolder task, boolean forcePost) {
        if ( this.closed || forcePost) {
            ((Handler) target).obtainMessage(1, task).sendToTarget();
            return;
        }

        // `closed` is held true only for the length of `release`, which marks "currently running"
        // for the check above.
        this.closed = true;
        task.release();
        this. closed = false;
    }


    @Override
    public final String toString() {
        // Kind 5 prints the label in braces followed by the flag; for example, "abc" with true
        // gives "{abc}true". The value from `D1_2.g` only sets the builder's starting capacity.
        switch (this.kind) {
            case 5:
                String str = (String)this.target;
                boolean z = this.closed;
                int i = D1_2.g(str, 7);
                StringBuilder sb = new StringBuilder(i);
                sb.append("{").append(str).append("}");
                sb.append(z);
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
