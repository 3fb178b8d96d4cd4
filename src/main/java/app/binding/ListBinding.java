/*
 * Abstract data-binding base for a list screen. It holds the root FrameLayout container, a
 * ProgressBar and a RecyclerView handed in by its subclass, plus a progress value that the
 * subclass reads when it binds.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public int progressValue;

    public final FrameLayout container;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public ListBinding(Object obj, View view, FrameLayout frameLayout, ProgressBar progressBar, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.container = frameLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
