/*
 * Captures the arguments of a WorkoutDetailScreen call so the screen can be drawn later by
 * invoking this object inside composition. The changed and defaults values are stored but not
 * passed on; only the eight screen arguments reach WorkoutDetailScreen.
 */
package app.workout.ui3

import androidx.compose.runtime.Composable
import screens.WorkoutDetailScreen
import app.workout4.WorkoutDetailViewModel

internal class FilterScreenWrapper (
    val onDismiss: () -> Unit,
    val title: String,
    val subtitle: String,
    val isLoading: Boolean,
    val isEnabled: Boolean,
    val viewModel: WorkoutDetailViewModel,
    val onSelect: (Any?) -> Unit,
    val onToggle: (Any?, Any?) -> Unit,
    // Recomposition flags of the original call.
    val changed: Int,
    val defaults: Int
){
    @Composable
    operator fun invoke(){
        WorkoutDetailScreen(
            onDismiss,
            title,
            subtitle,
            isLoading,
            isEnabled,
            viewModel,
            onSelect,
            onToggle
        )
    }
}
