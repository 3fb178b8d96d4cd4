package app.ui.chip

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType

/** The best set of an exercise: its volume and load, its score (volume times load) and the date it was done. */
class RegionSelector {
    @JvmField var bestSetVolume = "0"
    @JvmField var bestVolumeType = WorkoutVolumenType.REPETITIONS
    @JvmField var bestSetIntensity = "0"
    @JvmField var bestIntensityType = WorkoutIntensityType.KILOGRAMS
    @JvmField var workScore = 0.0
    @JvmField var lastDateCompleted = ""
}
