/*
 * Abstract data-binding base for the workout template screen. It holds the action button,
 * container, progress bar and list, plus the progress and counter ints that the subclass binds.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.customutils.CustomButton;

public abstract class WorkoutTemplateBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    /**
     * These fields are public and have no setters here, so writing them marks nothing dirty; they
     * are applied on the next rebind pass.
     */
    public int progressValue;

    public int counterValue;

    public final CustomButton actionButton;

    public final FrameLayout container;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public WorkoutTemplateBinding(Object obj, View view, CustomButton customButton, FrameLayout frameLayout, ProgressBar progressBar, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.actionButton = customButton;
        this.container = frameLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
