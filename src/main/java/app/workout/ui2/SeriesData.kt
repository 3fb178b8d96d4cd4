package app.workout.ui2

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType

/**
 * One series as the series editing dialog hands it on (WorkoutDraftBuilder): its id and number, and
 * each value as the member typed it, with its type (none for a blank value).
 */
data class SeriesData(
    @JvmField val id: String,
    @JvmField val numberSerie: Int,
    @JvmField val volumenValue: String?,
    @JvmField val volumenType: WorkoutVolumenType?,
    @JvmField val intensityValue: String?,
    @JvmField val intensityType: WorkoutIntensityType?,
    @JvmField val effortValue: String?,
    @JvmField val effortType: WorkoutEffortType?,
)
