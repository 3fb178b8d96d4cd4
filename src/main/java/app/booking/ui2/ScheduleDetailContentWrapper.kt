/*
 * Bundles every value and callback the schedule detail screen needs, and when invoked as a
 * composable hands them all to ScheduleDetailScreen. It adds no logic or state, so the screen
 * always receives exactly what this instance was built with. A caller needing new values must
 * create a new instance.
 */
package app.booking.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import bookingdetail.ScheduleDetailScreen
import com.zalnerix.common.entities.uimodel.booking.Schedule
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMap
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedMap
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

internal class ScheduleDetailContentWrapper(
    private val onBack: () -> Unit,
    private val isEditable: Boolean,
    private val primaryColor: Color,
    private val secondaryColor: Color,
    private val schedule: Schedule,
    private val isStreaming: Boolean,
    private val isPremium: Boolean,
    private val placeMap: BookingPlaceMap?,
    private val numberedPlaceMap: BookingPlaceNumberedMap,
    private val profiles: List<MemberPublicProfile>,
    private val onBookClick: () -> Unit,
    private val onPlaceSelected: (Int) -> Unit,
    private val onMapSeatClick: (Int) -> Unit,
    private val onNumberedSeatClick: (Int) -> Unit,
    private val onProfileClick: () -> Unit,
    private val onCancelClick: () -> Unit,
    private val onRetryClick: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onRefresh: (Int) -> Unit
) {

    @Composable
    operator fun invoke() {
        // Arguments go positionally in the same order as this class's constructor. Several of them
        // share a type, such as the two colors and the four (Int) -> Unit callbacks, so the
        // compiler will not catch them being swapped. A reorder on either side must be matched on
        // the other.
        ScheduleDetailScreen(
            onBack,
            isEditable,
            primaryColor,
            secondaryColor,
            schedule,
            isStreaming,
            isPremium,
            placeMap,
            numberedPlaceMap,
            profiles,
            onBookClick,
            onPlaceSelected,
            onMapSeatClick,
            onNumberedSeatClick,
            onProfileClick,
            onCancelClick,
            onRetryClick,
            onDismiss,
            onRefresh,
        )
    }
}
