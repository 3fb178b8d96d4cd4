/*
 * Exposes the weight screen as a composable that passes every argument, in the same order, to
 * ButtonBindingAdapter.WeightScreen and returns its result. It adds no state or logic of its own.
 * Any change to the parameter list must therefore be matched in that call.
 */
package app.generated.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import binding.ButtonBindingAdapter
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro

@Composable
fun WeightScreenBody(
    modifier: Modifier,
    timestamp: Long,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    weightData: WeightDataPro,
    title: String,
    primaryList: List<WeightEntry>,
    secondaryList: List<WeightEntry>,
    regionalConfig: RegionalConfigurationDataSettings,
    chartEntries: List<Pair<DateWeight, Float>>,
    weightType: WeightType,
    onSelect: (DateWeight?) -> Unit,
) = ButtonBindingAdapter.WeightScreen(
    modifier,
    timestamp,
    onPrimary,
    onSecondary,
    weightData,
    title,
    primaryList,
    secondaryList,
    regionalConfig,
    chartEntries,
    weightType,
    onSelect,
)
