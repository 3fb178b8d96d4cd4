/*
 * Base binding for a layout with an icon, a progress bar and an AppCompatTextView. The constructor
 * takes the view before the binding component, unlike its sibling classes, and registers no
 * observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressTextBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final AppCompatTextView textView;
    public final ProgressBar progressBar;

    public ProgressTextBinding(View view, ImageView imageView, ProgressBar progressBar, AppCompatTextView appCompatTextView, Object obj) {
        super(obj, view, 0);
        this.iconView = imageView;
        this.textView = appCompatTextView;
        this.progressBar = progressBar;
    }

}
