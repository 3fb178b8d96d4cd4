package seating

import androidx.compose.foundation.layout.Row
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedMap

/** The places of a class while they load. */
@Composable
fun LoadingIndicator(modifier: Modifier, color: Color) = CircularProgressIndicator(modifier, color)

/**
 * A class's numbered places, each by its number: a free one is picked with [onSessionSeatClick] while the booking
 * [isEditable]; the member's own is filled in [primaryColor].
 */
@Composable
fun BookingPlacesNumbered(sessionPlaces: BookingPlaceNumberedMap, primaryColor: Color, secondaryColor: Color, onSessionSeatClick: (Int) -> Unit,
    state: Int, isEditable: Boolean, onPlaceClick: (Int) -> Unit, onBookClick: () -> Unit) {
    Row {
        sessionPlaces.places.forEach { place ->
            OutlinedButton(
                onClick = { onSessionSeatClick(place.number) },
                enabled = isEditable && place.isFree,
                colors = ButtonDefaults.outlinedButtonColors(
                    backgroundColor = if (place.isMine) primaryColor else secondaryColor, contentColor = if (place.isMine) secondaryColor else primaryColor),
            ) { Text(place.number.toString()) }
        }
    }
}
