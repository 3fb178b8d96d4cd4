/*
 * Builds the booking screen's lazy list in a fixed order: a header, a date and status block, a
 * section block and a static item. Then come one row per schedule, or a single empty-state label
 * when there are none, and a closing static item. Each composable block is a small stateful class
 * wrapped by composableLambdaInstance, and the constructor arguments are routed into those
 * classes. itemSpacing feeds both the date block and the section block. isEmptyVisible feeds both
 * the date block and the empty label.
 */
package app.booking.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.zalnerix.common.entities.uimodel.booking.Schedule
import app.home.ItemKeyFunction

class BookingLazyContent(
    private val bookings: List<Schedule>,
    private val onHeaderAction: () -> Unit,
    private val selectedDate: String,
    private val onDateSelected: (String) -> Unit,
    private val onDismiss: () -> Unit,
    private val isLoading: Boolean,
    private val isEmptyVisible: Boolean,
    private val onRetry: (String) -> Unit,
    private val itemSpacing: Long,
    private val isPremiumOnly: Boolean,
    private val onItemClick: (Any) -> Unit,
    private val isWorkoutOnly: Boolean,
    private val isStreamingOnly: Boolean,
    private val onSlotClick: (Schedule) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(list: LazyListScope) {
        val item = BookingLazyItemContent(onHeaderAction, 0)
        list.item(content = composableLambdaInstance(-1249934542, true, item))

        val paddingContent = ItemContent(selectedDate, onDateSelected, onDismiss, isLoading, isEmptyVisible, onRetry, itemSpacing)
        list.item(content = composableLambdaInstance(1377943643, true, paddingContent))

        val paddingContent2 = SectionContent(isPremiumOnly, itemSpacing, onItemClick)
        list.item(content = composableLambdaInstance(328571642, true, paddingContent2))

        list.item(content = BookingListItems.beforeSchedules)

        if (bookings.isNotEmpty()) {
            val itemKeyFunction = ItemKeyFunction(1, bookings, NullFunction)
            // isWorkoutOnly goes into ScheduleItemContent's hideCapacity slot, and isStreamingOnly
            // into its showAssistants slot.
            val scheduleContent = ScheduleItemContent(bookings, isWorkoutOnly, isStreamingOnly, onSlotClick)
            val composableLambda = composableLambdaInstance(-632812321, true, scheduleContent)

            // Emits bookings.size rows, and each row reads its Schedule by index from this same
            // list.
            list.items(bookings.size, null, itemKeyFunction, composableLambda)
        } else {
            val labelContent = LabelContent(isEmptyVisible)
            list.item(content = composableLambdaInstance(1225247502, true, labelContent))
        }

        list.item(content = BookingListItems.afterSchedules)
    }
}
