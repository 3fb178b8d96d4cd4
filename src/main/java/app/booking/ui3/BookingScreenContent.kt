/*
 * Supplies composable content for a booking activity, and kind picks which of two bodies runs.
 * Kind 0 reads ScheduleData from the activity intent under "bookingActionData". It remembers a
 * callback built from the activity and passes both to BookingActionScreen.show. Any other kind
 * wraps a new instance with kind 0 in a composable lambda and passes it to e_2.d, so the outer
 * kind always leads to the inner one. Both branches return early when the change flags and the
 * composer allow skipping.
 */
package app.booking.ui3

import androidx.compose.ui.platform.b0_2
import bookingui.BookingActionScreen
import com.zalnerix.booking.ui.activities.BookingActivity
import com.zalnerix.common.entities.api.booking.ScheduleData
import composition.ComposableLambdas
import runtime.ComposerHandle
import runtime.ComposerState
import runtime.SlotMarkers

class BookingScreenContent(
    val activity: BookingActivity,
    val kind: Int
) : Function2<ComposerHandle, Int, Unit> {

    override fun invoke(composer: ComposerHandle, flags: Int) {
        when (kind) {
            0 -> {
                // When the masked change bits equal 2, no argument changed; if the composer can
                // also skip, the whole group is skipped.
                if ((flags and 0x0000000b) == 0x00000002) {
                    val c = composer as ComposerState
                    if (c.canSkip()) { c.skipToGroupEnd(); return }
                }
                val scheduleData = com.bumptech.glide.e_2.b0(activity.intent, "bookingActionData", ScheduleData::class.java) as ScheduleData?
                val c = composer as ComposerState
                c.startGroup(323971993)
                val invalid = c.changed(activity)
                var rememberedValue = c.rememberedValue()
                // The callback is rebuilt only when the activity changed or the slot is still
                // empty, so recompositions otherwise reuse the same function instance.
                if (invalid || rememberedValue === SlotMarkers.empty) {
                    rememberedValue = b0_2(23, activity)
                    c.updateRememberedValue(rememberedValue)
                }
                val function0 = rememberedValue as () -> Unit
                // This closes the group opened with key 323971993 above; the two calls must stay
                // paired.
                c.endGroup(false)
                BookingActionScreen.show(function0, scheduleData, null, null, null, null, null, c, ScheduleData.`$stable` shl 3, 0x0000007c)
            }
            else -> {
                if ((flags and 0x0000000b) == 0x00000002) {
                    val c = composer as ComposerState
                    if (c.canSkip()) { c.skipToGroupEnd(); return }
                }
                val content = ComposableLambdas.composableLambda(composer, 1629207890, BookingScreenContent(activity, 0))
                com.bumptech.glide.e_2.d(content, composer, 6)
            }
        }
    }
}
