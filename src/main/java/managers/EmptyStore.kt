package managers

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem

/**
 * The workout editors' helper (the `manager` of WorkoutExerciseViewModel and WorkoutListViewModel): it keeps
 * nothing; the edits its callers make through it (ObservationUpdate and its kin) change the exercise in place,
 * and the replacements below give the rows anew.
 */
class EmptyStore {
    /** [exercises] with the row of [exercise] (by its place) replaced by the bank's [bankItem]. */
    fun replaceExercise(exercise: WorkoutExerciseItem, bankItem: ExerciseBankItem, exercises: List<WorkoutItem>): List<WorkoutItem> =
        exercises.map { if (it is WorkoutExerciseItem && it.order == exercise.order) bankItem.toWorkoutExerciseItem() else it }

    /** [exercises] with [exercise] of [superSerie] replaced by the bank's [bankItem]. */
    fun replaceSuperSerieExercise(superSerie: WorkoutSuperSerieItem, exercise: WorkoutExerciseItem, bankItem: ExerciseBankItem,
                                  exercises: List<WorkoutItem>): List<WorkoutItem> = exercises.map { item ->
        if (item is WorkoutSuperSerieItem && item.order == superSerie.order) item.copy(exercises = ArrayList(item.exercises.map {
            if (it.idExercise == exercise.idExercise) bankItem.toWorkoutExerciseItem() else it
        })) else item
    }
}
