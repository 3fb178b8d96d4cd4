/*
 * Draws one booking slot row per call. The class holds the whole slot list and both callbacks,
 * which all rows share. Content reads timeSlots[index], so index must lie within the list;
 * ServiceListContent passes 0 until size.
 */
package app.home.items

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.workout.ui7.BookingSlotItem as SlotListItem
import com.zalnerix.common.entities.uimodel.services.SlotInTime

class SlotListItemContent(
    val timeSlots: List<SlotInTime>,
    val moduleColor: Long,
    val textColor: Long,
    val onBooked: (SlotInTime) -> Unit,
    val onCanceled: (SlotInTime) -> Unit
) {

    @Composable
    fun LazyItemScope.Content(index: Int) {
        val timeSlot = timeSlots[index]
        // Each click handler is a SlotSelectAction bound to this row's slot, so the callbacks
        // receive that slot.
        SlotListItem(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            timeSlot = timeSlot.timeSlot,
            staffId = timeSlot.credits,
            staffName = timeSlot.staffName,
            staffRole = timeSlot.staffPhoto,
            roomBooking = timeSlot.room,
            isBooked = timeSlot.isBooked,
            startTime = moduleColor,
            endTime = textColor,
            onClickBook = SlotSelectAction(onBooked, timeSlot, 0),
            onClickCancelBooked = SlotSelectAction(onCanceled, timeSlot, 1)
        )
    }
}
