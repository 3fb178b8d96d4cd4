/*
 * Declares the typed view references and one color value for a card layout with two cards, a
 * header, two icons, a progress bar, a toolbar and three text views; WorkoutCardBindingImpl fills
 * them from the inflated view tree and reads color whenever it rebinds.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.cardview.widget.CardView;

import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.customutils.CustomProgressBar;
import com.zalnerix.common.ui.ToolbarComponent;

public abstract class ColoredCardBinding extends ViewDataBinding {
    public static final int LAYOUT_VERSION = 0;
    /**
     * Plain mutable field with no setter: executeBindings reads it, but writing it marks nothing
     * dirty, so a new value shows only after invalidateAll or another rebind.
     */
    public int color;
    public final CardView cardPrimary;
    public final CardView cardSecondary;
    public final HeaderDoubleText headerText;
    public final AppCompatImageView leftIcon;
    public final CustomProgressBar progressBar;
    public final AppCompatImageView rightIcon;
    public final TextView subtitleText;
    public final ToolbarComponent toolbar;
    public final TextView titleText;

    public ColoredCardBinding(Object bindingComponent, View view, CardView cardPrimary, CardView cardSecondary, HeaderDoubleText headerText, AppCompatImageView leftIcon, AppCompatImageView rightIcon, CustomProgressBar progressBar, ToolbarComponent toolbar, TextView titleText, TextView subtitleText, TextView counterText) {
        // Zero local observable fields are declared, so this binding tracks no field changes of
        // its own.
        super(bindingComponent, view, 0);
        this.cardPrimary = cardPrimary;
        this.cardSecondary = cardSecondary;
        this.headerText = headerText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.counterText = counterText;
    }

    public final TextView counterText;

}
