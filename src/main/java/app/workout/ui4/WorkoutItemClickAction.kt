/*
 * Turns a row click into one callback call carrying either the clicked item or a value built from
 * it, chosen by the kind fixed at construction.
 */
package app.workout.ui4

import app.workout3.BlockItem
import app.workout3.ExerciseState
import app.workout3.SuperSerieState
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutBlockItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import app.workout.mapper.ExerciseMapper

class WorkoutItemClickAction(
    private val callback: (Any?) -> Unit,
    private val item: WorkoutItem,
    private val kind: Int,
) : () -> Unit {

    // kind selects what is handed to the callback: the item itself or a wrapper around it
    override fun invoke() {
        // Kinds 0, 2, 4 and 7 cast the item to one subclass and throw ClassCastException on a
        // mismatch, while 1, 3, 5, 6 and unlisted kinds such as 8 pass the raw item.
        when (this.kind) {
            0 -> callback(ExerciseMapper.map(this.item as WorkoutExerciseItem))
            1 -> callback(this.item)
            2 -> callback(SuperSerieState(this.item as WorkoutSuperSerieItem))
            3 -> callback(this.item)
            4 -> callback(BlockItem(this.item as WorkoutBlockItem))
            5 -> callback(this.item)
            6 -> callback(this.item)
            7 -> callback(ExerciseState(this.item as WorkoutExerciseItem))
            else -> callback(this.item)
        }
    }
}
