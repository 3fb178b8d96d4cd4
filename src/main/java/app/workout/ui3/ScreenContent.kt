/*
 * Holds a view model and its screen callbacks so ExerciseBankScreen can be rendered later from
 * Content, which passes each stored value through unchanged and in constructor order.
 */
package app.workout.ui3

import androidx.compose.runtime.Composable
import app.workout.bank.ExerciseBankViewModel

class ScreenContent(
    val viewModel: ExerciseBankViewModel,
    val onResult: (Any?) -> Unit,
    val onSelect: (Any?) -> Unit,
    val onUpdate: (Any?, Any?) -> Unit,
    val onMove: (Any?, Any?) -> Unit,
    val onOpen: (Any?) -> Unit,
    val onRemove: (Any?) -> Unit,
    val onReplace: (Any?, Any?) -> Unit,
    val onBack: () -> Unit
) {
    @Composable
    fun Content() {
        ExerciseBankScreen(viewModel, onResult, onSelect, onUpdate, onMove, onOpen, onRemove, onReplace, onBack)
    }
}
