package app.workout.ui2

import androidx.compose.runtime.MutableState

/**
 * A tap on a row of a plain dropdown list (LazyItemContent): as the effort, intensity and volume rows do, the row's
 * [item] becomes the field's text, the list closes and the choice, here the row's [index], is handed to [onItemClick].
 */
class ItemClickAction(
    private val item: String,
    private val onItemClick: (Any?) -> Unit,
    private val index: Int,
    private val selectedState: MutableState<Any?>,
    private val expandedState: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        selectedState.value = item
        expandedState.value = false
        onItemClick(index)
    }
}
