package app.compose.updater

import app.callbacks.ButtonItem
import app.health.BodyCompositionRanges
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType
import weightgraph.ProCard

object ComposerUpdater {
    /** The body fat rated in the bands of the member's sex and age. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun buildBodyFatCard(data: BodyCompositionRanges) =
        ProCard(WeightDataDetailsType.BODY_FAT, data.weight, data.buildRanges() as List<ButtonItem>)
}
