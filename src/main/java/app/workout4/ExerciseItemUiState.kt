package app.workout4

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem

/**
 * The exercise the editing screen shows; each edit is a new state, even where the exercise was changed in place.
 * [isLoadingSeries] while a series edited in its form is being applied (ExerciseItemRefresher).
 */
class ExerciseItemUiState(val exerciseItem: WorkoutExerciseItem? = null, val isLoadingSeries: Boolean = false)
