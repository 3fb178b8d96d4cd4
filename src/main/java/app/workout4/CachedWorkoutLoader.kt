/*
 * Reads the cached workout details string from the local data source and, if it exists, parses the
 * JSON into a DTO that is mapped to UI data.
 */
package app.workout4

import com.google.gson.Gson
import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.api.workout.toWorkoutUiData
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData

internal suspend fun WorkoutListViewModel.CachedWorkoutLoader(): WorkoutUiData? {
    val string = localDataSource.getWorkoutDetails()
    // A missing cache gives null, and WorkoutDetailsLoader then builds a title instead.
    return if (string != null) {
        Gson().fromJson(string, WorkoutDataDto::class.java).toWorkoutUiData()
    } else null
}
