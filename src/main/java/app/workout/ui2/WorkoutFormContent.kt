/*
 * Bundles every argument of an AppTheme.SeriesEditContent call so the call can be made later as a
 * composable function value that takes a composer and a flags int. When invoked, it forwards the
 * stored values in the order they were given, followed by the composer and three changed-flag
 * words.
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
 * Arguments are matched by position. isFavorite, isEditable, isVisible and isMetric fill the slots
 * where WorkoutFormFields passes its save-enabled, saving, visible and showVolumeType values.
 * onDismiss fills the final callback slot, where that file passes its confirm action.
 */
class WorkoutFormContent(
    private val workoutName: String,
    private val workoutNotes: String?,
    private val exerciseName: String?,
    private val exerciseTag: String?,
    private val volumeType: WorkoutVolumenType?,
    private val intensityType: WorkoutIntensityType?,
    private val effortType: WorkoutEffortType?,
    private val isFavorite: Boolean,
    private val isEditable: Boolean,
    private val isVisible: Boolean,
    private val regionalSettings: RegionalConfigurationDataSettings,
    private val isMetric: Boolean,
    private val startTime: Long,
    private val endTime: Long,
    private val onNameChange: () -> Unit,
    private val onNotesChange: Function1<*, Unit>,
    private val onTagChange: Function2<*, *, Unit>,
    private val onVolumeChange: Function1<*, Unit>,
    private val onIntensityChange: Function2<*, *, Unit>,
    private val onEffortChange: Function1<*, Unit>,
    private val onConfirm: Function2<*, *, Unit>,
    private val onDismiss: () -> Unit,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val changedFlags2: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Only the first flag word gets its lowest bit set. The other two go through
     * updateChangedFlags exactly as stored, and the incoming p2 is not forwarded.
     */
    override fun invoke(p1: Composer, p2: Int) {
        AppTheme.SeriesEditContent(
            workoutName,
            workoutNotes,
            exerciseName,
            exerciseTag,
            volumeType,
            intensityType,
            effortType,
            isFavorite,
            isEditable,
            isVisible,
            regionalSettings,
            isMetric,
            startTime,
            endTime,
            onNameChange,
            onNotesChange,
            onTagChange,
            onVolumeChange,
            onIntensityChange,
            onEffortChange,
            onConfirm,
            onDismiss,
            p1,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags1),
            updateChangedFlags(changedFlags2),
        )
    }
}
