package app.home2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements

/** One figure of the weight section: its [label], its [value] and the [unit] it is in. */
data class StatItem(val label: String, val value: String, val unit: String)

/** The weight section's three figures, in the order they stand in the row. */
data class StatsTriple(val first: StatItem, val second: StatItem, val third: StatItem)

/** The three figures side by side, each its value and unit over its label. */
@Composable
fun StatsRow(modifier: Modifier, stats: StatsTriple) {
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        for (stat in listOf(stats.first, stats.second, stats.third)) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text("${stat.value} ${stat.unit}", style = MaterialTheme.typography.titleLarge)
                Text(stat.label, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/** Grey blocks where the title and the figures will stand, while the weight loads. */
@Composable
fun HomeTabSkeletons(bottomBarHeight: Long) {
    val shade = Color(bottomBarHeight.toULong()).copy(alpha = 0.15f)
    Column(Modifier.fillMaxWidth().padding(start = 16.dp, top = 24.dp, end = 16.dp)) {
        Row(Modifier.fillMaxWidth(0.5f).height(20.dp).background(shade, RoundedCornerShape(4.dp))) {}
        Row(Modifier.fillMaxWidth().padding(top = 24.dp).height(48.dp).background(shade, RoundedCornerShape(4.dp))) {}
    }
}

/** The number with [decimals] digits after the point. */
fun Double.string(decimals: Int): String = "%.${decimals}f".format(this)

/** [SectionContent] as its restart lambda (app.home2.ContentLambda) calls it, with its composer. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SectionContent(
    currentWeightName: String,
    weight: Double,
    massMuscle: Double,
    massFat: Double,
    sections: List<*>,
    navToManualRegistry: () -> Unit,
    navToBasculeRegistry: () -> Unit,
    isActiveBtScale: Boolean,
    isActiveManualScale: Boolean,
    regionalSetting: RegionalConfigurationDataSettings,
    bottomPadding: Long,
    topPadding: Long,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val body: @Composable () -> Unit = {
        SectionContent(
            currentWeightName, weight, massMuscle, massFat, sections as List<HomeSectionElements>,
            navToManualRegistry, navToBasculeRegistry, isActiveBtScale, isActiveManualScale, regionalSetting,
            bottomPadding, topPadding,
        )
    }
    (body as (Composer, Int) -> Unit)(composer, changed)
}
