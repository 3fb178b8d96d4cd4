package app.listbinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/** A list layout's binding whose only bound view is its progress bar. */
public abstract class ProgressListBaseBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    public ProgressListBaseBinding(Object bindingComponent, View root, ProgressBar progressBar) {
        super(bindingComponent, root, 0);
        this.progressBar = progressBar;
    }
}
