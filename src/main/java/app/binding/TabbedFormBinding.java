/*
 * Base binding for a tabbed form: a text input, a constraint Group, two icons, a FrameLayout,
 * three LinearLayouts, a progress bar, a TabLayout and six TextViews. The constructor only stores
 * the views and registers no observable fields. TabbedFormFullBinding implements setColor by
 * storing the color in the int dirtyFlags and tinting the progress bar and tabs.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class TabbedFormBinding extends ViewDataBinding {

    public static final int defaultFlags;
    /**
     * TabbedFormFullBinding keeps the color from setColor here and reads it in executeBindings; it
     * is zero until the first call.
     */
    public int dirtyFlags;
    public final TextInputEditText inputField;
    public final Group group;
    public final ImageView leftIcon;
    public final ImageView rightIcon;

    public final FrameLayout frameLayout;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final ProgressBar progressBar;
    public final TabLayout tabLayout;
    public final TextView titleView;
    public final TextView subtitleView;

    public final TextView labelView;
    public final TextView valueView;

    public final TextView hintView;
    public final TextView footerView;

    static {
        defaultFlags = 0;
    }

    /**
     * The three LinearLayouts become firstRow, secondRow and thirdRow, and the six TextViews
     * become title, subtitle, label, value, hint and footer, in argument order.
     */
    public TabbedFormBinding(Object object, View view, TextInputEditText textInputEditText,
                             Group group, ImageView imageView, ImageView imageView2, FrameLayout frameLayout,
                             LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3,
                             ProgressBar progressBar, TabLayout tabLayout, TextView textView, TextView textView2,
                             TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(object, view, 0);
        inputField = textInputEditText;
        this.group = group;
        leftIcon = imageView;
        rightIcon = imageView2;
        this.frameLayout = frameLayout;
        this.firstRow = linearLayout;
        this.secondRow = linearLayout2;
        this.thirdRow = linearLayout3;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.labelView = textView3;
        this.valueView = textView4;
        this.hintView = textView5;
        this.footerView = textView6;
    }

    public abstract void setColor(int color);

}
