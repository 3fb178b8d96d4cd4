package ui.searchactivities;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.calendaritem.CalendarWeekSelector;
import com.zalnerix.common.customutils.CustomCompactSwitch;

/**
 * The views of the activity search that its binding fills: the week to search in, the search field
 * (an included layout) and the switch beside it.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {
    public final CalendarWeekSelector weekCalendar;
    public final SearchField searchField;
    public final CustomCompactSwitch wifiSwitcher;

    protected ViewDataBindingBase(Object component, View root, CalendarWeekSelector weekCalendar,
                                  SearchField searchField, CustomCompactSwitch wifiSwitcher) {
        super(component, root, 1);
        this.weekCalendar = weekCalendar;
        this.searchField = searchField;
        this.wifiSwitcher = wifiSwitcher;
    }
}
