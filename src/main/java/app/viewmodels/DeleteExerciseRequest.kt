/*
 * Deletes one exercise by copying its identifying fields into a DeleteExercise body for the
 * owner's trainingRepo. The repository result is returned unchanged to the caller.
 */
package app.viewmodels

import com.zalnerix.common.entities.api.training.DeleteExercise
import com.zalnerix.common.entities.api.training.Exercise

class DeleteExerciseRequest internal constructor(
    private val exercise: Exercise,
    private val owner: RoutineSessionViewModel
) {
    /**
     * There is no dispatcher switch here, so the repository call runs on whatever context invoked
     * run.
     */
    suspend fun run() =
        owner.trainingRepo.deleteExercise(
            routineId = exercise.idWorkoutHeader,
            body = DeleteExercise(
                idExerciseDetail = exercise.idExerciseDetail,
                idWorkoutHeader = exercise.idWorkoutHeader,
                idPartWorkout = exercise.idPartWorkout,
                numberWeek = exercise.numberWeek,
                numberDay = exercise.numberDay
            )
        )
}
