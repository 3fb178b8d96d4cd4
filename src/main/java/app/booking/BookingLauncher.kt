package app.booking

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.callbacks.ButtonItem
import app.health.BmiRanges
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType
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
}
