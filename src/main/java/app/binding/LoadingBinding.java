/*
 * Abstract data-binding base for a loading view that holds only its LinearLayout container and
 * ProgressBar, passed in by a subclass and fixed for the binding's lifetime.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final ProgressBar progressBar;

    public LoadingBinding(Object obj, View view, LinearLayout linearLayout, ProgressBar progressBar) {
        super(obj, view, 0);
        this.container = linearLayout;
        this.progressBar = progressBar;
    }
}
