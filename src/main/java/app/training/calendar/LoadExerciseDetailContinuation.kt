package app.training.calendar

import app.common.Success
import com.zalnerix.common.entities.api.training.Exercise
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fetches on the IO dispatcher, then posts the detail data, or null on any non-Success result.
 */
private suspend fun LoadExerciseDetailContinuation(owner: AddActivityViewModel, exercise: Exercise) {
    val exerciseDetail = withContext(Dispatchers.IO) { FetchExerciseDetailContinuation(owner, exercise) }
    owner.messageEvent.value = if (exerciseDetail is Success) exerciseDetail.data else null
}

/** Loads [exercise]'s detail in the view model's scope, as the log details screen asks when it edits a log. */
fun AddActivityViewModel.loadExerciseDetail(exercise: Exercise) {
    viewModelScope.launch { LoadExerciseDetailContinuation(this@loadExerciseDetail, exercise) }
}
