/*
 * Builds one dropdown row for item index of a lazy list, showing options[index] and wiring a click
 * action that selectorIndex picks. All three actions share the same selected-label and expanded
 * states, so a click marks that label selected and closes the menu before onSelect runs. The type
 * lookup uses the intensities list, not options, so the reported type depends on where
 * options[index] sits in intensities.
 */
package app.workout.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class WorkoutSelectorItems(
    private val options: List<String>,
    private val onSelect: (Any?) -> Unit,
    private val intensities: List<String>,
    private val selectedOption: MutableState<String>,
    private val expandedState: MutableState<Boolean>,
    private val selectorIndex: Int,
) {
    @Composable
    fun DropdownMenuItem(
        scope: LazyItemScope,
        index: Int
    ) {
        // selectorIndex 0 uses EffortTypeSelectAction, 1 uses IntensitySelectAction, and any other
        // value uses VolumeSelectAction.
        when (selectorIndex) {
            0 -> {
                // index must lie within options, or options[index] throws
                // IndexOutOfBoundsException; this branch passes the selected state on as
                // MutableState<String?>.
                androidx.compose.material.DropdownMenuItem(
                    content = {
                        Text(text = options[index])
                    },
                    onClick = EffortTypeSelectAction(
                        effortName = options[index],
                        onSelected = onSelect,
                        options = intensities,
                        selectedNameState = selectedOption as MutableState<String?>,
                        isOpenState = expandedState
                    )
                )
            }
            1 -> {
                androidx.compose.material.DropdownMenuItem(
                    content = {
                        Text(text = options[index])
                    },
                    onClick = IntensitySelectAction(
                        option = options[index],
                        onSelect = onSelect,
                        options = intensities,
                        selectedOption = selectedOption,
                        expandedState = expandedState
                    )
                )
            }
            else -> {
                androidx.compose.material.DropdownMenuItem(
                    content = {
                        Text(text = options[index])
                    },
                    onClick = VolumeSelectAction(
                        option = options[index],
                        onSelect = onSelect,
                        options = intensities,
                        selectedOption = selectedOption,
                        expandedState = expandedState
                    )
                )
            }
        }
    }

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Lets an instance be called directly with a scope and an index; the scope is passed along
        // but DropdownMenuItem never reads it.
        DropdownMenuItem(scope, index)
    }
}
