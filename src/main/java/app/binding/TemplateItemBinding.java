/*
 * Holds the row's root, picture and name views exactly as the caller supplies them, and getRoot
 * returns that same root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** The binding of a self-training template row: its picture and its name. */
public final class TemplateItemBinding implements ViewBinding {
    /**
     * root is public as well as returned by getRoot, so callers can read it either way.
     */
    public final View root;
    public final ImageView imageView;
    public final TextView textView;

    public TemplateItemBinding(View root, ImageView imageView, TextView textView, int variant) {
        this.root = root;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
