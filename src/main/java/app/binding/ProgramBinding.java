/*
 * Abstract data-binding base for the program screen. It holds the action button, two frame
 * containers, a progress bar and a list, plus two ints that the subclass binds. Callers change the
 * ints through the setters so that each change is marked and rebound.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.customutils.CustomButton;

public abstract class ProgramBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final CustomButton actionButton;

    public final FrameLayout leftContainer;

    public final FrameLayout rightContainer;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public int counterValue;

    public int progressValue;

    public ProgramBinding(Object obj, View view, CustomButton customButton, FrameLayout frameLayout, FrameLayout frameLayout2, ProgressBar progressBar, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.actionButton = customButton;
        this.leftContainer = frameLayout;
        this.rightContainer = frameLayout2;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind of the action button's
     * state.
     */
    public abstract void setCounterValue(int counterValue);


    /**
     * Implementations store the value and request a rebind of the button colour and progress tint.
     */
    public abstract void setProgressValue(int progressValue);

}
