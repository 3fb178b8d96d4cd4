/*
 * Draws the timetable filter as one scrolling column: a back row, a radio button per calendar
 * mode, a check list of groups and one of activities, then an apply button. The chosen mode and
 * the checked ids live in remembered state that is seeded once from the inputs. Each tap writes
 * that state before calling its callback, so the screen shows the change at once and the caller is
 * told of it. CheckList serves both lists through name and id accessors, and CheckRow turns each
 * row into one toggle.
 */
package com.zalnerix.booking.ui.activities

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.ActivityFilterType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarBookingType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarModeFilterType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.FilterTypeSelected

/** The timetable filter: the ways of showing it, and the groups and activities to check, starting from the saved filter. */
@Composable
fun FilterCalendarTypes(
    calendarModeFilterType: List<CalendarModeFilterType>,
    groups: List<CalendarBookingType>,
    activities: List<ActivityFilterType>,
    filterSaved: FilterTypeSelected,
    onBackClicked: () -> Unit,
    openCalendarClicked: () -> Unit,
    onCalendarModeChanged: (CalendarModeFilterType) -> Unit,
    onGroupChecked: (CalendarBookingType, Boolean) -> Unit,
    onAllGroupsChecked: (Boolean) -> Unit,
    onActivityChecked: (ActivityFilterType, Boolean) -> Unit,
    onAllActivitiesChecked: (Boolean) -> Unit,
) {
    // Starts on the first mode marked selected. With none marked it is null, and no radio is on
    // until one is tapped. It is remembered without keys, so a new mode list does not reset it.
    val mode = remember { mutableStateOf(calendarModeFilterType.firstOrNull { it.isSelected }) }
    // Maps each group id to whether the saved filter holds it. For example, ids 1, 2 and 3 with 2
    // saved give {1=false, 2=true, 3=false}. Groups that share an id share one entry.
    val checkedGroups = remember { mutableStateMapOf<Int, Boolean>().apply { groups.forEach { put(it.id, it.id in filterSaved.groupInSelected) } } }
    // Seeded the same way from the saved activity ids.
    val checkedActivities = remember { mutableStateMapOf<Int, Boolean>().apply { activities.forEach { put(it.id, it.id in filterSaved.activityIdSelected) } } }
    Column(Modifier.verticalScroll(rememberScrollState())) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBackClicked) { Text(stringResource(R.string.filter_back)) }
            Text(stringResource(R.string.filter_title))
        }
        calendarModeFilterType.forEach { item ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = mode.value == item, onClick = { mode.value = item; onCalendarModeChanged(item) })
                Text(item.name)
            }
        }
        CheckList(stringResource(R.string.filter_groups), groups, { it.name }, { it.id }, checkedGroups, onGroupChecked, onAllGroupsChecked)
        CheckList(stringResource(R.string.filter_activities), activities, { it.name }, { it.id }, checkedActivities, onActivityChecked, onAllActivitiesChecked)
        // Only reports the tap; the choices reached the caller earlier through the change
        // callbacks.
        Button(onClick = openCalendarClicked) { Text(stringResource(R.string.filter_apply)) }
    }
}

@Composable
private fun <T> CheckList(
    title: String, items: List<T>, name: (T) -> String, id: (T) -> Int, checked: MutableMap<Int, Boolean>,
    onChecked: (T, Boolean) -> Unit, onAllChecked: (Boolean) -> Unit,
) {
    // An empty list draws nothing, not even its title or the all row.
    if (items.isEmpty()) return
    Text(title)
    // The all row is checked only when every entry is true, so {1=true, 2=false} shows it off.
    // Tapping it then writes true to both ids and reports a single onAllChecked(true), not one
    // call per item. The keys are copied first so the loop does not iterate the map it writes.
    CheckRow(stringResource(R.string.filter_all), checked.values.all { it }) { value -> checked.keys.toList().forEach { checked[it] = value }; onAllChecked(value) }
    // An id missing from the map reads as unchecked.
    items.forEach { item -> CheckRow(name(item), checked[id(item)] == true) { checked[id(item)] = it; onChecked(item, it) } }
}

@Composable
private fun CheckRow(text: String, checked: Boolean, onChecked: (Boolean) -> Unit) {
    // The row itself takes the tap and the checkbox has no handler, so one tap toggles once
    // wherever it lands.
    Row(Modifier.toggleable(value = checked, onValueChange = onChecked), verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked, onCheckedChange = null)
        Text(text)
    }
}
