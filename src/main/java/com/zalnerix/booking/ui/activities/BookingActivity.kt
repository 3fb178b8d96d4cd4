package com.zalnerix.booking.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.IntentCompat
import app.booking.schedule.AssistantsViewModel
import app.booking.schedule.BaseBookingViewModel
import app.booking.schedule.BaseViewModel
import app.booking.schedule.BaseSearchViewModel
import app.booking.schedule.BookingSignalRViewModel
import app.booking.schedule.TimetableBookingViewModel
import app.booking.ui2.ScheduleResultHandler
import base.BaseActivity
import com.zalnerix.common.entities.api.booking.BookingPermissions
import com.zalnerix.common.entities.api.booking.ScheduleData
import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData
import com.zalnerix.common.entities.uimodel.timetablebooking.TimetableBookingAction
import org.koin.androidx.compose.koinViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.compose.KoinContext
import org.koin.core.parameter.parametersOf

/**
 * The center's class timetable and the detail of a class. The ScheduleData in "bookingActionData"
 * (a class the home's diary names) opens that class, over the timetable of its day; a "date"
 * ("yyyy-MM-dd") opens the timetable on that day; without either it opens today. From a class, the
 * other members booked in it. A class booked here hands its day back as "date" (BookingDiaryContract).
 */
class BookingActivity : BaseActivity() {
    private val scheduleData by lazy { IntentCompat.getParcelableExtra(intent, "bookingActionData", ScheduleData::class.java) }
    private val viewModel: BaseSearchViewModel by viewModel {
        // the day at noon UTC, so that it stays the same day in the center's time zone
        parametersOf((scheduleData?.currentDate ?: intent.getStringExtra("date"))?.let { TimetableBookingAction(it + "T12:00:00Z") })
    }
    private val selected by lazy { mutableStateOf(scheduleData?.let { it.currentDate to it.scheduleDto }) }
    private val otherAssistants = mutableStateOf<OtherAssistantsData?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { KoinContext {
            val timetable = viewModel as TimetableBookingViewModel
            val open = selected.value
            val assistants = otherAssistants.value
            if (assistants != null) {
                val members = koinViewModel<BaseViewModel>(key = "assistants${assistants.hashCode()}") { parametersOf(assistants) }
                BackHandler { otherAssistants.value = null }
                OtherAssistants(members as AssistantsViewModel, onBack = { otherAssistants.value = null })
            } else if (open == null) {
                TimetableBooking(timetable, onBack = { finish() }, onOpen = ScheduleResultHandler(timetable, { date, schedule, _ -> selected.value = date!! to schedule }, this))
            } else {
                val (date, schedule) = open
                val detail = koinViewModel<BaseBookingViewModel>(key = "${schedule.id}|$date") {
                    parametersOf(date, schedule, timetable.currentSelection ?: scheduleData?.permission ?: BookingPermissions())
                }
                BackHandler { selected.value = null }
                val booked = (detail as BookingSignalRViewModel).scheduleState.collectAsState().value.state == BookingSignalRViewModel.BOOKED
                if (booked && detail.hubEventReceived) setResult(RESULT_OK, Intent().putExtra("date", date))
                BookingDetail(detail as BookingSignalRViewModel, onBack = { selected.value = null; timetable.onQueryChanged(date) },
                    onOtherAssistants = { otherAssistants.value = it })
            }
        } }
    }
}
