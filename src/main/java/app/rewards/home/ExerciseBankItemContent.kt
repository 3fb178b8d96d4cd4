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
    private val maxCount: Int,
    private val timestamp: Long,
    private val onClick: (ExerciseBankItem) -> Unit
) {
    @Composable
    fun renderContent() {
        // An item counts as selected when the list holds an entry with the same id. Where the
        // picks are limited, a selected item can still be dropped and others picked while fewer
        // than maxCount are.
        ExercisesBankManager.Item(
            title = item.title,
            selected = exercises.any { it.id == item.id },
            enabled = selectedBank == null || !selectable || exercises.size < maxCount || exercises.any { it.id == item.id },
            timestamp = timestamp,
            onClick = { onClick(item) }
        )
    }
}
