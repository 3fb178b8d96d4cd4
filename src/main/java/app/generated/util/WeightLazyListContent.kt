/*
 * Builds the weight-details lazy list in order. A header item holds the summary block, the current
 * weight, a unit caption, a gender-specific summary and the chart. A 24 dp gap follows, then the
 * entry rows for the selected tab, then a 120 dp bottom gap. The tab's enum ordinal picks
 * primaryEntries for 0 and secondaryEntries for 1, and any other ordinal adds no rows. The
 * caller's callbacks are wired straight to the block's edit and add actions and to chart
 * selection.
 */
package app.generated.util

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import blockmodel.BlockProData
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import components.BlockPro
import screenui.captionTextStyle
import screenui.weightValueTextStyle
import weightsummary.DefaultGenderWeightSummary
import weightsummary.OtherGenderWeightSummary
import weightui.WeightChart
import weightui.formatDecimal
import weightui.roundToDecimals
import widgets.SeparatorLine

/**
 * Builds the "details" LazyList content for the weight screen.
 */
class WeightLazyListContent(
    private val weightType: WeightType,
    private val primaryEntries: List<WeightEntry>,
    private val secondaryEntries: List<WeightEntry>,
    private val onIncrease: () -> Unit,
    private val onDecrease: () -> Unit,
    private val regionalConfig: RegionalConfigurationDataSettings,
    private val weightData: WeightDataPro,
    private val unitLabel: String,
    private val timestamp: Long,
    private val chartEntries: List<Pair<DateWeight, Float>>,
    private val onSelect: (DateWeight?) -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * Items are added in call order, so the header always comes first and the 120 dp spacer last.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        with(lazyColumn) {
            item {
                BlockPro(
                    BlockProData(
                        startIcon = R.drawable.ic_scales_xxhdpi,
                        endIcon = 2131231059,
                        onClickEditAction = onIncrease,
                        onClickAddAction = onDecrease,
                    )
                )
                // Regions that do not measure in centimetres get the weight in pounds
                val isImperial = regionalConfig.centimetersText != "cm"
                // For imperial regions the weight is multiplied by 2.20462, rounded to one
                // decimal, and followed by the region's kilogram label. For example, 70 becomes
                // 154.3234 and is shown as the formatDecimal form of 154.3.
                val weightText = String.format(
                    "%s %s",
                    formatDecimal(
                        roundToDecimals(
                            1,
                            if (isImperial) (weightData.weight * 2.20462).toFloat() else weightData.weight
                        )
                    ),
                    regionalConfig.kilogramsText
                )
                Text(
                    text = weightText,
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 25.dp,
                        end = 16.dp
                    ),
                    style = weightValueTextStyle(),
                )
                Text(
                    text = String.format("%s %s", stringResource(R.string.pounds), unitLabel),
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 8.dp,
                        end = 16.dp
                    ),
                    style = captionTextStyle(),
                )
                SeparatorLine(
                    modifier = Modifier.padding(
                        horizontal = 16.dp,
                        vertical = 8.dp
                    )
                )
                Spacer(
                    modifier = Modifier.height(8.dp)
                )
                // gender 0 selects the default summary, and any other value uses the other one.
                if (weightData.gender == 0) {
                    DefaultGenderWeightSummary(
                        date = timestamp,
                        dataWeight = weightData,
                        regionalConfigurationData = regionalConfig
                    )
                } else {
                    OtherGenderWeightSummary(
                        date = timestamp,
                        dataWeight = weightData,
                        regionalConfigurationData = regionalConfig
                    )
                }
                // The chart gets the tab ordinal and uses timestamp as the highlighted date. Taps
                // report the chosen DateWeight, or null, through onSelect.
                WeightChart(
                    modifier = Modifier.padding(
                        horizontal = 16.dp,
                    ),
                    weightList = chartEntries,
                    tabType = weightType.ordinal,
                    selectedDate = timestamp,
                    onClickAction = onSelect,
                )
            }
            item {
                Spacer(
                    modifier = Modifier.height(24.dp),
                )
            }
            // This when is a statement with no else branch, so ordinals other than 0 and 1 add no
            // entry rows.
            when (weightType.ordinal) {
                0 -> {
                    // items emits one WeightDetailsItem per entry. With no key given, rows are
                    // identified by position.
                    items(primaryEntries) { data ->
                        WeightDetailsItem(
                            dateWeight = data,
                        )
                    }
                }

                1 -> {
                    items(secondaryEntries) { data ->
                        WeightDetailsItem(
                            dateWeight = data,
                        )
                    }
                }
            }
            item {
                Spacer(
                    modifier = Modifier.height(120.dp),
                )
            }
        }
    }
}
