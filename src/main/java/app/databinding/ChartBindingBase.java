/*
 * Abstract binding that stores a header, a line chart, a tab layout and two text views, plus a
 * dirtyMode int for a subclass to apply; it registers zero observable fields with ViewDataBinding,
 * and layoutResource is fixed at 0.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.charts.LineChartExt;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

public abstract class ChartBindingBase extends ViewDataBinding {

    public static final int layoutResource;
    public int dirtyMode;

    static {
        layoutResource = 0;
    }

    public ChartBindingBase(final Object o, final View view, final HeaderAssistant header, final LineChartExt chart, final TabLayout tabs, final TextView titleText, final TextView subtitleText) {
        super(o, view, 0);
        this.header = header;
        this.chart = chart;
        this.tabs = tabs;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public final LineChartExt chart;
    public final HeaderAssistant header;
    public final TextView subtitleText;
    public final TabLayout tabs;
    public final TextView titleText;
}
