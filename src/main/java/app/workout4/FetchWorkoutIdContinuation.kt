/*
 * Publishes a state with its second flag set, then runs submitWorkoutBlock on the IO dispatcher.
 * On Success it stores result.data.value as workoutId and publishes it with the third flag set.
 * Any other result publishes a state with the fifth flag set.
 */
package app.workout4

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import results.Success

suspend fun WorkoutMapper.FetchWorkoutIdContinuation() {
    mutableUiState.value = CreateWorkoutUiState(null, true, false, false, false)
    val result = withContext(Dispatchers.IO) { submitWorkoutBlock() }
    when(result){
        is Success->{
            val workout = result.data.value
            workoutId = workout
            mutableUiState.value = CreateWorkoutUiState(workout, false, true, false, false)
        }
        else ->{
            mutableUiState.value = CreateWorkoutUiState(null, false, false, false, true)
        }
    }
}
