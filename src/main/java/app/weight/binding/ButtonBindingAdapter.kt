package app.weight.binding

import app.callbacks.ButtonItem
import app.health.MuscleRanges
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType
import weightgraph.ProCard

object ButtonBindingAdapter {
    /** The body water rated in the bands of the member's sex. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun buildWaterCard(data: MuscleRanges) =
        ProCard(WeightDataDetailsType.PORCENTAGE_WATER, data.weight, data.buildRanges() as List<ButtonItem>)
}
