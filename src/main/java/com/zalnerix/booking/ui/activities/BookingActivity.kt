package com.zalnerix.booking.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import app.booking.schedule.BaseSearchViewModel
import app.booking.schedule.TimetableBookingViewModel
import base.BaseActivity
import com.zalnerix.common.entities.uimodel.timetablebooking.TimetableBookingAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** The center's class timetable, at the day of the TimetableBookingAction in "bookingActionData" (today without one). */
class BookingActivity : BaseActivity() {
    private val viewModel: BaseSearchViewModel by viewModel {
        parametersOf(intent.getSerializableExtra("bookingActionData") as? TimetableBookingAction)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { TimetableBooking(viewModel as TimetableBookingViewModel, onBack = { finish() }) }
    }
}
