/*
 * View binding for a list row with an image, a ToolbarComponent and two TextViews, built from one
 * of two layouts. inflate and inflateVariant each inflate their layout without attaching it to the
 * RecyclerView, look up the four children by ID, and construct the binding only when every one is
 * found. If a lookup fails, the ID of the first missing view is resolved to its resource name and
 * thrown in a NullPointerException. getRoot returns the LinearLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.ui.ToolbarComponent;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatImageView iconView;
    public final ToolbarComponent toolbarComponent;
    public final TextView titleView;
    public final TextView subtitleView;

    // variant is 0 for inflate and 1 for inflateVariant; it is not stored
    public ToolbarItemBinding(LinearLayout linearLayout, AppCompatImageView appCompatImageView, ToolbarComponent toolbarComponent, TextView textView, TextView textView2, int variant) {
        this.rootView = linearLayout;
        this.iconView = appCompatImageView;
        this.toolbarComponent = toolbarComponent;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    
    public static ToolbarItemBinding inflate(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        // attachToRoot is false so the RecyclerView can add the row itself, while the parent still
        // supplies the layout parameters.
        View view = layoutInflater.inflate(2131558497, recyclerView, false);
        // i always holds the ID of the lookup in progress, so the thrown message names the first
        // missing view; for example, a missing toolbar leaves i at the toolbar ID and skips the
        // text lookups.
        int i = 2131362654;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362654);
        if (appCompatImageView != null) {
            i = 2131363448;
            ToolbarComponent toolbarComponent = (ToolbarComponent) ViewBindings.findChildViewById(view, 2131363448);
            if (toolbarComponent != null) {
                i = 2131363808;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363808);
                if (textView != null) {
                    i = 2131363809;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131363809);
                    if (textView2 != null) {
                        return new ToolbarItemBinding((LinearLayout) view, appCompatImageView, toolbarComponent, textView, textView2, 0);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Follows the same steps as inflate, but uses a second layout with its own image and text IDs;
     * only the toolbar ID is shared between the two.
     */
    public static ToolbarItemBinding inflateVariant(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        View view = layoutInflater.inflate(2131558510, recyclerView, false);
        int i = 2131362653;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362653);
        if (appCompatImageView != null) {
            i = 2131363448;
            ToolbarComponent toolbarComponent = (ToolbarComponent) ViewBindings.findChildViewById(view, 2131363448);
            if (toolbarComponent != null) {
                i = 2131363794;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363794);
                if (textView != null) {
                    i = 2131363795;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131363795);
                    if (textView2 != null) {
                        // Passes 1 as the variant, which the constructor does not keep.
                        return new ToolbarItemBinding((LinearLayout) view, appCompatImageView, toolbarComponent, textView, textView2, 1);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
