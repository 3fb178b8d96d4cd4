/*
 * Holds every argument that SectionContent needs and replays them when Compose calls it with a
 * Composer, so the composable can be run again later with the same inputs.
 */
package app.home2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings

class ContentLambda(
    private val label: String,
    private val value: Double,
    private val minValue: Double,
    private val maxValue: Double,
    private val items: List<*>,
    private val onConfirm: Function0<Unit>,
    private val onCancel: Function0<Unit>,
    private val enabled: Boolean,
    private val visible: Boolean,
    private val regionalSettings: RegionalConfigurationDataSettings,
    private val timeoutMillis: Long,
    private val durationMillis: Long,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The changed value from the caller is not used. changedFlags is ORed with 1, which sets its
     * lowest bit, and then goes through updateChangedFlags. defaultFlags goes through
     * updateChangedFlags with no other change.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        SectionContent(
            label,
            value,
            minValue,
            maxValue,
            items,
            onConfirm,
            onCancel,
            enabled,
            visible,
            regionalSettings,
            timeoutMillis,
            durationMillis,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(defaultFlags),
        )
    }
}
