package app.booking.schedule

import android.content.Context
import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import app.R
import app.booking.backendUrl
import app.booking.signalr.HubConnectionManager
import app.booking.signalr.SignalRHandler
import app.common.ApiResult
import app.continuations.CalendarRepository
import app.session2.CentersRepository
import app.session2.LoginRepository
import app.session2.SettingsRepository
import com.google.gson.JsonObject
import com.microsoft.signalr.Action1
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.booking.BookingParams
import com.zalnerix.common.entities.api.booking.BookingPermissions
import com.zalnerix.common.entities.api.booking.ScheduleDto
import com.zalnerix.common.entities.api.booking.maps.MapsAndPlacesBookingDto
import com.zalnerix.common.entities.api.signalr.BookingException
import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData
import com.zalnerix.common.entities.uimodel.booking.maps.MapsAndPlacesBooking
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile
import data.ChatAuthRequestCoroutine
import data.DeleteRepository
import data.ListResult
import data.ScaleBleClient
import data.WaitingListRepository
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The detail of one class of the timetable on [currentDate] ("yyyy-MM-dd"): booking it through the
 * booking hub (the booking's answer comes back on the hub connection), cancelling the booking,
 * the full class's waiting list, the activity's favourite mark, the numbered place to book and the other members booked in it.
 */
class BookingSignalRViewModel(
    val currentDate: String,
    scheduleDto: ScheduleDto,
    val permissions: BookingPermissions,
    loginRepository: LoginRepository,
    settingsRepository: SettingsRepository,
    centersRepository: CentersRepository,
    @JvmField val context: Context,
    private val deleteRepository: DeleteRepository,
    private val favoriteRepository: ListResult,
    private val bookingRepository: ChatAuthRequestCoroutine,
    private val waitingListRepository: WaitingListRepository,
    private val scheduleRepository: CalendarRepository,
    private val placesRepository: ScaleBleClient,
) : BaseBookingViewModel(settingsRepository, loginRepository, centersRepository) {

    /** The class's day, [currentDate], as a calendar. */
    @JvmField val calendar: Calendar = Calendar.getInstance().apply { time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(currentDate)!! }
    val scheduleState = MutableStateFlow(scheduleDto)
    val schedule: ScheduleDto get() = scheduleState.value
    @JvmField val bookingEvents = MutableStateFlow(BookingDetailsUiEvent(false, null, false, false, false, false, false, false, null, null, null, null, null, null, 0))

    /** The class's places and who is booked in them. */
    @JvmField var mapsAndPlacesBooking: MapsAndPlacesBooking? = null
    /** The class's numbered places (none when it has none). */
    val places = MutableStateFlow(emptyList<MapsAndPlacesBookingDto.Place>())
    /** The place the member picks to book, and the one the member's booking has. */
    val selectedPlace = MutableStateFlow<Int?>(null)
    @JvmField var reservedSeat: Int? = null
    /** The members booked in the class who show their public profile. */
    val publicProfiles = MutableStateFlow(emptyList<MemberPublicProfile>())

    @JvmField var hubConnectionManager: HubConnectionManager? = null
    @JvmField var connectRequested = false
    @JvmField var connectionId: String? = null
    @JvmField var hubEventReceived = false
    @JvmField var timeoutTimer: CountDownTimer? = null
    /** The booking waiting for the hub's answer, kept for [retryRequest]. */
    @JvmField var pendingRequest: BookingParams? = null
    @JvmField var pendingRequestData: Any? = null
    /** Whether the hub's answer goes on with the screen (set while a booking waits for it). */
    @JvmField var resumeOnResponse = false

    override fun getTitle(): String = schedule.activity.name

    override fun onStart() {
        connectSignalR()
        load()
    }

    /** Reads the class again from the day's timetable, with its state for the member; the screen shows it loading meanwhile. */
    override fun load() {
        setLoading(true)
        viewModelScope.launch {
            val result = scheduleRepository.getCalendar(currentDate)
            if (result is ApiResult.Success) {
                // the timetable's calendar does not tell favourites: the class keeps its mark
                result.data.calendar.firstOrNull()?.schedules?.firstOrNull { it.id == schedule.id }?.let { scheduleState.value = it.copy(isFavorite = schedule.isFavorite) }
                (placesRepository.getMapsAndPlaces(schedule.id, currentDate) as? ApiResult.Success)?.let { room ->
                    mapsAndPlacesBooking = room.data
                    places.value = room.data.bookingPlaceNumberedMap?.places.orEmpty()
                    reservedSeat = places.value.firstOrNull { it.isMine }?.number
                    selectedPlace.value = null
                    @Suppress("UNCHECKED_CAST")
                    publicProfiles.value = withContext(Dispatchers.Default, PublicProfilesLambda(this@BookingSignalRViewModel, null) as suspend CoroutineScope.() -> List<MemberPublicProfile>)
                }
                setLoading(false)
            } else {
                showError(null)
            }
        }
    }

    override fun setLoading(z: Boolean) {
        bookingEvents.value = BookingDetailsUiEvent(z, null, false, false, false, false, false, false, null, null, null, null, null, null, 0)
    }

    /** Books or cancels (ProcessBookingActionJob) by the schedule's [state]. */
    fun actionsInBooking(state: Int, forceReload: Boolean) =
        BaseBookingViewModel.`launchAction$default`(this, state, forceReload, null, 4)

    /** Whether the class is booked by numbered place; then a place is picked before booking. */
    fun isNumberedSeat() = places.value.isNotEmpty()

    /** Picks a free place of the room to book. */
    fun selectSeat(number: Int) {
        if (places.value.any { it.number == number && it.isFree }) selectedPlace.value = number
    }

    /** Opens the other members booked in the class, at [member]. */
    fun showOtherAssistants(member: MemberPublicProfile) {
        bookingEvents.value = BookingDetailsUiEvent(false, null, false, false, false, false, false, false, null, null, null, null, null, OtherAssistantsData(member, publicProfiles.value), 0)
    }

    /** Opens the connection to the booking hub; its messages reach this view model through SignalRHandler. */
    fun connectSignalR() {
        if (hubConnectionManager != null) return
        val manager = HubConnectionManager(context.backendUrl(R.string.booking_hub_url), loginRepository.loginPreferences.getAccessToken())
        manager.listener = this
        HubConnectionManager.instance = manager
        hubConnectionManager = manager
        manager.connect()
        manager.connection?.run {
            on("BookingResult", SignalRHandler(manager, 0) as Action1<JsonObject>, JsonObject::class.java)
            on("ConnectionId", SignalRHandler(manager, 1) as Action1<JsonObject>, JsonObject::class.java)
            on("BookingRetry", SignalRHandler(manager, 2) as Action1<JsonObject>, JsonObject::class.java)
            on("BookingException", SignalRHandler(manager, 3) as Action1<String>, String::class.java)
        }
    }

    /** Sends the booking with this connection's id; the hub answers it, or the timer gives up on it. */
    suspend fun sendSignalRRequest() {
        val request = BookingParams(schedule.id, currentDate, connectionId, selectedPlace.value)
        pendingRequest = request
        hubEventReceived = false
        resumeOnResponse = true
        timeoutTimer?.cancel()
        timeoutTimer = object : CountDownTimer(BOOKING_TIMEOUT, BOOKING_TIMEOUT) {
            override fun onTick(millisUntilFinished: Long) = Unit
            override fun onFinish() {
                timeoutTimer = null
                resumeOnResponse = false
                bookingEvents.value = BookingDetailsUiEvent(false, null, false, false, false, false, true, false, null, null, null, null, null, null, 0)
            }
        }.start()
        val result = bookingRepository.createBooking(request)
        if (result is ApiResult.Failure && !hubEventReceived) {
            timeoutTimer?.cancel()
            timeoutTimer = null
            resumeOnResponse = false
            showError(result.error)
        }
    }

    /** Sends the pending booking again (the hub asked for it). */
    fun retryRequest() {
        if (pendingRequest != null) viewModelScope.launch { sendSignalRRequest() }
    }

    /** The hub refused the booking: the member is told why. */
    fun onBookingException(bookingException: BookingException) {
        timeoutTimer?.cancel()
        timeoutTimer = null
        pendingRequest = null
        resumeOnResponse = false
        bookingEvents.value = BookingDetailsUiEvent(false, null, false, false, false, false, false, true, bookingException.message, null, null, null, null, null, 0)
    }

    fun cancelBooking() = change { deleteRepository.deleteBooking(schedule.id, currentDate) }

    fun joinWaitingList() = change { waitingListRepository.addOrUpdateWaitingList(schedule.id, currentDate) }

    fun leaveWaitingList() = change { waitingListRepository.deleteWaitingList(schedule.id, currentDate) }

    suspend fun addFavoriteActivity(idActivity: Int) = assignFavorite(idActivity, true)

    suspend fun removeFavoriteActivity(idActivity: Int) = assignFavorite(idActivity, false)

    private suspend fun assignFavorite(idActivity: Int, favorite: Boolean) {
        val result = favoriteRepository.assignFavoriteActivity(idActivity, favorite)
        if (result is ApiResult.Success) scheduleState.value = schedule.copy(isFavorite = result.data.isFavorite)
        else showError((result as ApiResult.Failure).error)
    }

    /** Runs a change of the member's place in the class, then reads the class again. */
    private fun change(call: suspend () -> ApiResult<Unit>) {
        setLoading(true)
        viewModelScope.launch {
            val result = call()
            if (result is ApiResult.Failure) showError(result.error) else load()
        }
    }

    private fun showError(error: Any?) {
        val message = (error as? ErrorData)?.message
        bookingEvents.value = BookingDetailsUiEvent(false, null, false, false, false, false, false, true, message, if (message == null) R.string.error_message_res_7f1305cf else null, null, null, null, null, 0)
    }

    override fun onCleared() {
        timeoutTimer?.cancel()
        hubConnectionManager?.connection?.stop()
        hubConnectionManager?.listener = null
        if (HubConnectionManager.instance === hubConnectionManager) HubConnectionManager.instance = null
    }

    companion object {
        const val BOOKING_TIMEOUT = 30_000L
        /** The states of a class for the member, as the timetable gives them. */
        const val BOOKABLE = 1
        const val IN_WAITING_LIST = 13
        const val BOOKED = 14
        const val FULL = 15
    }
}
