/*
 * Holds every argument of a BookingLauncher.show call, so Compose can call it again with the same
 * values. The changed and defaults flags are kept together with those arguments.
 */
package app.home.items

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.booking.BookingLauncher
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import com.zalnerix.common.entities.uimodel.services.SlotInTime

/**
 * The force argument is unused. The low bit set by "changed or 1" marks the restarted call as
 * forced. updateChangedFlags adapts both changed words before they are passed back with the stored
 * defaults.
 */
internal class SlotBookingInvoker(
    private val startMillis: Long,
    private val endMillis: Long,
    private val isRecurring: Boolean,
    private val service: ServiceIntoCategoryDto,
    private val slotList: List<SlotInTime>,
    private val bookedList: List<SlotInTime>,
    private val onSlotSelected: (SlotInTime) -> Unit,
    private val onSlotConfirmed: (SlotInTime) -> Unit,
    private val onSlotCancelled: (SlotInTime) -> Unit,
    private val onItemClick: (Int, String) -> Unit,
    private val onRetry: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    // Restarts the booking screen with the same arguments on recomposition
    override fun invoke(composer: Composer, force: Int) = BookingLauncher.show(
        startMillis = startMillis,
        endMillis = endMillis,
        isRecurring = isRecurring,
        service = service,
        slotList = slotList,
        bookedList = bookedList,
        onSlotSelected = onSlotSelected,
        onSlotConfirmed = onSlotConfirmed,
        onSlotCancelled = onSlotCancelled,
        onItemClick = onItemClick,
        onRetry = onRetry,
        composer,
        updateChangedFlags(changed or 1),
        updateChangedFlags(changed1),
        defaults,
    )
}
