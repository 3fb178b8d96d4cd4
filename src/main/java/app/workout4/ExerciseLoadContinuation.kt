/*
 * Fetches an exercise by id off the main thread and, when it is valid, adds the center's machine
 * list and a personal-record value. It then stores the exercise as currentExercise and publishes a
 * new ExerciseUiState holding it.
 */
package app.workout4

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutExerciseViewModel.loadExerciseItem(idExercise: Int) {
    val mockupExercise = withContext(Dispatchers.IO) {
        val machineRequestArrayList = scoringCentersRepository.fetchMachineData()
        val exerciseTmp = listExerciseRepository.fetchExerciseById(exerciseId = idExercise)

        // A null or invalid exercise skips both additions and is stored and published unchanged,
        // though the machine list has already been fetched.
        if (exerciseTmp != null && exerciseTmp.isExerciseValid()) {
            exerciseTmp as WorkoutExerciseItem

            if (machineRequestArrayList != null && machineRequestArrayList.isNotEmpty()) {
                exerciseTmp.machineRequestArrayList = machineRequestArrayList
            }

            val valorEjercicio: Int = workoutExerciseUseCase.fetchExercisePR(exerciseId = idExercise)
            exerciseTmp.exercisePR = valorEjercicio

            exerciseTmp
        } else {
            exerciseTmp
        }
    }

    currentExercise = mockupExercise

    mutableState.value = ExerciseUiState(
        exerciseData = currentExercise
    )
}
