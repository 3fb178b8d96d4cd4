/*
 * Holds every argument of one BodyStatsContent.bodyStatsContent call: a time range, unit and
 * weight data, labels and four callbacks. Each invoke repeats that call in field order with the
 * composer it is given. currentWeight and fitData may be null and are passed on as they are.
 */
package app.lifecycle3

import androidx.compose.runtime.Composer as m_2
import androidx.compose.runtime.updateChangedFlags
import app.bodystats.BodyStatsContent
import com.zalnerix.common.entities.api.home.CurrentWeightData
import com.zalnerix.common.entities.uimodel.profile.AppFitData
import kotlin.jvm.internal.Lambda

internal class ProfileSyncLambda(
    @JvmField val startTime: Long,
    @JvmField val endTime: Long,
    @JvmField val isMetric: Boolean,
    @JvmField val currentWeight: CurrentWeightData?,
    @JvmField val userName: String,
    @JvmField val history: List<*>,
    @JvmField val fitData: AppFitData?,
    @JvmField val syncEnabled: Boolean,
    @JvmField val goalText: String,
    @JvmField val showGoal: Boolean,
    @JvmField val unitLabel: String,
    @JvmField val dateLabel: String,
    @JvmField val onEditWeight: (Any?) -> Unit,
    @JvmField val onAddFit: () -> Unit,
    @JvmField val onSelectDate: () -> Unit,
    @JvmField val onSelectUnit: () -> Unit,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
    @JvmField val defaults: Int
) : Lambda<Unit>(2), Function2<m_2, Int, Unit> {

    override fun invoke(composer: m_2, flags: Int) {
        // changed is ORed with 1 and changed1 is passed as is, each then through
        // updateChangedFlags. defaults is handed over raw as the last argument, without
        // updateChangedFlags, so its bits reach bodyStatsContent exactly as captured.
        BodyStatsContent.bodyStatsContent(
            startTime,
            endTime,
            isMetric,
            currentWeight,
            userName,
            history,
            fitData,
            syncEnabled,
            goalText,
            showGoal,
            unitLabel,
            dateLabel,
            onEditWeight,
            onAddFit,
            onSelectDate,
            onSelectUnit,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaults
        )
    }
}
