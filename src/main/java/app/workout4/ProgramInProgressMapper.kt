/*
 * Builds exerciseDetail from programItem by converting it to a WorkoutItemInProgram and picking
 * the mapper for its subtype. Each mapper gets the current user and the settings' timeZoneByIana.
 * A refresh is then launched without waiting for it.
 */
package app.workout4

import androidx.lifecycle.viewModelScope
import app.exercisedetail.mapActivityInProgram
import app.exercisedetail.mapSportInProgram
import app.exercisedetail.mapVirtualEventInProgram
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import kotlinx.coroutines.launch

internal suspend fun ExerciseMapper.ProgramInProgressMapper() {
    val workoutItemInProgram = programItem.toWorkoutItemInProgram()
    // Sport and activity items get their own mappers, and anything else must be a
    // VirtualEventInProgram, because the cast throws ClassCastException for any other subtype.
    exerciseDetail = when (workoutItemInProgram) {
        is WorkoutItemInProgram.SportInProgram -> mapSportInProgram(
            sourceProgram = workoutItemInProgram,
            currentUser = currentUser(),
            timeZones = settingsRepository.settings().timeZoneByIana
        )

        is WorkoutItemInProgram.ActivityInProgram -> mapActivityInProgram(
            sourceProgram = workoutItemInProgram,
            currentUser = currentUser(),
            timeZones = settingsRepository.settings().timeZoneByIana
        )

        else -> mapVirtualEventInProgram(
            sourceProgram = workoutItemInProgram as WorkoutItemInProgram.VirtualEventInProgram,
            currentUser = currentUser(),
            timeZones = settingsRepository.settings().timeZoneByIana
        )
    }
    // The refresh is launched in viewModelScope, so it starts only after exerciseDetail is set,
    // and this function returns without waiting for it.
    viewModelScope.launch { exerciseDetailRefresh() }
}
