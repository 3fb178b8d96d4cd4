/*
 * Builds parts of the weight screen and a registration consent screen as composables.
 * WeightTabsContent2 forwards a tab list to WeightTabsRow. RegisterLopdContent hands the current
 * consent state and the view model callbacks to one call. UserWeightTabsContent shows the user's
 * full name above a tab header whose form depends on the tab count, and it writes the selected tab
 * back into a MutableState that the caller owns.
 */
package app.generated.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import com.zalnerix.common.entities.uimodel.health.weight.TabsWeightType
import components.TabIndicator
import register.RegisterLopdState
import register.RegisterLopdViewModel
import tabs.WeightTabsRow
import theme.nameTextStyle
import theme.tabTextStyle
import viewmodel.WeightViewModel

@Composable
private fun LazyItemScope.WeightTabsContent2(
    tabs: List<Pair<String, Boolean>>,
    type: TabsWeightType,
    colorPrimary: Color,
    selected: (Int) -> Unit,
) {
    // Only the numeric id of the tab type is passed on, and tab taps go straight to the caller's
    // selected callback.
    WeightTabsRow(
        modifier = Modifier.padding(bottom = 16.dp),
        tabs = tabs,
        type = type.id,
        colorPrimary = colorPrimary,
        onTabSelected = selected,
    )
}

@Composable
private fun RegisterLopdContent(
    paddingValues: PaddingValues,
    viewModel: RegisterLopdViewModel,
    centerInfo: CenterRegisterInfo,
    uiState: State<RegisterLopdState>,
    colorPrimary: Color,
) {
    // Each read of uiState.value subscribes this composable to the state, so a change to the
    // checked or loading flags recomposes it with fresh values. Check changes and the continue
    // action reach the view model by method reference.
    com.bumptech.glide.t(
        Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .background(kotlin.jvm.internal.y(2131100462), RectangleShape),
        uiState.value.isLopdChecked,
        viewModel::onLopdCheckedChange,
        uiState.value.isBiometricsChecked,
        centerInfo.publicLOPDUrl,
        viewModel::onBiometricsCheckedChange,
        uiState.value.isLoading,
        centerInfo.isActiveBiometricsLOPD,
        "",
        viewModel::onContinueClick,
        colorPrimary,
        false,
        false,
    )
}

@Composable
private fun LazyItemScope.UserWeightTabsContent(
    viewModel: WeightViewModel,
    tabs: ArrayList<Pair<String, Boolean>>,
    type: MutableState<Int>,
    colorPrimary: Color,
) {
    // The name is joined as first name, a space, then last name, and the user is fetched from the
    // repository once for each part.
    Text(
        text = String.format(
            "%s %s",
            viewModel.settingsRepository.getUser().name,
            viewModel.settingsRepository.getUser().lastName,
        ),
        modifier = Modifier.padding(
            top = dimensionResource(2131165631),
            bottom = dimensionResource(2131165627),
            start = dimensionResource(2131165629),
            end = dimensionResource(2131165630),
        ),
        style = nameTextStyle(),
    )
    when (tabs.size) {
        // A single tab is shown as a centered title with an indicator instead of a selectable row
        1 -> {
            // The equal weights on the column and the spacer give the title and its indicator the
            // left half of the row.
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        text = tabs.first().first,
                        style = tabTextStyle(),
                        modifier = Modifier.fillMaxWidth().padding(16.dp, 8.dp),
                        textAlign = TextAlign.Center,
                        color = colorPrimary,
                    )
                    TabIndicator(height = 2, color = colorPrimary)
                }
                Spacer(Modifier.weight(1f))
            }
        }
        2 -> {
            // With two tabs, both are forced enabled because each flag is replaced with true. The
            // remember call keeps one lambda across recompositions. Picking a tab stores its
            // index, 0 or 1, in type, which recomposes this header. Any other tab count, including
            // zero or three, draws no tab header.
            WeightTabsRow(
                tabs = tabs.map { Pair(it.first, true) },
                type = type.value,
                colorPrimary = colorPrimary,
                onTabSelected = remember { { index: Int -> type.value = index } },
            )
        }
    }
}
