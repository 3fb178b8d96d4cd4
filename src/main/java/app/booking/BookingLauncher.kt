package app.booking

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.callbacks.ButtonItem
import app.health.BmiRanges
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType
import com.zalnerix.common.entities.uimodel.services.SlotInTime
import weightgraph.ProCard

object BookingLauncher {
    /** The visceral fat level rated in its bands (1 to 20). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun buildVisceralFatCard(data: BmiRanges) =
        ProCard(WeightDataDetailsType.VISCERAL_FAT, data.value, BmiRanges.bodyFatRanges() as List<ButtonItem>)

    /**
     * A button labelled [label], filled with [startColor] and lettered in [endColor] (Compose's packed colours),
     * padded by [paddingStart] and [paddingEnd] dp; a tap runs [onClick] while [enabled].
     */
    @JvmStatic
    fun BookingButton(
        enabled: Boolean, onClick: () -> Unit, label: String, paddingStart: Int, paddingEnd: Int,
        startColor: Long, endColor: Long, onChange: (Int) -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) {
        val button: @Composable () -> Unit = {
            Button(
                onClick, Modifier.padding(start = paddingStart.dp, end = paddingEnd.dp), enabled,
                colors = ButtonDefaults.buttonColors(containerColor = Color(startColor.toULong()), contentColor = Color(endColor.toULong())),
            ) { Text(label) }
        }
        @Suppress("UNCHECKED_CAST")
        (button as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * A [service]'s time slots, [slotList] (↻ when they recur), in compiled form: a slot
     * is picked with [onSlotSelected], booked with [onSlotConfirmed], and cancelled with [onSlotCancelled] when it
     * is one of [bookedList]; without slots, [onRetry] reads them again.
     */
    @JvmStatic
    fun show(startMillis: Long, endMillis: Long, isRecurring: Boolean, service: ServiceIntoCategoryDto, slotList: List<SlotInTime>,
        bookedList: List<SlotInTime>, onSlotSelected: (SlotInTime) -> Unit, onSlotConfirmed: (SlotInTime) -> Unit,
        onSlotCancelled: (SlotInTime) -> Unit, onItemClick: (Int, String) -> Unit, onRetry: () -> Unit, composer: Composer,
        changed: Int, changed1: Int, defaults: Int) {
        val slots: @Composable () -> Unit = {
            Column {
                Text(service.name + if (isRecurring) " ↻" else "")
                if (slotList.isEmpty()) TextButton(onClick = onRetry) { Text(stringResource(R.string.services_error)) }
                for (slot in slotList) Column(Modifier.clickable { onSlotSelected(slot) }) {
                    Text("${slot.timeSlot}  ${slot.staffName}  ${slot.room}".trim())
                    if (slot.isBooked || bookedList.any { it.id == slot.id }) {
                        Text(stringResource(R.string.service_booked))
                        TextButton(onClick = { onSlotCancelled(slot) }) { Text(stringResource(R.string.service_cancel)) }
                    } else TextButton(onClick = { onSlotConfirmed(slot) }) { Text(stringResource(R.string.service_book) + " " + slot.timeSlot) }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (slots as (Composer, Int) -> Unit)(composer, 0)
    }
}
