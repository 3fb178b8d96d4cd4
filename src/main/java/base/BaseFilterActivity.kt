/*
 * Each checkbox handler writes true or false into one of the filter view model's two maps through
 * check, and onOpenCalendarClicked later reads those maps back. The chosen calendar mode is kept
 * in the activity, not the view model. Closing the screen hands the checked ids and the mode back
 * as the activity's result.
 */
package base

import android.content.Intent
import app.booking.schedule.CalendarFilterViewModel
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.ActivityFilterType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarBookingType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarModeFilterType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.FilterTypeSelected
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Base of the timetable filter: keeps the checked groups and activities in the filter's view model
 * and gives the ids of the checked ones back to the timetable (under IDS_SELECTED_KEY).
 */
abstract class BaseFilterActivity : BaseActivity() {
    private val filter: CalendarFilterViewModel by viewModel()
    /**
     * Stays null until onCalendarModeChanged runs, so the result then carries a null mode.
     */
    private var calendarMode: CalendarModeFilterType? = null

    fun onBackClicked() = finish()

    fun onOpenCalendarClicked() {
        // Only entries whose value is exactly true count; false or null drop out. Each key must be
        // a CalendarBookingType, or the cast throws.
        val groups = filter.groupsSelected.filter { it.value == true }.map { (it.key as CalendarBookingType).id }
        val activities = filter.activitiesSelected.filter { it.value == true }.map { (it.key as ActivityFilterType).id }
        setResult(RESULT_OK, Intent().putExtra(IDS_SELECTED_KEY, FilterTypeSelected(groups, activities)).putExtra(CALENDAR_MODE_KEY, calendarMode))
        finish()
    }

    fun onCalendarModeChanged(calendarMode: CalendarModeFilterType) {
        this.calendarMode = calendarMode
    }

    fun onGroupChecked(group: CalendarBookingType, checked: Boolean) = check(filter.groupsSelected, listOf(group), checked)

    /**
     * Covers only the keys already in the map, so no new groups are added.
     */
    fun onAllGroupsChecked(checked: Boolean) = check(filter.groupsSelected, filter.groupsSelected.keys.toList(), checked)

    fun onActivityChecked(activity: ActivityFilterType, checked: Boolean) = check(filter.activitiesSelected, listOf(activity), checked)

    fun onAllActivitiesChecked(checked: Boolean) = check(filter.activitiesSelected, filter.activitiesSelected.keys.toList(), checked)

    /**
     * Writes the same value under every key, adding any missing one, then publishes the filter
     * once, even for an empty list.
     */
    private fun check(selected: HashMap<Any?, Any?>, keys: List<Any?>, checked: Boolean) {
        keys.forEach { selected[it] = checked }
        filter.publishFilter()
    }

    companion object {
        const val CALENDAR_MODE_KEY = "CALENDAR_MODE_KEY"
        const val GROUPS_KEY = "GROUPS_KEY"
        const val ACTIVITIES_KEY = "ACTIVITIES_KEY"
        const val FILTERS_SELECTED_KEY = "FILTERS_SELECTED_KEY"
        const val IDS_SELECTED_KEY = "IDS_SELECTED_KEY"
    }
}
