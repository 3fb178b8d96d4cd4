package app.training.calendar

import app.common.ApiResult
import com.zalnerix.common.entities.api.training.DeleteExercise
import com.zalnerix.common.entities.api.training.Exercise
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the detail of [exercise] into trainingResult, or null when it can't be loaded. */
class LoadCalendarExercise(private val exercise: Exercise, private val owner: TrainingViewModel) {
    suspend fun run() {
        val resp = withContext(Dispatchers.IO) {
            owner.trainingRepository.getExerciseDetail(exercise.idWorkoutHeader, exercise.idExerciseDetail)
        }
        owner.trainingResult.value = (resp as? ApiResult.Success)?.data
    }
}

/** Takes [exercise] out of its session; messageEvent is true when the backend refuses. */
class ExerciseUpdateRoutine(private val exercise: Exercise, private val owner: TrainingViewModel) {
    suspend fun run() {
        val resp = withContext(Dispatchers.IO) {
            owner.trainingRepository.deleteExercise(
                exercise.idWorkoutHeader,
                DeleteExercise(exercise.idExerciseDetail, exercise.idWorkoutHeader, exercise.idPartWorkout, exercise.numberWeek, exercise.numberDay),
            )
        }
        owner.messageEvent.value = resp !is ApiResult.Success
    }
}

/** Records the answer [option] (1 save, 2 discard, 3 cancel) for [exercise]; messageEvent is true when the backend refuses. */
class UpdateCalendarExerciseSet(
    private val owner: TrainingViewModel,
    private val exercise: Exercise,
    private val idWorkoutHeader: Int,
    private val option: Int,
    numberSessionWeek: Int,
    numberSessionDay: Int,
) {
    suspend fun run() {
        val resp = withContext(Dispatchers.IO) {
            owner.trainingRepository.getExerciseProgress(idWorkoutHeader, option, exercise.idExerciseDetail)
        }
        owner.messageEvent.value = resp !is ApiResult.Success
    }
}
