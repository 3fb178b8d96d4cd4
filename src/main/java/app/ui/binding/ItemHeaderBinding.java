/*
 * Base binding for a list header item with an icon, a title and a subtitle; its one input is the
 * subtitle color.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {

    public static final int layoutVersion;

    public final AppCompatImageView iconImage;

    public final TextView titleText;

    public final TextView subtitleText;

    public int color;

    static {
        layoutVersion = 0;
    }

    public ItemHeaderBinding(Object obj, View view, AppCompatImageView appCompatImageView,
        TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.iconImage = appCompatImageView;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    /**
     * Takes a boxed Integer; the implementation stores null as 0, sets dirty bit 1 and requests a
     * rebind.
     */
    public abstract void setColor(Integer color);
}
