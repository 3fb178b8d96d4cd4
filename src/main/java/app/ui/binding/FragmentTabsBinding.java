/*
 * Base binding for a tabbed screen with a pager, tab strip, toolbar, progress bar, content frame
 * and four text views. Unlike the sibling bindings, it has no layout version and no input fields.
 * FragmentQuestionnaireBinding holds an instance of it as the binding of its included layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.common.ui.ToolbarComponent;

public abstract class FragmentTabsBinding extends ViewDataBinding {

    public final ViewPager2 viewPager;

    public final ConstraintLayout rootLayout;

    public final FrameLayout contentFrame;

    public final TabLayout tabLayout;

    public final ProgressBar progressBar;

    public final ToolbarComponent toolbar;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView emptyText;

    public final TextView footerText;

    /**
     * The arguments arrive in the order the subclass reads them from the mapped array, not in slot
     * order.
     */
    public FragmentTabsBinding(Object obj, View view, ViewPager2 viewPager2,
        ConstraintLayout constraintLayout, FrameLayout frameLayout, TabLayout tabLayout,
        ProgressBar progressBar, ToolbarComponent toolbarComponent, TextView textView,
        TextView textView2, TextView textView3, TextView textView4) {
        // Zero local fields: nothing in this layout is observed.
        super(obj, view, 0);
        this.viewPager = viewPager2;
        this.rootLayout = constraintLayout;
        this.contentFrame = frameLayout;
        this.tabLayout = tabLayout;
        this.progressBar = progressBar;
        this.toolbar = toolbarComponent;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.emptyText = textView3;
        this.footerText = textView4;
    }
}
