/*
 * Validates the current session with a satisfaction score and posts the repository result to
 * stateLive, or -1 on failure.
 */
package app.viewmodels

import app.common.ApiResult
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.ValidateWorkout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ValidateWorkoutsJob internal constructor(
    private val owner: RoutineSessionViewModel,
    private val validateAll: Boolean,
    private val satisfaction: Int
) {
    suspend fun run() {
        val resp = withContext(Dispatchers.IO) {
            val list = mutableListOf<ValidateWorkout>()
            if (validateAll) {
                // Se validan los ejercicios de la sesión salvo los completados con fecha de validación y de cancelación
                owner.sessionExercises.forEach { ex: Exercise ->
                    if (!(ex.isCompleted && ex.dateValidation.orEmpty().isNotEmpty() && ex.dateCancelation.orEmpty().isNotEmpty())) {
                        // For example, an exercise that is completed and has both dates set is
                        // skipped. A completed one missing either date is still sent, marked as
                        // completed.
                        list.add(ValidateWorkout(idExerciseDetail = ex.idExerciseDetail, isCompleted = true))
                    }
                }
            }
            // routineSession must already be loaded with at least one session, or the !! and index
            // 0 throw. The first session's header id stands for the whole request.
            owner.trainingRepo.validateWorkouts(workoutId = owner.routineSession!!.sessions[0].idWorkoutHeader, satisfaction = satisfaction, exercises = list)
        }
        when (resp) {
            is ApiResult.Success -> owner.stateLive.value = resp.data
            is ApiResult.Failure -> owner.stateLive.value = -1
        }
    }
}
