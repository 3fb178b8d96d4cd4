package app.workout.ui2

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType

/**
 * One series as the series editing dialog hands it on (WorkoutDraftBuilder): its id and number, and
 * each value as the member typed it, with its type (none for a blank value).
 */
data class SeriesData(
    val id: String,
    val numberSerie: Int,
    val volumenValue: String?,
    val volumenType: WorkoutVolumenType?,
    val intensityValue: String?,
    val intensityType: WorkoutIntensityType?,
    val effortValue: String?,
    val effortType: WorkoutEffortType?,
)
