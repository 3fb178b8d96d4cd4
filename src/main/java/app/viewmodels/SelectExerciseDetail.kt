package app.viewmodels

import app.common.ApiResult
import com.zalnerix.common.entities.api.training.Exercise
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the detail of [exercise] and publishes it on errorLive, or null when it can't be loaded. */
class SelectExerciseDetail(private val exercise: Exercise, private val owner: RoutineSessionViewModel) {
    suspend fun run() {
        val resp = withContext(Dispatchers.IO) {
            owner.trainingRepo.getExerciseDetail(exercise.idWorkoutHeader, exercise.idExerciseDetail)
        }
        owner.errorLive.value = (resp as? ApiResult.Success)?.data
    }
}
