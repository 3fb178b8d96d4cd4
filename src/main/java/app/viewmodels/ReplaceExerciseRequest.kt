/*
 * Replaces an exercise through the owner's repository and returns that result unchanged.
 */
package app.viewmodels

import com.zalnerix.common.entities.api.training.Exercise

class ReplaceExerciseRequest internal constructor(
    private val exercise: Exercise,
    private val dayNumber: Int,
    private val owner: AddExerciseViewModel
) {
    /**
     * The header id, day and week come from the exercise itself. The caller's dayNumber is sent as
     * well, so it may differ from numberDay.
     */
    suspend fun run() =
        owner.addOrReplaceExerciseRepo.replaceExercise(
            exercise = exercise,
            dayNumber = dayNumber,
            idWorkoutHeader = exercise.idWorkoutHeader,
            numberDay = exercise.numberDay,
            weekNumber = exercise.numberWeek
        )
}
