/*
 * Abstract binding that holds the views of a swipe-refresh list screen: an included
 * ProgressItemBinding, a frame, a progress bar and a recycler view, plus a progressColor value. It
 * declares no inflate method and no setters, so instances come from subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.itembinding.ProgressItemBinding;

public abstract class SwipeProgressBaseBinding extends ViewDataBinding {

    public static final int layoutVersion = 0;
    public final ProgressItemBinding includedLayout;
    public final FrameLayout frameContainer;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public int progressColor;

    public SwipeProgressBaseBinding(Object obj, View view, ProgressItemBinding progressitembinding, FrameLayout framelayout, ProgressBar progressbar, RecyclerView recyclerview, SwipeRefreshLayout swiperefreshlayout) {
        // Local field count 0: no observable objects are tracked.
        super(obj, view, 0);
        this.includedLayout = progressitembinding;
        this.frameContainer = framelayout;
        this.progressBar = progressbar;
        this.recyclerView = recyclerview;
        this.swipeRefresh = swiperefreshlayout;
    }
}
