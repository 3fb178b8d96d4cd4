/*
 * Base binding for a row layout with an icon, two TextViews and two LinearLayouts. The constructor
 * stores each view and registers no observable fields, and ImageTextBinding fills it from a mapped
 * view array.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageRowBinding extends ViewDataBinding {

    public static final int defaultFlags;
    public final LinearLayout actionsRow;
    public final LinearLayout container;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;

    static {
        defaultFlags = 0;
    }

    /**
     * The second LinearLayout argument becomes actionsRow, not container, so subclass callers must
     * keep this order.
     */
    public ImageRowBinding(Object object, View view, LinearLayout linearLayout, ImageView imageView,
                            LinearLayout linearLayout2, TextView textView, TextView textView2) {
        super(object, view, 0);
        container = linearLayout;
        iconView = imageView;
        actionsRow = linearLayout2;
        titleView = textView;
        subtitleView = textView2;
    }

}
