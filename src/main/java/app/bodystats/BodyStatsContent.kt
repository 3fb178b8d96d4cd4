/*
 * Renders the member's body stats as a Compose column through the compiled (Composer, Int) call
 * form, passing changed as the flags. The name always shows. The date and a tappable stats row
 * show only for a non-null weighing, and the goal text shows only when showGoal is true.
 */
package app.bodystats

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.home2.StatItem
import app.home2.StatsRow
import app.home2.StatsTriple
import app.home2.string
import com.zalnerix.common.entities.api.home.CurrentWeightData
import com.zalnerix.common.entities.uimodel.profile.AppFitData

/** The member's body stats on the profile, in the compiled form its restart lambda calls it. */
object BodyStatsContent {

    /**
     * [userName], the last weighing ([currentWeight], in [unitLabel], on [dateLabel]; a tap hands it to [onEditWeight])
     * with its fat and muscle mass, and the goal ([goalText]) when [showGoal].
     */
    @JvmStatic
    fun bodyStatsContent(
        startTime: Long, endTime: Long, isMetric: Boolean, currentWeight: CurrentWeightData?, userName: String, history: List<*>,
        fitData: AppFitData?, syncEnabled: Boolean, goalText: String, showGoal: Boolean, unitLabel: String, dateLabel: String,
        onEditWeight: (Any?) -> Unit, onAddFit: () -> Unit, onSelectDate: () -> Unit, onSelectUnit: () -> Unit,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            Column(Modifier.padding(16.dp)) {
                Text(userName, style = MaterialTheme.typography.titleMedium)
                // With no weighing, both the date and the stats row are skipped, leaving only the
                // name and possibly the goal.
                if (currentWeight != null) {
                    Text(dateLabel, Modifier.padding(top = 8.dp))
                    // clickable comes before padding, so the padded area is tappable too; a tap
                    // passes the weighing itself to onEditWeight.
                    StatsRow(Modifier.clickable { onEditWeight(currentWeight) }.padding(vertical = 8.dp), StatsTriple(
                        StatItem(stringResource(R.string.personal_data_weight), currentWeight.weight.string(1), unitLabel),
                        StatItem(stringResource(R.string.mass_fat_profile), currentWeight.massFat.string(1), "%"),
                        StatItem(stringResource(R.string.mimuscle_level), currentWeight.massMuscle.string(1), unitLabel)))
                }
                // Independent of the weighing, so the goal can show even when no weighing exists.
                if (showGoal) Text(goalText)
            }
        }
        // The composable lambda is run through its runtime (Composer, Int) shape with the caller's
        // composer.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
