package com.zalnerix.booking.ui.activities

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import app.R
import app.booking.schedule.BookingSignalRViewModel
import app.booking.ui2.BookingActionRunner
import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData
import kotlinx.coroutines.launch

/**
 * One class of the timetable: its activity (marked as favourite or not), time and trainer, and what
 * the member may do in it: book it (at a numbered place picked on the room's map, in a class that has them), cancel
 * the booking, or join or leave the full class's waiting list;
 * and the other members booked in it who show their public profile.
 */
@Composable
fun BookingDetail(viewModel: BookingSignalRViewModel, onBack: () -> Unit, onOtherAssistants: (OtherAssistantsData) -> Unit) {
    LaunchedEffect(viewModel) { viewModel.onStart() }
    val schedule by viewModel.scheduleState.collectAsState()
    val events = viewModel.bookingEvents.collectAsState()
    val event by events
    val members by viewModel.publicProfiles.collectAsState()
    val places by viewModel.places.collectAsState()
    val selectedPlace by viewModel.selectedPlace.collectAsState()
    LaunchedEffect(event.otherAssistants) {
        event.otherAssistants?.let { viewModel.setLoading(false); onOtherAssistants(it) }
    }
    val scope = rememberCoroutineScope()
    Column {
        TextButton(onClick = onBack) { Text(stringResource(R.string.filter_back)) }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(schedule.activity.name)
            TextButton(onClick = {
                scope.launch {
                    if (schedule.isFavorite) viewModel.removeFavoriteActivity(schedule.activity.id)
                    else viewModel.addFavoriteActivity(schedule.activity.id)
                }
            }) { Text(stringResource(if (schedule.isFavorite) R.string.booking_favorite_on else R.string.booking_favorite_off)) }
        }
        Text("${viewModel.currentDate}  ${schedule.timeStart} - ${schedule.timeEnd}")
        schedule.staff?.let { Text("${it.name ?: ""} ${it.lastName ?: ""}".trim()) }
        if (members.isNotEmpty()) {
            TextButton(onClick = { viewModel.showOtherAssistants(members.first()) }) { Text(stringResource(R.string.booking_see_other_assistants, members.size)) }
        }
        when {
            event.loading -> Text(stringResource(R.string.timetable_loading))
            event.timeoutReservation -> Text(stringResource(R.string.booking_timeout))
            event.responseError -> Text(event.responseErrorMessage ?: stringResource(event.responseErrorMessageInt ?: R.string.error_message_res_7f1305cf))
        }
        // the message is closed: after a timeout the class starts again, else the screen goes on
        if (event.timeoutReservation || event.responseError) TextButton(onClick = BookingActionRunner(viewModel, events, 1)) { Text(stringResource(R.string.booking_error_ok)) }
        when (schedule.state) {
            BookingSignalRViewModel.BOOKABLE -> {
                // a class with numbered places is booked at the place picked on the room's map
                if (places.isNotEmpty()) Row {
                    places.forEach { place ->
                        TextButton(onClick = { viewModel.selectSeat(place.number) }, enabled = place.isFree) {
                            Text(if (place.number == selectedPlace) "[${place.number}]" else "${place.number}")
                        }
                    }
                }
                Button(onClick = { viewModel.actionsInBooking(schedule.state, false) }, enabled = places.isEmpty() || selectedPlace != null) {
                    Text(stringResource(R.string.booking_book))
                }
            }
            BookingSignalRViewModel.BOOKED -> {
                Text(stringResource(R.string.booking_booked))
                viewModel.reservedSeat?.let { Text(stringResource(R.string.booking_place, it)) }
                Button(onClick = { viewModel.cancelBooking() }) { Text(stringResource(R.string.booking_cancel)) }
            }
            BookingSignalRViewModel.FULL -> {
                Text(stringResource(R.string.booking_full))
                Button(onClick = { viewModel.joinWaitingList() }) { Text(stringResource(R.string.booking_join_waiting_list)) }
            }
            BookingSignalRViewModel.IN_WAITING_LIST -> {
                Text(stringResource(R.string.booking_in_waiting_list))
                Button(onClick = { viewModel.leaveWaitingList() }) { Text(stringResource(R.string.booking_leave_waiting_list)) }
            }
        }
    }
}
