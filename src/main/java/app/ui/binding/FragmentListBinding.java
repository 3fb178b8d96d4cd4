/*
 * Base binding for a list screen that holds its container, header helper, progress bar and
 * recycler view, plus a color that the subclass uses to tint the progress bar.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.commonfunctions.ui.HeaderAssistant;

public abstract class FragmentListBinding extends ViewDataBinding {

    public static final int layoutVersion;

    public final FrameLayout frameContainer;

    public final HeaderAssistant headerAssistant;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    /**
     * Read only during executeBindings; assigning it does not schedule a rebind.
     */
    public int color;

    static {
        layoutVersion = 0;
    }

    public FragmentListBinding(Object obj, View view, FrameLayout frameLayout,
        HeaderAssistant headerAssistant, ProgressBar progressBar, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.frameContainer = frameLayout;
        this.headerAssistant = headerAssistant;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
