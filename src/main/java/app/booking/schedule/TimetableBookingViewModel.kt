package app.booking.schedule

import androidx.lifecycle.viewModelScope
import app.common.ApiResult
import app.common.DateFormatter
import app.common.removeAccents
import app.continuations.CalendarRepository
import app.continuations.FavoriteActivitiesRepository
import app.session2.SettingsRepository
import com.zalnerix.common.entities.api.booking.BookingPermissions
import com.zalnerix.common.entities.api.booking.CalendarData
import com.zalnerix.common.entities.api.booking.FavoriteActivities
import com.zalnerix.common.entities.api.booking.ScheduleDto
import com.zalnerix.common.entities.uimodel.timetablebooking.TimetableBookingAction
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarBookingType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.FilterTypeSelected
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TimetableBookingViewModel(
    navBookingAction: TimetableBookingAction?,
    settingsRepository: SettingsRepository,
    val calendarAppRepository: CalendarRepository,
    private val favoriteActivitiesRepository: FavoriteActivitiesRepository
) : BaseSearchViewModel(settingsRepository) {

    /** The booking permissions of the day's calendar, handed on with a class opened from it. */
    var currentSelection: BookingPermissions? = null
    var searchQuery: String = ""
    var filterSelected: FilterTypeSelected = FilterTypeSelected()
    private var bookingPermissions: BookingPermissions? = null
    private var schedules: List<ScheduleDto> = ArrayList<ScheduleDto>()
    val allSchedules: List<ScheduleDto> get() = schedules
    val activityTypes = mutableListOf<CalendarBookingType>()

    val scheduleState = MutableStateFlow(ScheduleState(emptyList(), null, false))


    /**
     * A navigation date in UTC ISO form is reformatted to a day in the configured time zone.
     * Without one, today in the device zone is used.
     */
    var selectedDate: String = navBookingAction?.date?.let { date ->
        val dateFormatter = DateFormatter.parse(date, "yyyy-MM-dd'T'HH:mm:ss'Z'")
        DateFormatter.format(dateFormatter, "yyyy-MM-dd", settingsRepository.getSettings().timeZoneByIana)
    } ?: SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime())

    val uiEvents = MutableStateFlow(LoadingEvent())

    override fun onQueryChanged(date: String) {
        selectedDate = date
        uiEvents.value = LoadingEvent(isLoading = true)
        // Booking types are awaited before the calendar request so they are available when
        // schedules are built.
        viewModelScope.launch {
            loadBookingTypes()
            
            when (val result = withContext(Dispatchers.Default) { calendarAppRepository.getCalendar(date) }) {
                is ApiResult.Success<CalendarData> -> {
                    val data = result.data
                    currentSelection = data.permission
                    val favoriteActivities =
                        withContext(Dispatchers.Default) { checkIfFavoriteActivities() }

                    bookingPermissions = data.permission
                    // Favourites are matched by activity id, and the flags are set on the returned
                    // DTOs before they are stored. If the favourites fail to load, nothing is
                    // marked.
                    favoriteActivities?.let { favorites ->
                        val idActivities = favorites.map { it.idActivity }
                        // Only the first calendar entry is used. An empty calendar list gives no
                        // schedules.
                        data.calendar.firstOrNull()?.schedules?.forEach { schedule ->
                            if (idActivities.contains(schedule.activity.id)) {
                                schedule.isFavorite = true
                            }
                        }
                    }
                    schedules = data.calendar.firstOrNull()?.schedules ?: emptyList()
                    loadSchedules()
                }
                else -> uiEvents.value = LoadingEvent(isError = true)
            }
        }
    }

    private suspend fun loadBookingTypes() {
        // Booking types are fetched once per view model. A failed fetch leaves the list empty, so
        // the next query retries it.
        if (activityTypes.isNotEmpty()) return

        (withContext(Dispatchers.Default) { fetchBookingTypes(this@TimetableBookingViewModel) }).let {
            if (it is ApiResult.Success) {
                val list = it.data
                activityTypes.clear()
                list.forEach {
                    activityTypes.add(it)
                }
            }

        }
    }

    private fun filterSchedulesByText(scheduleDto: ScheduleDto): Boolean {
        // Trimming removes the joining space when either part of the staff name is missing, so a
        // schedule with no staff gives an empty name.
        val name = "${scheduleDto.staff?.name ?: ""} ${scheduleDto.staff?.lastName ?: ""}".trim()
        // Accents are removed from the candidate text and from the query, and case is ignored.
        return name.removeAccents().contains(searchQuery.removeAccents(), true) ||
                scheduleDto.activity.name.removeAccents().contains(searchQuery.removeAccents(), true)
    }

    /**
     * Returns null when the favorite activities can't be loaded; the schedules are then not
     * marked as favorite.
     */
    private suspend fun checkIfFavoriteActivities(): FavoriteActivities? {
        return when (val favoriteActivities =
            withContext(Dispatchers.Default) { favoriteActivitiesRepository.getFavoriteActivities() }
        ) {
            is ApiResult.Success<FavoriteActivities> -> favoriteActivities.data
            else -> null
        }
    }

    /** Reads the class [scheduleId] of the selected day again and hands it to [onLoaded] (null when it can't be had). */
    fun loadScheduleDetail(scheduleId: Int, onLoaded: (Any?) -> Unit) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.Default) { calendarAppRepository.getCalendar(selectedDate) }
            // the day's calendar does not tell favourites: the class keeps the mark the timetable gave it
            onLoaded((result as? ApiResult.Success)?.data?.calendar?.firstOrNull()?.schedules?.firstOrNull { it.id == scheduleId }
                ?.let { found -> found.copy(isFavorite = schedules.any { it.id == found.id && it.isFavorite }) })
        }
    }

    var hasLoaded = false

    /** The schedules of the day that pass the filter and the search text. */
    private suspend fun schedulesLoader(scope: CoroutineScope) {
        updateSchedules(schedules.filter { schedule ->
            (filterSelected.groupInSelected.isEmpty() || schedule.activity.idGroupActivity in filterSelected.groupInSelected) &&
                (filterSelected.activityIdSelected.isEmpty() || schedule.activity.id in filterSelected.activityIdSelected) &&
                filterSchedulesByText(schedule)
        })
    }

    private suspend fun updateSchedules(schedules: List<ScheduleDto>) {
        // The loading state is cleared before building starts, so the previous schedules stay
        // visible while the new ones are built off the main thread.
        uiEvents.value = LoadingEvent()
        val timetableBookingSchedules = withContext(Dispatchers.Default) {
            buildSchedules(schedules)
        }
        // Filters count as applied when either the activity or the group selection is non-empty.
        // Free text does not count.
        val hasAppliedFilters = filterSelected.activityIdSelected.isNotEmpty() ||
                filterSelected.groupInSelected.isNotEmpty()

        scheduleState.value =
            ScheduleState(timetableBookingSchedules, bookingPermissions, hasAppliedFilters)
    }

    fun loadSchedules() {
        viewModelScope.launch {
            schedulesLoader(this)
        }
    }
}
