/*
 * Binds one slot to a callback, so a no-argument click handler calls onSlotSelect with that slot.
 */
package app.home.items

import com.zalnerix.common.entities.uimodel.services.SlotInTime

class SlotSelectAction(
    private val onSlotSelect: (SlotInTime) -> Unit,
    private val timeSlot: SlotInTime,
    private val index: Int
) : Function0<Unit> {

    override fun invoke() {
        return onSlotSelect(timeSlot)
    }
}
