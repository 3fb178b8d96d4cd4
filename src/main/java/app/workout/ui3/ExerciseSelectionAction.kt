/*
 * Callback that binds one ExerciseBankItem to a selection handler; every invocation passes that
 * item to onSelected, whatever actionId holds.
 */
package app.workout.ui3

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem

class ExerciseSelectionAction(
    val onSelected: (ExerciseBankItem) -> Unit,
    val exerciseItem: ExerciseBankItem,
    val actionId: Int,
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            else -> onSelected(exerciseItem)
        }
    }
}
