package app.rewards.home

import androidx.compose.runtime.Composable
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import app.common.ExerciseObjectiveTypes
import app.exercises.ExercisesBankManager

/**
 * Row renderer for a single item in the Exercise Bank list.
 */
internal class ExerciseBankItemContent(
    private val item: ExerciseBankItem,
    private val exercises: List<ExerciseBankItem>,
    private val selectedBank: ExerciseObjectiveTypes?,
    private val selectable: Boolean,
    private val position: Int,
    private val timestamp: Long,
    private val onClick: (ExerciseBankItem) -> Unit
) {
    @Composable
    fun renderContent() {
        // An item counts as selected when the list holds an entry with the same id.
        ExercisesBankManager.Item(
            title = item.title,
            selected = exercises.any { it.id == item.id },
            enabled = selectedBank == null || !selectable || position == item.id,
            timestamp = timestamp,
            onClick = { onClick(item) }
        )
    }
}
