package app.booking.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.zalnerix.common.entities.api.booking.PlaceReservationState
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMap
import com.zalnerix.common.entities.uimodel.booking.maps.MapPlace
import com.zalnerix.common.entities.uimodel.booking.maps.toMembersProfileList

/**
 * The drawn map of a class's room, row by row, each place tapped through the first commit's [MapPlaceTapAction]: a free
 * place is picked (its index on the map to [onSessionPlaceItemClick]) while the booking [isEditable]; a taken one gives
 * its member's index among the map's members to [onSessionSeatClick]; the member's own place without a public profile
 * runs [onBookClick]. The member's own place is filled in [primaryColor].
 */
@Composable
fun BookingPlacesMap(primaryColor: Color, secondaryColor: Color, onSessionPlaceItemClick: (Int) -> Unit, state: Int,
    sessionPlaces: BookingPlaceMap, isEditable: Boolean, onBookClick: () -> Unit, onSessionSeatClick: (Int) -> Unit) {
    val members = sessionPlaces.toMembersProfileList()
    val selectedId = remember { mutableStateOf<String?>(null) }
    var index = 0
    Column {
        sessionPlaces.mapRoomPlaces.toSortedMap().values.forEach { row ->
            Row {
                row.toSortedMap().values.forEach { place ->
                    val placeIndex = index++
                    val user = place as? MapPlace.UserMapPlace
                    val mine = user?.state == PlaceReservationState.YOUR_PLACE
                    OutlinedButton(
                        onClick = MapPlaceTapAction(place, onBookClick, { onSessionPlaceItemClick(placeIndex) },
                            { onSessionSeatClick(members.indexOf(it)) }, selectedId),
                        enabled = user != null && (user.state != PlaceReservationState.FREE_PLACE || isEditable),
                        colors = ButtonDefaults.outlinedButtonColors(
                            backgroundColor = if (mine) primaryColor else secondaryColor, contentColor = if (mine) secondaryColor else primaryColor),
                    ) { Text((placeIndex + 1).toString()) }
                }
            }
        }
    }
}
