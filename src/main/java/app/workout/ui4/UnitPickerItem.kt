/*
 * Renders a two-option selector for repetitions or kilograms and keeps the chosen index in
 * selectedState. Both caseIndex branches build the same list and wiring, so the index does not
 * change what is shown.
 */
package app.workout.ui4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.R
import selector.OptionSelector

class UnitPickerItem(val selectedId: Long, val selectedState: MutableState<Int>, val caseIndex: Int) {
    @Composable
    fun render(scope: LazyItemScope) {
        when (caseIndex) {
            0 -> {
                // Index 0 selects repetitions and index 1 selects kilograms, which follows the
                // order of this list.
                val weightRepetition = listOf(
                    stringResource(R.string.public_repetitions) to true,
                    stringResource(R.string.public_kg) to true
                )
                val selectedIndex = selectedState.value
                // remember has no keys, so the lambda made on first composition is kept and writes
                // the chosen index into the selectedState it captured at that time. Reading
                // selectedState.value above makes this item recompose when the index changes.
                val value1 = remember { { index: Int -> selectedState.value = index } }
                OptionSelector(
                    items = weightRepetition,
                    selectedIndex = selectedIndex,
                    color = selectedId,
                    onSelect = value1
                )
            }
            else -> {
                val weightRepetition = listOf(
                    stringResource(R.string.public_repetitions) to true,
                    stringResource(R.string.public_kg) to true
                )
                val value: Int = selectedState.value
                val value1 = remember { { index: Int -> selectedState.value = index } }
                OptionSelector(
                    items = weightRepetition,
                    selectedIndex = value,
                    color = selectedId,
                    onSelect = value1
                )
            }
        }
    }
}
