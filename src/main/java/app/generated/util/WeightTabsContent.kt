/*
 * Supplies scaffold body content for the weight detail tabs. On each composition it reads the UI
 * state and the selected tab type, formats the record date, and passes everything to
 * WeightDetailContent with the scaffold padding applied. Reading both states inside invoke means a
 * change to either recomposes this content. The tab click lambda writes the chosen type back into
 * tabTypeState, which feeds the next composition.
 */
package app.generated.util

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.zalnerix.common.entities.uimodel.health.weight.TabsWeightType
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import app.common.DateFormatter
import screenui.WeightDetailContent
import weightdetail.WeightDetailUiState
import app.weight.WeightDetailViewModel

class WeightTabsContent(
    private val weightData: WeightData,
    private val viewModel: WeightDetailViewModel,
    private val entries: List<WeightEntry>,
    private val selectedTime: Long,
    private val onBack: () -> Unit,
    private val onRetry: () -> Unit,
    private val tabIndexState: State<WeightDetailUiState>,
    private val tabTypeState: MutableState<TabsWeightType>,
    private val mode: Int,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        val paddingModifier = Modifier.padding(paddingValues)
        val tabIndexValue = tabIndexState.value
        val tabIndex = tabIndexValue.tabIndex
        // A missing selected or hidden index defaults to 0.
        val selectedIndex = tabIndexValue.selectedIndex ?: 0
        val hiddenIndex = tabIndexValue.hiddenIndex ?: 0
        val tabTypeValue = tabTypeState.value
        // The date is formatted from this weightData's date, the view model's latest record date,
        // and the centre's IANA time zone.
        val date = DateFormatter.format(
            weightData.date,
            viewModel.weightData.latestRecord().date,
            viewModel.weightData.centerSettings().timeZoneByIana
        )
        // Both branches build the same remembered setter, and remember keeps it stable across
        // recompositions.
        val onClick = when (mode) {
            0 -> remember<(TabsWeightType) -> Unit> { { tabType -> tabTypeState.value = tabType } }
            else -> remember<(TabsWeightType) -> Unit> { { tabType -> tabTypeState.value = tabType } }
        }
        WeightDetailContent(
            paddingModifier,
            tabIndex,
            selectedIndex,
            hiddenIndex,
            date,
            entries,
            tabTypeValue,
            selectedTime,
            onClick,
            onBack,
            onRetry
        )
    }
}
