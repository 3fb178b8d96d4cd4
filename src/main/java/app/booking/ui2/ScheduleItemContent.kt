/*
 * Renders one row of the schedule list from its index. It looks up the Schedule, decides whether
 * recomposition can be skipped, then calls ScheduleItem with a status text and a status colour.
 * Both values come from the schedule's numeric state. The two when blocks map states
 * independently, so a state can have a text but no colour, or the reverse. Every branch opens and
 * closes its own replaceable group, which keeps the group structure balanced whichever branch
 * runs.
 */
package app.booking.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.uimodel.booking.Schedule
import components.ScheduleItem

class ScheduleItemContent(
    private val schedules: List<Schedule>,
    private val hideCapacity: Boolean,
    private val showAssistants: Boolean,
    private val onScheduleClick: (Schedule) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        composerChangedBits: Int
    ) {
        // Skip recomposition when neither the scope nor the index changed
        var dirty = composerChangedBits
        // A zero slot in the incoming bits means the caller gave no answer, so the composer is
        // asked instead. The scope slot becomes 4 if the scope changed and 2 if not. Below, the
        // index slot becomes 32 or 16 the same way.
        if ((composerChangedBits and 0xe) == 0) {
            dirty = (if (composer.changed(lazyItemScope)) 4 else 2) or composerChangedBits
        }
        if ((composerChangedBits and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // With both arguments unchanged, dirty holds 2 or 16 = 18, and 18 masked with 0x2db is
        // still 18. Reaching 146 therefore also needs bit 128 from the caller's bits before the
        // row can skip.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // An index outside schedules throws IndexOutOfBoundsException.
        val item = schedules[index]
        composer.startReplaceableGroup(1690087856)
        // The layout is fixed: full width, 16dp side padding and 8dp above each row. showState
        // hides the status only for state 0, and the click lambda captures this row's Schedule.
        ScheduleItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp),
            title = item.name,
            color = item.bandColor,
            startTime = item.timeStart,
            endTime = item.timeEnd,
            statusText = when (item.state) {
                1 -> {
                    composer.startReplaceableGroup(1690558094)
                    // Free places are capacityAssistants minus bookedPlaces. For example, 20 and
                    // 17 give 3, which is formatted into btn_schedule_places. item.stateLabel is
                    // shown instead when the result is 0 or below, when the schedule is streaming,
                    // or when hideCapacity is true.
                    val str = if (!hideCapacity && (item.capacityAssistants - item.bookedPlaces) > 0 && !item.isStreaming) {
                        stringResource(R.string.btn_schedule_places, arrayOf<Any>(item.capacityAssistants - item.bookedPlaces), composer)
                    } else {
                        item.stateLabel
                    }
                    composer.endReplaceableGroup()
                    str
                }
                // States 3, 5, 12, 14 and 16 each show a fixed string resource that takes no
                // arguments.
                3 -> {
                    composer.startReplaceableGroup(54549163)
                    val str = stringResource(R.string.btn_schedule_reserved, composer)
                    composer.endReplaceableGroup()
                    str
                }
                5 -> {
                    composer.startReplaceableGroup(54575190)
                    val str = stringResource(R.string.schedule_cancel, composer)
                    composer.endReplaceableGroup()
                    str
                }
                12 -> {
                    composer.startReplaceableGroup(54564395)
                    val str = stringResource(R.string.btn_schedule_waiting, composer)
                    composer.endReplaceableGroup()
                    str
                }
                13 -> {
                    composer.startReplaceableGroup(54567536)
                    // The access start time is the only format argument for schedule_access.
                    val str = stringResource(R.string.schedule_access, arrayOf<Any?>(item.accessStartTime), composer)
                    composer.endReplaceableGroup()
                    str
                }
                14 -> {
                    composer.startReplaceableGroup(54552469)
                    val str = stringResource(R.string.btn_schedule_unavailable, composer)
                    composer.endReplaceableGroup()
                    str
                }
                15 -> {
                    composer.startReplaceableGroup(1691236467)
                    // State 15 prefers the wait-queue position. A non-null orderWaitQueue is
                    // formatted into btn_schedule_order_wait, and only a null one falls back to
                    // btn_schedule_full. The inner group keeps that optional lookup separate
                    // inside the outer group.
                    val orderWaitQueue = item.orderWaitQueue
                    composer.startReplaceableGroup(54556739)
                    val waitingStr = if (orderWaitQueue != null) {
                        stringResource(R.string.btn_schedule_order_wait, arrayOf<Any>(orderWaitQueue), composer)
                    } else null
                    composer.endReplaceableGroup()

                    val str = waitingStr ?: stringResource(R.string.btn_schedule_full, composer)
                    composer.endReplaceableGroup()
                    str
                }
                16 -> {
                    composer.startReplaceableGroup(54571890)
                    val str = stringResource(R.string.btn_schedule_finished, composer)
                    composer.endReplaceableGroup()
                    str
                }
                else -> {
                    composer.startReplaceableGroup(54578187)
                    composer.endReplaceableGroup()
                    item.stateLabel
                }
            },
            statusColor = when (item.state) {
                // Colour mapping: states 1 and 14 use the light button colour under the same group
                // key, 4 uses primary, 3, 12 and 16 use tertiary, and 15 uses dark.
                1 -> {
                    composer.startReplaceableGroup(54584686)
                    val color = colorResource(R.color.text_button_light, composer)
                    composer.endReplaceableGroup()
                    color
                }
                // State 4 gets a colour here even though its text comes from the else branch of
                // the text mapping.
                4 -> {
                    composer.startReplaceableGroup(54587696)
                    val color = colorResource(R.color.text_button_primary, composer)
                    composer.endReplaceableGroup()
                    color
                }
                12, 3, 16 -> {
                    composer.startReplaceableGroup(54597545)
                    val color = colorResource(R.color.text_button_tertiary, composer)
                    composer.endReplaceableGroup()
                    color
                }
                15 -> {
                    composer.startReplaceableGroup(54590929)
                    val color = colorResource(R.color.text_button_dark, composer)
                    composer.endReplaceableGroup()
                    color
                }
                14 -> {
                    composer.startReplaceableGroup(54584686)
                    val color = colorResource(R.color.text_button_light, composer)
                    composer.endReplaceableGroup()
                    color
                }
                else -> {
                    // States 5 and 13, and any state not listed, pass a null statusColor.
                    composer.startReplaceableGroup(1692596188)
                    composer.endReplaceableGroup()
                    null
                }
            },
            showState = item.state != 0,
            showIconPremium = item.isPremium,
            showIconBroadcast = item.isStreaming,
            showIconLive = item.isWorkout,
            showAssistants = showAssistants,
            assistants = item.assistantResume,
            bookedPlaces = item.bookedPlaces,
            onClick = { onScheduleClick(item) },
            shouldShowCapacity = !hideCapacity,
            composer = composer,
            composerChangedBits = 6,
            defaultBitMask = 512,
            defaultBitMask2 = 0
        )
        // Closes the group opened before ScheduleItem, after both when blocks have run.
        composer.endReplaceableGroup()
    }
}
