package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R

/** A class's places at a glance: the free and the booked ones. */
@Composable
fun StateBanner(modifier: Modifier, scheduleState: Int, availableSeats: Int, occupiedSeats: Int, showDetails: Boolean, isStreaming: Boolean) {
    Column(modifier) {
        Text(stringResource(R.string.booking_places_available, availableSeats))
        Text(stringResource(R.string.booking_places_occupied, occupiedSeats))
    }
}
