/*
 * Data binding for the search-activities screen. The constructor maps the layout's views into a
 * slot array, passes them to the base class and links the included search-field binding. Rebinds
 * are tracked in mDirtyFlags: invalidateAll sets it and executeBindings consumes it. Each pass
 * applies color settings to the week calendar and the Wi-Fi switch, then flushes the included
 * binding.
 */
package ui.searchactivities;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import widgets.AppComposables;

import com.zalnerix.calendaritem.CalendarWeekSelector;
import com.zalnerix.common.customutils.CustomCompactSwitch;
import com.zalnerix.training.R;

public final class SearchActivitiesBinding extends ViewDataBindingBase {
    /**
     * Seven binding slots: 0 is the root, 1 the switch, 2 the calendar, 3 the included search
     * field, and 4 to 6 views looked up by ID.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll() call replaces it with 4 before any
     * binding pass.
     */
    public long mDirtyFlags = -1L;

    static {
        // the root layout (index 0) includes item_seach_activities at binding index 3
        sIncludes.setIncludes(0, new String[]{"item_seach_activities"}, new int[]{3}, new int[]{R.layout.item_seach_activities});
        sViewsWithIds = new SparseIntArray();
        // These views get slots only so they can be found by ID; executeBindings never touches
        // them.
        sViewsWithIds.put(R.id.iv_checker, 4);
        sViewsWithIds.put(R.id.fr_calendar, 5);
        sViewsWithIds.put(R.id.title_this_week, 6);
    }

    public SearchActivitiesBinding(View rootView) {
        this(rootView, mapBindings(null, rootView, 7, sIncludes, sViewsWithIds));
    }

    private SearchActivitiesBinding(View rootView, Object[] bindings) {
        // Slots 2, 3 and 1 become the base class's calendar, search-field and switch fields in
        // that order.
        super(null, rootView, (CalendarWeekSelector) bindings[2], (SearchField) bindings[3], (CustomCompactSwitch) bindings[1]);
        // Tags are cleared once views are mapped, because mapBindings used them only to locate
        // bound views.
        this.weekCalendar.setTag(null);
        // link the included layout's binding back to this one
        setContainedBinding(this.searchField);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.wifiSwitcher.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            // Flags are read and cleared under the lock, so an invalidation that arrives during
            // the pass is kept for the next one.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Mask 6 covers bits 2 and 4; invalidateAll() sets 4, so the first pass always applies the colors.
        if ((j & 6L) != 0L) {
            this.weekCalendar.setCustomColor(0);
            this.weekCalendar.applyCustomColor();
            AppComposables.tintSwitch(this.wifiSwitcher, 0);
        }
        // The included binding is flushed on every pass, whether or not this binding had dirty
        // bits.
        this.searchField.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding has dirty bits or the included search field reports
            // pending bindings.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.searchField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // The included binding is invalidated as well before a rebind is requested, so both
        // refresh together.
        this.searchField.invalidateAll();
        requestRebind();
    }

    /**
     * No observable fields are tracked, so field changes never mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout declares no variables here, so every id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
