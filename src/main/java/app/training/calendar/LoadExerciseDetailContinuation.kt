package app.training.calendar

import app.common.Success
import com.zalnerix.common.entities.api.training.Exercise
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches on the IO dispatcher, then posts the detail data, or null on any non-Success result.
 */
private suspend fun LoadExerciseDetailContinuation(owner: AddActivityViewModel, exercise: Exercise) {
    val exerciseDetail = withContext(Dispatchers.IO) { FetchExerciseDetailContinuation(owner, exercise) }
    owner.messageEvent.value = if (exerciseDetail is Success) exerciseDetail.data else null
}
