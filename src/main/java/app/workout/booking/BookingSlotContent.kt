package app.workout.booking

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.R

/**
 * One bookable slot: its time, the staff member with their role, the room, and the button that
 * books it or, once booked, cancels the booking.
 */
@Composable
fun BookingSlotContent(
    staffRole: String?,
    roomBooking: String,
    timeSlot: String,
    staffId: Int,
    staffName: String,
    isBooked: Boolean,
    startTime: Long,
    onClickCancelBooked: () -> Unit,
    endTime: Long,
    onClickBook: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = timeSlot, fontWeight = FontWeight.Bold)
        Text(text = staffName, modifier = Modifier.padding(top = 8.dp))
        staffRole?.let { Text(text = it) }
        Text(text = roomBooking, modifier = Modifier.padding(top = 4.dp))
        if (isBooked) {
            OutlinedButton(
                onClick = onClickCancelBooked,
                modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
            ) {
                Text(text = stringResource(R.string.booking_slot_cancel))
            }
        } else {
            Button(
                onClick = onClickBook,
                modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
            ) {
                Text(text = stringResource(R.string.booking_slot_book))
            }
        }
    }
}
