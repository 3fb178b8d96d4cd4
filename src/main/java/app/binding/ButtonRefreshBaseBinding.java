/*
 * Abstract data binding for a screen with an action button, a progress bar, a swipe-refresh list
 * and two frames. It exposes the views as final fields and keeps two colour values whose setters a
 * subclass implements so that a change triggers a rebind. inflate builds the concrete
 * RefreshButtonBinding.
 */
package app.binding;

import android.view.LayoutInflater;

import com.zalnerix.training.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalnerix.common.customutils.CustomButton;

public abstract class ButtonRefreshBaseBinding extends ViewDataBinding {

    public static final int layoutVersion = 0;
    public final CustomButton actionButton;
    public final FrameLayout frameTop;
    public final FrameLayout frameBottom;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Set through setSecondaryColor so the change is marked dirty.
     */
    protected int secondaryColor;
    /**
     * Set through setPrimaryColor so the change is marked dirty.
     */
    protected int primaryColor;

    public ButtonRefreshBaseBinding(Object obj, View view, CustomButton custombutton, FrameLayout framelayout, FrameLayout framelayout2, ProgressBar progressbar, RecyclerView recyclerview, SwipeRefreshLayout swiperefreshlayout) {
        // A local field count of zero means this binding tracks no observable objects.
        super(obj, view, 0);
        this.actionButton = custombutton;
        this.frameTop = framelayout;
        this.frameBottom = framelayout2;
        this.progressBar = progressbar;
        this.recyclerView = recyclerview;
        this.swipeRefresh = swiperefreshlayout;
    }

    public abstract void setPrimaryColor(int primaryColor);

    public int getPrimaryColor() {
        return primaryColor;
    }

    public int getSecondaryColor() {
        return secondaryColor;
    }

    public abstract void setSecondaryColor(int secondaryColor);

    /**
     * Inflates refresh_button_list with no parent and attach false, so layout params from the XML
     * root are not applied and the view is returned detached. RefreshButtonBinding's constructor
     * then maps and tags the views.
     */
    public static ButtonRefreshBaseBinding inflate(LayoutInflater inflater) {
        return new RefreshButtonBinding(inflater.inflate(R.layout.refresh_button_list, null, false));
    }
}
