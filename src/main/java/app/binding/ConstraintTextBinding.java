/*
 * Holds a ConstraintLayout and four TextViews for a data-bound layout, and registers no observable
 * fields with ViewDataBinding. The constructor only stores each view, and FrameTextBinding
 * supplies the binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBinding extends ViewDataBinding {

    public static final int defaultFlags;
    /**
     * FrameTextBinding reads this int as the text color it applies to subtitleView; it stays zero
     * until something assigns it.
     */
    public int dirtyFlags;
    public final ConstraintLayout container;
    public final TextView footerView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView valueView;

    static {
        defaultFlags = 0;
    }

    public ConstraintTextBinding(Object object, View view, ConstraintLayout linearLayout,
                                 TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(object, view, 0);
        container = linearLayout;
        titleView = textView;
        subtitleView = textView2;
        valueView = textView3;
        footerView = textView4;
    }
}
