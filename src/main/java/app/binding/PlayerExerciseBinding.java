/*
 * Base binding for a layout with a LinearLayout root, two ConstraintLayouts, three icons, a shaped
 * avatar image, a PlayerExerciseComponent and five TextViews. The constructor only stores each
 * view and registers no observable fields. A subclass supplies setColor and the binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalnerix.commonfunctions.ui.PlayerExerciseComponent;

public abstract class PlayerExerciseBinding extends ViewDataBinding {

    public static final int defaultFlags;
    public int color;
    public final LinearLayout container;
    public final ShapeableImageView avatarImage;
    public final ConstraintLayout bottomLayout;
    public final PlayerExerciseComponent exerciseComponent;
    public final ImageView firstIcon;
    public final TextView titleView;
    public final ConstraintLayout topLayout;
    public final TextView subtitleView;
    public final ImageView secondIcon;
    public final TextView detailView;
    public final ImageView thirdIcon;
    public final TextView valueView;
    public final TextView footerView;

    static {
        defaultFlags = 0;
    }

    /**
     * Arguments are grouped by type, not by field order: the two ConstraintLayouts become
     * topLayout then bottomLayout, the three ImageViews become firstIcon, secondIcon and
     * thirdIcon, and the five TextViews become titleView, subtitleView, detailView, valueView and
     * footerView.
     */
    public PlayerExerciseBinding(Object object, View view, LinearLayout linearLayout, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
                                 ImageView imageView, ImageView imageView2, ImageView imageView3,
                                 ShapeableImageView shapeableImageView, PlayerExerciseComponent playerExerciseComponent, TextView textView,
                                 TextView textView2, TextView textView3, TextView textView4,
                                 TextView textView5) {
        super(object, view, 0);
        container = linearLayout;
        topLayout = constraintLayout;
        bottomLayout = constraintLayout2;
        firstIcon = imageView;
        secondIcon = imageView2;
        thirdIcon = imageView3;
        avatarImage = shapeableImageView;
        exerciseComponent = playerExerciseComponent;
        titleView = textView;
        subtitleView = textView2;
        detailView = textView3;
        valueView = textView4;
        footerView = textView5;
    }
    /**
     * Left to a subclass; this base class sets no rule for how the color reaches the views.
     */
    public abstract void setColor(int color);

}
