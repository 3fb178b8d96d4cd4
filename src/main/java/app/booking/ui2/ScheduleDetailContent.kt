/*
 * Draws the schedule detail body in one vertically scrolling column: a top bar, the partner image
 * with optional badges, the staff, time and room line, then one body chosen in order. That order
 * is a loading indicator when isCompact is true, the place map when placeMap is non-null, the
 * numbered seat map when it has entries, and otherwise a state banner with either a people
 * carousel or an empty message. Constructor callbacks are handed to child composables unchanged,
 * except for the carousel's, which chains two of them. Callers invoke an instance as a composable
 * with the scaffold's padding.
 */
package app.booking.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import bookingdetail.BookingLegend
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.booking.Schedule
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMap
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedMap
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile
import components.ScheduleIcon
import components.bodyTextStyle
import people.SchedulePeopleCarousel
import app.booking.ui.BookingPlacesMap
import scheduleinfo.PartnerImageHeader
import scheduleinfo.ScheduleTimeRange
import seating.BookingPlacesNumbered
import seating.LoadingIndicator
import toolbar.ToolbarData
import widgets.StateBanner
import widgets.TopBar

// Scaffold content of the schedule detail screen.
internal class ScheduleDetailContent(
    private val schedule: Schedule,
    private val onItemClick: () -> Unit,
    private val isCompact: Boolean,
    private val placeMap: BookingPlaceMap?,
    private val primaryColor: Color,
    private val secondaryColor: Color,
    private val onPlaceSelected: (Int) -> Unit,
    private val isEditable: Boolean,
    private val onBookClick: () -> Unit,
    private val onMapSeatClick: (Int) -> Unit,
    private val numberedPlaceMap: BookingPlaceNumberedMap,
    private val onNumberedSeatClick: (Int) -> Unit,
    private val profiles: List<MemberPublicProfile>,
    private val onProfileClick: () -> Unit
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Padding comes before background, so the inset area is not painted. Scroll is applied
        // last, so the whole column, header included, scrolls as one.
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .background(colorResource(2131100462))
                .verticalScroll(rememberScrollState())
        ) {
            // The bar uses the same color resource id as the column. Its only action button
            // invokes onProfileClick.
            TopBar(
                ToolbarData(
                    schedule.name,
                    true,
                    onItemClick,
                    backgroundColor = colorResource(2131100462),
                    actions = {
                        IconButton(onClick = onProfileClick) {
                            // The schedule name serves as the icon's content description, and the
                            // tint follows primaryColor.
                            Icon(Icons.Filled.Share, contentDescription = schedule.name, tint = primaryColor)
                        }
                    }
                )
            )

            // Children of a Box stack in order, so the badge row declared after the image is drawn
            // over it.
            Box(Modifier) {
                PartnerImageHeader(
                    imagePartnerUrl = schedule.urlImage,
                    contentScale = ContentScale.FillBounds,
                )

                // The row is pinned to the image's bottom center, with 16 dp inset at the start,
                // end and bottom.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                ) {

                    // Each badge appears only when its flag is true and adds 8 dp of start
                    // padding. With all three set, they read workout, streaming, premium from
                    // start to end.
                    if (schedule.isWorkout) {
                        ScheduleIcon(
                            Modifier.padding(start = 8.dp),
                            painterResource(R.drawable.icon_workout_badge),
                            stringResource(2131953643)
                        )
                    }

                    if (schedule.isStreaming) {
                        ScheduleIcon(
                            Modifier.padding(start = 8.dp),
                            painterResource(R.drawable.icon_streamer_badge),
                            stringResource(2131953484)
                        )
                    }

                    if (schedule.isPremium) {
                        ScheduleIcon(
                            Modifier.padding(start = 8.dp),
                            painterResource(R.drawable.icon_premium_badge),
                            stringResource(2131953387)
                        )
                    }
                }
            }

            // Start and end are joined by a bare hyphen: a timeStart of 10:00 and a timeEnd of
            // 11:00 give "10:00-11:00".
            ScheduleTimeRange(
                schedule.staff,
                "${schedule.timeStart}-${schedule.timeEnd}",
                schedule.room
            )

            // isCompact is checked first, so while it is true no map, banner or carousel shows
            // even if their data is present. The fixed 300 dp box holds the spinner centered.
            if (isCompact) {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(300.dp)
                ) {
                    LoadingIndicator(Modifier.align(Alignment.Center), primaryColor)
                }

            } else if (placeMap != null) {
                // A non-null placeMap takes precedence over the numbered map even when that map
                // has entries. Place-item taps go to onPlaceSelected and seat taps to
                // onMapSeatClick.
                BookingPlacesMap(
                    primaryColor = primaryColor,
                    secondaryColor = secondaryColor,
                    onSessionPlaceItemClick = onPlaceSelected,
                    state = schedule.state,
                    sessionPlaces = placeMap,
                    isEditable = isEditable,
                    onBookClick = onBookClick,
                    onSessionSeatClick = onMapSeatClick,
                )
                Spacer(Modifier.height(24.dp))
                // This legend gets no extra text, unlike the one under the numbered map.
                BookingLegend(Modifier.padding(horizontal = 16.dp), primaryColor)
                Spacer(Modifier.height(16.dp))

            } else if (numberedPlaceMap.map.isNotEmpty()) {
                // Seat taps go to onNumberedSeatClick, while place taps still go to
                // onMapSeatClick.
                BookingPlacesNumbered(
                    sessionPlaces = numberedPlaceMap,
                    primaryColor = primaryColor,
                    secondaryColor = secondaryColor,
                    onSessionSeatClick = onNumberedSeatClick,
                    state = schedule.state,
                    isEditable = isEditable,
                    onPlaceClick = onMapSeatClick,
                    onBookClick = onBookClick,
                )
                Spacer(Modifier.height(24.dp))
                BookingLegend(
                    Modifier.padding(horizontal = 16.dp),
                    primaryColor,
                    stringResource(2131953299)
                )
                Spacer(Modifier.height(16.dp))

            } else {
                // Reached only with no place map and an empty numbered map. The banner shows when
                // at least one place is booked or state is 6. Available seats are capacity minus
                // booked: a capacity of 20 with 5 booked gives 15 available and 5 occupied.
                if (schedule.bookedPlaces > 0 || schedule.state == 6) {
                    StateBanner(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 24.dp),
                        scheduleState = schedule.state,
                        availableSeats = schedule.capacityAssistants - schedule.bookedPlaces,
                        occupiedSeats = schedule.bookedPlaces,
                        showDetails = false,
                        isStreaming = schedule.isStreaming
                    )
                }

                if (profiles.isNotEmpty()) {
                    // The first profile with isUserLogin set, or null if none, goes to the
                    // carousel separately from the full list.
                    val loginProfile = profiles.firstOrNull {
                        it.isUserLogin
                    }
                    // Keyed on both callbacks, so the combined lambda is rebuilt only when one of
                    // them changes, and the carousel otherwise receives the same reference across
                    // recompositions.
                    val onProfileSelected = remember(onBookClick, onMapSeatClick) {
                        { seat: Int ->
                            onMapSeatClick(seat)
                            // A profile tap first reports the seat to onMapSeatClick and only then
                            // calls onBookClick.
                            onBookClick()
                        }
                    }
                    SchedulePeopleCarousel(
                        Modifier.padding(horizontal = 8.dp),
                        profiles,
                        primaryColor,
                        loginProfile,
                        onItemClick = onProfileSelected
                    )

                } else if (schedule.state == 1) {
                    // Shown only when there are no profiles and state is 1. For any other state
                    // with no profiles, nothing follows the banner.
                    Column(
                        Modifier.height(300.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            painterResource(2131231032),
                            null,
                            Modifier.size(40.dp),
                            tint = colorResource(2131099866)
                        )
                        // The message resource is picked by isStreaming alone.
                        Text(
                            text = stringResource(if (schedule.isStreaming) 2131952516 else 2131952524),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 24.dp, vertical = 16.dp),
                            textAlign = TextAlign.Center,
                            style = bodyTextStyle()
                        )
                    }
                }
            }
        }
    }
}
