package rewards

import androidx.compose.runtime.Composable
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection

/** The rewards section of the home as the section list calls it: its taps go to the list's handler. */
@Composable
fun rewardsHomeSection(
    onReportClick: () -> Unit,
    onAllResumeActivities: () -> Unit,
    onActivityClick: (Any?) -> Any?,
    section: HomeTabSection,
    startColor: Long,
    endColor: Long,
) = app.rewards.home.rewardsHomeSection(
    onReportClick, onAllResumeActivities, { onActivityClick(it) }, section = section, primaryColor = startColor, secondaryColor = endColor,
)
