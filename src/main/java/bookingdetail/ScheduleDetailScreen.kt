/*
 * Lays out a class's detail as one column. From top to bottom it shows a back button, a favourite
 * on/off text, one button per numbered place, a link to the other booked members, and a book or
 * cancel action chosen from the schedule's state. The primary and secondary colours fill the
 * action button's container and its text.
 */
package bookingdetail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.R
import com.zalnerix.common.entities.uimodel.booking.Schedule
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMap
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedMap
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

/**
 * A class's detail: back ([onBack]), its favourite mark, its numbered places (a free one picked with
 * [onNumberedSeatClick]), the other members booked ([onProfileClick]) and, by what the member may do in it
 * ([Schedule.state]: book 1, cancel 3), its booking ([onBookClick]) or cancelling ([onCancelClick]), in the
 * centre's colours.
 */
@Composable
fun ScheduleDetailScreen(onBack: () -> Unit, isEditable: Boolean, primaryColor: Color, secondaryColor: Color, schedule: Schedule,
    isStreaming: Boolean, isPremium: Boolean, placeMap: BookingPlaceMap?, numberedPlaceMap: BookingPlaceNumberedMap,
    profiles: List<MemberPublicProfile>, onBookClick: () -> Unit, onPlaceSelected: (Int) -> Unit, onMapSeatClick: (Int) -> Unit,
    onNumberedSeatClick: (Int) -> Unit, onProfileClick: () -> Unit, onCancelClick: () -> Unit, onRetryClick: () -> Unit,
    onDismiss: () -> Unit, onRefresh: (Int) -> Unit) {
    // These colours are built once and shared by both state buttons: primaryColor fills the
    // container and secondaryColor colours the text.
    val colors = ButtonDefaults.buttonColors(containerColor = primaryColor, contentColor = secondaryColor)
    Column {
        TextButton(onClick = onBack) { Text(stringResource(R.string.filter_back)) }
        Text(stringResource(if (schedule.isFavorite) R.string.booking_favorite_on else R.string.booking_favorite_off))
        Row {
            // Places appear in the map's list order within a single Row, each labelled by its
            // number. A taken place's button is disabled, so onNumberedSeatClick only ever
            // receives free numbers.
            numberedPlaceMap.places.forEach { place ->
                TextButton(onClick = { onNumberedSeatClick(place.number) }, enabled = place.isFree) { Text(place.number.toString()) }
            }
        }
        // The number of profiles fills the string's format argument; with no profiles the link is
        // not shown at all.
        if (profiles.isNotEmpty()) TextButton(onClick = onProfileClick) { Text(stringResource(R.string.booking_see_other_assistants, profiles.size)) }
        // Only states 1 and 3 get a button; any other state value shows no action.
        when (schedule.state) {
            1 -> Button(onClick = onBookClick, colors = colors) { Text(stringResource(R.string.booking_book)) }
            3 -> Button(onClick = onCancelClick, colors = colors) { Text(stringResource(R.string.booking_cancel)) }
        }
    }
}
