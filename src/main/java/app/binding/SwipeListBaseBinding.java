/*
 * Abstract binding that holds the views of a swipe-refresh list: a progress bar, a frame and an
 * included ProgressTextBinding. It also holds a progressColor value for subclasses to apply.
 * inflate builds the concrete SnackbarProgressBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalnerix.training.R;

public abstract class SwipeListBaseBinding extends ViewDataBinding {

    public static final int layoutVersion = 0;
    public int progressColor;
    public final FrameLayout frameContainer;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final ProgressTextBinding includedLayout;
    public final SwipeRefreshLayout swipeRefresh;

    public SwipeListBaseBinding(
            Object obj,
            View view,
            FrameLayout framelayout,
            ProgressBar progressbar,
            RecyclerView recyclerview,
            ProgressTextBinding progresstextbinding,
            SwipeRefreshLayout swiperefreshlayout
    ) {
        // Reserves one observable-field slot with the data binding framework.
        super(obj, view, 1);
        this.frameContainer = framelayout;
        this.progressBar = progressbar;
        this.recyclerView = recyclerview;
        this.includedLayout = progresstextbinding;
        this.swipeRefresh = swiperefreshlayout;
    }

    public static SwipeListBaseBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the returned binding's root has no parent
        // yet.
        return new SnackbarProgressBinding(inflater.inflate(R.layout.swipe_list_base, null, false));
    }
}
