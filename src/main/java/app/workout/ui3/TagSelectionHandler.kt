/*
 * Routes a sheet callback value into the workout filter view model, choosing toggleTag or
 * applyTagsBlock by the index fixed at construction and running it in viewModelScope.
 */
package app.workout.ui3

import androidx.lifecycle.viewModelScope
import app.workout4.WorkoutFilterViewModel
import app.workout4.applyTagsBlock
import app.workout4.toggleTag
import com.zalnerix.common.entities.api.workout.tags.TagItem
import kotlinx.coroutines.launch

class TagSelectionHandler(
    val viewModel: WorkoutFilterViewModel,
    val index: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Index 0 expects a TagItem; every other index expects a List<String>, and the cast does
        // not check the element type.
        when (index) {
            0 -> {
                val item = value as TagItem
                viewModel.viewModelScope.launch { toggleTag(item, viewModel) }
            }
            else -> {
                val listTag = value as List<String>
                viewModel.viewModelScope.launch { applyTagsBlock(viewModel, listTag) }
            }
        }
    }
}
