package app.workout.ui2

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType

/** The series form: whether it is [open], and the series it edits with its volume, intensity and effort. */
data class SeriesFormState(
    val open: Boolean,
    val idWorkoutExercise: String?,
    val numberSerie: Int,
    val volumenValue: Double,
    val volumenType: WorkoutVolumenType,
    val intensityValue: Double,
    val intensityType: WorkoutIntensityType,
    val effortValue: Double,
    val effortType: WorkoutEffortType,
)
