/*
 * Filter screen for booking calendars. It reads calendar modes, groups, activities and the saved
 * selection from the intent. If there are neither groups nor activities, the activity finishes.
 * Otherwise it shows the FilterCalendarTypes Compose screen with callbacks. The view model's
 * selection maps are then filled from the saved selection and published. finish() does not return
 * early, so this filling also runs in the case where the activity finishes.
 */
package com.zalnerix.booking.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import base.BaseFilterActivity
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.ActivityFilterType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarBookingType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarModeFilterType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.FilterTypeSelected
import app.booking.schedule.CalendarFilterViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FilterCalendarTypesActivity : BaseFilterActivity() {

    companion object {
        const val DEFAULT_FILTER = 0
    }

    private val viewModel: CalendarFilterViewModel by viewModel()

    private val calendarModes by lazy {
        // Cast to a non-null list, so a missing CALENDAR_MODE_KEY extra throws on first access.
        // The intent is read only once.
        intent.getSerializableExtra(CALENDAR_MODE_KEY).let { it as ArrayList<CalendarModeFilterType> }
    }

    /**
     * Held as a Lazy and read through .value; the same non-null cast applies to GROUPS_KEY.
     */
    private val groups: Lazy<ArrayList<CalendarBookingType>> = lazy {
        intent.getSerializableExtra(GROUPS_KEY).let { it as ArrayList<CalendarBookingType> }
    }

    private val activities: Lazy<ArrayList<ActivityFilterType>> = lazy {
        intent.getSerializableExtra(ACTIVITIES_KEY).let { it as ArrayList<ActivityFilterType> }
    }

    /**
     * Holds the ids that were chosen last time. It is used both for the initial screen and for
     * filling the maps below.
     */
    private val filterTypeSelected: Lazy<FilterTypeSelected> = lazy {
        intent.getSerializableExtra(FILTERS_SELECTED_KEY).let { it as FilterTypeSelected }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both lists empty means there is nothing to filter, so the screen closes at once.
        if (groups.value.isEmpty() && activities.value.isEmpty()) {
            finish()
        } else {
            setContent {
                FilterCalendarTypes(
                    calendarModeFilterType = calendarModes,
                    groups = groups.value,
                    activities = activities.value,
                    filterSaved = filterTypeSelected.value,
                    onBackClicked = { onBackClicked() },
                    openCalendarClicked = { onOpenCalendarClicked() },
                    onCalendarModeChanged = { calendarMode -> onCalendarModeChanged(calendarMode) },
                    onGroupChecked = { groupData, checked -> onGroupChecked(groupData, checked) },
                    onAllGroupsChecked = { checked -> onAllGroupsChecked(checked) },
                    onActivityChecked = { activity, checked -> onActivityChecked(activity, checked) },
                    onAllActivitiesChecked = { checked -> onAllActivitiesChecked(checked) }
                )
            }
        }

        with(viewModel) {
            // Cleared first so the map holds exactly the groups passed in this time, with no
            // entries left from an earlier fill.
            groupsSelected.clear()
            // Each group maps to whether its id is among the saved ones. For example, groups with
            // ids 3 and 5 and saved ids [5] give {3: false, 5: true}.
            groups.value.forEach { calendarBookingType ->
                groupsSelected[calendarBookingType] =
                    filterTypeSelected.value.groupInSelected.contains(calendarBookingType.id)
            }
            activitiesSelected.clear()
            activities.value.forEach { activity ->
                activitiesSelected[activity] =
                    filterTypeSelected.value.activityIdSelected.contains(activity.id)
            }
            // Called only after both maps are filled, so the published filter reflects groups and
            // activities together.
            publishFilter()
        }
    }
}
