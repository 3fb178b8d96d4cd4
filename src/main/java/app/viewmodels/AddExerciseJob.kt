/*
 * Adds one exercise to a routine's part and week, running the repository call on the IO
 * dispatcher. It then posts to the owner's exercisesLive whether that call succeeded.
 */
package app.viewmodels

import app.common.ApiResult
import com.zalnerix.common.entities.api.training.addreplace.AddExercise
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddExerciseJob internal constructor(
    private val owner: AddExerciseViewModel,
    private val routineId: Int,
    private val exerciseId: Int,
    private val partId: Int,
    private val weekNumber: Int
) {
    suspend fun run() {
        // The request is built and sent off the caller's thread. The assignment below runs only
        // after withContext returns to the caller's context.
        val resp = withContext(Dispatchers.IO) {
            // Los demás parámetros de AddExercise quedan con su valor por defecto
            val exercises = listOf(
                AddExercise(
                    idExercise = exerciseId,
                    idWorkoutHeader = routineId,
                    idPartWorkout = partId,
                    numberWeek = weekNumber
                )
            )
            owner.addOrReplaceExerciseRepo.addExercises(routineId, exercises)
        }
        // Only ApiResult.Success yields true, and the response body itself is discarded.
        owner.exercisesLive.value = (resp is ApiResult.Success)
    }
}
