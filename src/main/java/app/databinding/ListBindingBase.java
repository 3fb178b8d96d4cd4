/*
 * Shared base of ListBinding and ActivityListBinding holding a frame, a progress bar and a
 * recycler view, plus the dirtyMode both use to tint the progress bar; no observable fields are
 * registered, and layoutResource is 0.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends ViewDataBinding {

    public static final int layoutResource;
    public int dirtyMode;

    static {
        layoutResource = 0;
    }

    public ListBindingBase(final Object o, final View view, final FrameLayout frame, final ProgressBar progress, final RecyclerView recycler) {
        super(o, view, 0);
        this.frame = frame;
        this.progress = progress;
        this.recycler = recycler;
    }

    public final FrameLayout frame;
    public final ProgressBar progress;
    public final RecyclerView recycler;
}
