package weightgraph

import app.callbacks.ButtonItem
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType

/** A measure of a body-composition weighing rated in its bands (low, normal, high, …). */
class ProCard(val type: WeightDataDetailsType, val value: Float, val ranges: List<ButtonItem>) {
    /** The band the value falls in; none when it lies outside every band. */
    val band: ButtonItem? get() = ranges.firstOrNull { value in it.range }
}
