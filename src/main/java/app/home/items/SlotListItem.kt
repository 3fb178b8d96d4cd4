package app.home.items

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.R

/**
 * One time slot of a service: its time, staff member, room and price in credits, with the button
 * that books it or, once booked, cancels the booking.
 */
@Composable
fun SlotListItem(
    modifier: Modifier,
    timeSlot: String,
    credits: Int,
    staffName: String?,
    staffPhoto: String?,
    room: String?,
    booked: Boolean,
    primaryColor: Long,
    secondaryColor: Long,
    onBook: () -> Unit,
    onCancel: () -> Unit,
) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = timeSlot, fontWeight = FontWeight.Bold)
            staffName?.let { Text(text = it) }
            room?.let { Text(text = it) }
            Text(text = stringResource(R.string.slot_credits, credits))
        }
        if (booked) {
            OutlinedButton(onClick = onCancel) { Text(text = stringResource(R.string.booking_slot_cancel)) }
        } else {
            Button(
                onClick = onBook,
                colors = ButtonDefaults.buttonColors(Color(primaryColor.toULong()), Color(secondaryColor.toULong())),
            ) { Text(text = stringResource(R.string.booking_slot_book)) }
        }
    }
}
