/*
 * Shows the home tab section: a title, an optional row of body measurements and the
 * scale-registration buttons. HomeTabSection reads the weight state from CurrentWeightViewModel,
 * and the scale flags and regional settings from its settingsRepository. It then hands plain
 * values to SectionContent, which draws them. While the state is loading, skeletons take the place
 * of the content. Each time the screen resumes, the view model is asked to load the current weight
 * again, and the new state flows back through the collected uiStateFlow.
 */
package app.home2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.shared.AppComposables
import app.weight.CurrentWeightViewModel
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.customapp.HomeActions
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection
import components.OnResumeEffect
import org.koin.androidx.compose.getViewModel
import theme.sectionTitleStyle

/**
 * Entry composable; the two navigation callbacks pass through unchanged to the matching buttons in
 * SectionContent.
 */
@Composable
fun HomeTabSection(
    section: HomeTabSection,
    bottomBarHeight: Long,
    topBarHeight: Long,
    navToManualRegistry: () -> Unit,
    navToBasculeRegistry: () -> Unit,
    viewModel: CurrentWeightViewModel = getViewModel(),
) {
    // Collected as Compose state, so each new emission of uiStateFlow recomposes this function and
    // can switch between skeletons and content.
    val uiState by viewModel.uiStateFlow.collectAsState()

    if (uiState.loading) {
        // Only the bottom bar height is passed here; the top height is used just by the loaded
        // content.
        HomeTabSkeletons(bottomBarHeight = bottomBarHeight)
    } else {
        // Missing values fall back to an empty title and 0.0 measurements, so with no weight data
        // all three are 0.0 and SectionContent hides the stats row. Each scale flag needs both the
        // center's isActiveScale setting and the matching center permission: with isActiveScale
        // false, neither button can appear.
        SectionContent(
            currentWeightName = section.name ?: "",
            weight = uiState.currentWeightData?.weight ?: 0.0,
            massMuscle = uiState.currentWeightData?.massMuscle ?: 0.0,
            massFat = uiState.currentWeightData?.massFat ?: 0.0,
            sections = section.elements,
            navToManualRegistry = navToManualRegistry,
            navToBasculeRegistry = navToBasculeRegistry,
            isActiveBtScale = viewModel.settingsRepository.getCenterSettings()
                .isActiveScale
                    && viewModel.settingsRepository.getCenterData().centerPermission.isActiveBtScale,
            isActiveManualScale = viewModel.settingsRepository.getCenterSettings().isActiveScale
                    && viewModel.settingsRepository.getCenterData().centerPermission.isActiveScaleManual,
            regionalSetting = viewModel.settingsRepository.getRegionalSettings(),
            bottomPadding = bottomBarHeight,
            topPadding = topBarHeight,
        )
    }

    // Reloads the weight data when the screen comes back to the foreground
    OnResumeEffect { viewModel.loadCurrentWeight() }
}

/**
 * Stateless layout that takes already resolved values, so it can be drawn without the view model.
 */
@Composable
fun SectionContent(
    currentWeightName: String,
    weight: Double,
    massMuscle: Double,
    massFat: Double,
    sections: List<HomeSectionElements>,
    navToManualRegistry: () -> Unit,
    navToBasculeRegistry: () -> Unit,
    isActiveBtScale: Boolean,
    isActiveManualScale: Boolean,
    regionalSetting: RegionalConfigurationDataSettings,
    bottomPadding: Long,
    topPadding: Long,
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = currentWeightName,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp, start = 16.dp, end = 16.dp),
            style = sectionTitleStyle(),
        )

        // The row appears when any one value is above zero: weight 0.0, massMuscle 0.0 and massFat
        // 18.5 still show it, while three zeros or negatives hide it.
        if (weight > 0 || massMuscle > 0 || massFat > 0) {
            // The weighing is in kilograms: in pounds where the region does not measure in centimetres.
            val mass = { value: Double -> (if (regionalSetting.centimetersText != "cm") value * 2.20462 else value).string(1) }
            // Weight and massMuscle go through mass and carry the region's kilogramsText unit;
            // massFat is shown unconverted with a percent sign. With a centimetersText other than
            // "cm", a weight of 70.0 becomes 154.3234 before string(1) formats it.
            StatsRow(
                modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp),
                stats = StatsTriple(
                    StatItem(stringResource(id = R.string.muscle_mass_profile), mass(weight), regionalSetting.kilogramsText),
                    StatItem(stringResource(id = R.string.mass_fat_profile), massFat.string(1), "%"),
                    StatItem(stringResource(id = R.string.mimuscle_level), mass(massMuscle), regionalSetting.kilogramsText),
                ),
            )
        }

        // Elements are drawn in list order; only HomeButton elements can produce output, and every
        // other element type is skipped.
        sections.forEach { section ->
            when (section) {
                is HomeSectionElements.HomeButton -> {
                    // A button is shown only when its action is one of the two scale actions and
                    // that scale is enabled; any other action, or a disabled scale, draws nothing
                    // for that element.
                    if (section.action == HomeActions.BODY_COMPOSITION_BALANCE && isActiveBtScale) {
                        AppComposables(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    end = dimensionResource(id = R.dimen.home_button_horizontal_padding),
                                    start = dimensionResource(id = R.dimen.home_button_horizontal_padding),
                                    top = 24.dp,
                                ),
                            button = section.text,
                            bottomPadding = bottomPadding,
                            topPadding = topPadding,
                            onClick = navToBasculeRegistry,
                        )
                    } else if (section.action == HomeActions.BODY_COMPOSITION_MANUAL && isActiveManualScale) {
                        // Same layout as the branch above; only the click target differs, leading
                        // to the manual registry instead.
                        AppComposables(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    end = dimensionResource(id = R.dimen.home_button_horizontal_padding),
                                    start = dimensionResource(id = R.dimen.home_button_horizontal_padding),
                                    top = 24.dp,
                                ),
                            button = section.text,
                            bottomPadding = bottomPadding,
                            topPadding = topPadding,
                            onClick = navToManualRegistry,
                        )
                    }
                }

                else -> {}
            }
        }
    }
}
