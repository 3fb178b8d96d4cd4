package app.booking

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
}
