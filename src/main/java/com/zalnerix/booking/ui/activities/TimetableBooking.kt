/*
 * Shows one day's classes under a header that steps the day, opens the filter screen and takes a
 * search. Below that come a loading, error or empty message and then the list. The view model
 * holds the day, the schedules and the applied filter; this composable collects its scheduleState
 * and uiEvents. Lifecycle events and the filter screen's result go to the view model through
 * BookingCallbacks, and typed text through FilterInputCallbacks. A new day goes through
 * onQueryChanged, and a tapped class passes its id to onOpen.
 */
package com.zalnerix.booking.ui.activities

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LifecycleEventObserver
import app.R
import app.booking.schedule.TimetableBookingViewModel
import app.booking.ui2.BookingCallbacks
import app.booking.ui2.FilterInputCallbacks
import base.BaseFilterActivity
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.ActivityFilterType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The classes of the selected day: the day can be moved, the classes filtered by group and activity
 * (in FilterCalendarTypesActivity) and searched by activity or trainer name.
 */
@Composable
fun TimetableBooking(viewModel: TimetableBookingViewModel, onBack: () -> Unit, onOpen: (Any?) -> Unit) {
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on the lifecycle, so the observer is removed when the composable leaves or the
    // lifecycle changes, and none outlives the screen.
    DisposableEffect(lifecycle) {
        // Every lifecycle event is handed to BookingCallbacks built for the view model.
        val observer = LifecycleEventObserver { _, event -> BookingCallbacks(viewModel, 1)(event) }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
    val state by viewModel.scheduleState.collectAsState()
    val loading by viewModel.uiEvents.collectAsState()
    // Held as Any, starting empty, and read back as a String by the search field.
    val search = remember { mutableStateOf<Any>("") }
    // When the filter screen returns no intent, null is passed on instead of the selected ids.
    val filter = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        BookingCallbacks(viewModel, 2)(result.data?.getSerializableExtra(BaseFilterActivity.IDS_SELECTED_KEY))
    }
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.filter_back)) }
            // Steps one day back and reloads through onQueryChanged; the next button does the same
            // with +1.
            TextButton(onClick = { viewModel.onQueryChanged(shiftDay(viewModel.selectedDate, -1)) }) { Text("<") }
            Text(viewModel.selectedDate)
            TextButton(onClick = { viewModel.onQueryChanged(shiftDay(viewModel.selectedDate, 1)) }) { Text(">") }
            // A group is offered only when some class of the day belongs to it, and distinct lists
            // equal activities once. The lists go as ArrayList because putExtra takes a
            // Serializable, and an empty mode list is sent.
            TextButton(onClick = {
                // Only the groups and activities of the day's classes are offered.
                val groups = viewModel.activityTypes.filter { type -> viewModel.allSchedules.any { it.activity.idGroupActivity == type.id } }
                val activities = viewModel.allSchedules.map { ActivityFilterType(it.activity.id, it.activity.idGroupActivity, it.activity.name) }.distinct()
                filter.launch(Intent(context, FilterCalendarTypesActivity::class.java)
                    .putExtra(BaseFilterActivity.GROUPS_KEY, ArrayList(groups))
                    .putExtra(BaseFilterActivity.ACTIVITIES_KEY, ArrayList(activities))
                    .putExtra(BaseFilterActivity.FILTERS_SELECTED_KEY, viewModel.filterSelected)
                    .putExtra(BaseFilterActivity.CALENDAR_MODE_KEY, ArrayList<Any>()))
            }) { Text(stringResource(if (state.hasAppliedFilters) R.string.timetable_filter_on else R.string.filter_title)) }
        }
        // The same state object goes to FilterInputCallbacks with the view model, so the field and
        // the typed text share one holder.
        OutlinedTextField(value = search.value as String, onValueChange = FilterInputCallbacks(viewModel, search as MutableState<Any>, 0),
            label = { Text(stringResource(R.string.timetable_search)) }, modifier = Modifier.testTag("search"))
        // The first true case wins: while loading, neither the error nor the empty text shows,
        // even with no classes.
        when {
            loading.isLoading -> Text(stringResource(R.string.timetable_loading))
            loading.isError -> Text(stringResource(R.string.timetable_error))
            state.schedules.isEmpty() -> Text(stringResource(R.string.timetable_empty))
        }
        LazyColumn {
            items(state.schedules) { schedule ->
                Column(Modifier.clickable { onOpen(schedule.id) }) {
                    // Reads like "09:00 - 10:30  Yoga ★", with the star only for favourites.
                    Text("${schedule.timeStart} - ${schedule.timeEnd}  ${schedule.activity.name}" + if (schedule.isFavorite) " ★" else "")
                    // Shown only when there is staff. A missing name part becomes empty and trim
                    // drops the spare space, so a first name alone shows just that name.
                    schedule.staff?.let { Text("${it.name ?: ""} ${it.lastName ?: ""}".trim()) }
                }
            }
        }
    }
}

/** The day [days] away from [date] ("yyyy-MM-dd"). */
private fun shiftDay(date: String, days: Int): String {
    // Locale.ROOT keeps the digits the same on every device, and this one format both parses and
    // prints.
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
    // Calendar carries the step over month and year ends, so the last day of a month plus one
    // gives the first of the next. A string not in the pattern makes parse throw.
    return format.format(Calendar.getInstance().apply { time = format.parse(date)!!; add(Calendar.DAY_OF_MONTH, days) }.time)
}
