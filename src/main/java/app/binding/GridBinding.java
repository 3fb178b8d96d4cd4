/*
 * Base binding holding a GridViewDynamic and a FrameLayout with no observable fields.
 * TwoViewBackgroundBinding extends it and reads the int dirtyFlags as the background tint color
 * for two views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.common.component.GridViewDynamic;

public abstract class GridBinding extends ViewDataBinding {
    public static final int defaultFlags;
    public int dirtyFlags;
    public final GridViewDynamic gridView;
    public final FrameLayout frameLayout;

    public GridBinding(Object obj, View view, GridViewDynamic gridViewDynamic, FrameLayout frameLayout) {
        super(obj, view, 0);
        gridView = gridViewDynamic;
        this.frameLayout = frameLayout;
    }

    static {
        defaultFlags = 0;
    }

}
