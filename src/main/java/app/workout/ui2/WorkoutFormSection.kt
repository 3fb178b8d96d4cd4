/*
 * Holds the arguments of an AppTheme.SeriesEditDialog call and makes that call when invoked as a
 * composable function with a composer and a flags int. Values are forwarded in their stored order,
 * and onConfirm, which takes a SeriesData, is forwarded with the rest.
 */
package app.workout.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.workout.components.AppTheme
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType
import kotlin.jvm.internal.Lambda

/**
 * The three type fields may be null, while the texts, times and regionalSettings are always
 * required.
 */
class WorkoutFormSection(
        private val isEnabled : Boolean,
        private val title: String,
        private val kind: Int,
        private val subtitle: String,
        private val hint : String,
        private val placeholder : String,
        private val volumeType: WorkoutVolumenType?,
        private val intensityType: WorkoutIntensityType?,
        private val effortType: WorkoutEffortType?,
        private val isRequired: Boolean,
        private val startTime: Long,
        private val endTime: Long,
        private val regionalSettings : RegionalConfigurationDataSettings,
        private val onChange : () -> Unit,
        private val onConfirm : (SeriesData) -> Unit,
        private val changedFlags: Int,
        private val changedFlags1: Int,
        ) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        p2: Int
    ) {
        // Only changedFlags gets its lowest bit set before updateChangedFlags. changedFlags1
        // passes through updateChangedFlags unchanged, and the p2 value from the caller is not
        // forwarded.
        AppTheme.SeriesEditDialog(
            isEnabled,
            title,
            kind,
            subtitle,
            hint,
            placeholder,
            volumeType,
            intensityType,
            effortType,
            isRequired,
            startTime,
            endTime,
            regionalSettings,
            onChange,
            onConfirm,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags1)
        )
    }
}
