/*
 * Base binding for a details screen that keeps direct references to its action button, title,
 * included header, pager, tabs, toolbar and containers, plus two plain int inputs. The subclass
 * finds the views and passes them to the constructor. Its executeBindings then reads color and
 * count to style the action button, title and progress bar.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

import layouts.HeaderLayoutBinding;

public abstract class FragmentDetailsBinding extends ViewDataBinding {

    public static final int layoutVersion;

    public final CustomButton actionButton;

    public final AppCompatTextView titleText;

    public final HeaderLayoutBinding includedHeader;

    public final CoordinatorLayout rootLayout;

    public final ViewPager2 viewPager;

    public final LinearLayout contentLayout;

    public final FrameLayout fragmentContainer;

    public final TabLayout tabLayout;

    public final ToolbarComponent toolbar;

    /**
     * Read by executeBindings only when a color bit is dirty; assigning this field does not by
     * itself request a rebind.
     */
    public int color;

    /**
     * Works like color: the action button state uses it only when its dirty bits are set, and
     * assigning it triggers nothing.
     */
    public int count;

    static {
        layoutVersion = 0;
    }

    public FragmentDetailsBinding(Object obj, View view,
        CustomButton customButton, AppCompatTextView appCompatTextView, HeaderLayoutBinding headerBinding,
        CoordinatorLayout coordinatorLayout, ViewPager2 viewPager2, LinearLayout linearLayout,
        FrameLayout frameLayout, TabLayout tabLayout, ToolbarComponent toolbarComponent) {
        // The zero tells ViewDataBinding that this layout observes no local fields.
        super(obj, view, 0);
        this.actionButton = customButton;
        this.titleText = appCompatTextView;
        this.includedHeader = headerBinding;
        this.rootLayout = coordinatorLayout;
        this.viewPager = viewPager2;
        this.contentLayout = linearLayout;
        this.fragmentContainer = frameLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbarComponent;
    }
}
