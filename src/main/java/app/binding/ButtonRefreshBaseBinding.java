package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalnerix.common.customutils.CustomButton;

/**
 * Base for a refreshable list with an action button between two frames.
 */
public abstract class ButtonRefreshBaseBinding extends ViewDataBinding {

    public static final int layoutVersion = 0;
    public final CustomButton actionButton;
    public final FrameLayout frameTop;
    public final FrameLayout frameBottom;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Set through setPageCount so the change is marked dirty.
     */
    public int pageCount;
    /**
     * Set through setTabIndex so the change is marked dirty.
     */
    public int tabIndex;

    /**
     * frameTop gets the first frame and frameBottom the second.
     */
    public ButtonRefreshBaseBinding(Object obj, View view, CustomButton custombutton, FrameLayout framelayout, FrameLayout framelayout2, ProgressBar progressbar, RecyclerView recyclerview, SwipeRefreshLayout swiperefreshlayout) {
        super(obj, view, 0);
        this.actionButton = custombutton;
        this.frameTop = framelayout;
        this.frameBottom = framelayout2;
        this.progressBar = progressbar;
        this.recyclerView = recyclerview;
        this.swipeRefresh = swiperefreshlayout;
    }

    /**
     * Implementations must mark the value dirty and ask for a rebind.
     */
    public abstract void setTabIndex(int tabIndex);

    public abstract void setPageCount(int pageCount);
}
