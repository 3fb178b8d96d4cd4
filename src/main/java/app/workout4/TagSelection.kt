package app.workout4

import com.zalnerix.common.entities.api.workout.tags.TagItem

/**
 * Selects or unselects [item]; the entry with id "-1" applies no tag, so choosing it clears the
 * selection.
 */
internal suspend fun toggleTag(item: TagItem, viewModel: WorkoutFilterViewModel) {
    with(viewModel) {
        when {
            item.id == "-1" -> selectedTagMap.clear()
            selectedTagMap.containsKey(item.id) -> selectedTagMap.remove(item.id)
            else -> selectedTagMap[item.id] = item
        }
        updateFilters()
    }
}

/** Selects the loaded tags whose ids are in [ids]. */
internal suspend fun applyTagsBlock(viewModel: WorkoutFilterViewModel, ids: List<String>) {
    with(viewModel) {
        tagsList.filter { it.id in ids }.forEach { selectedTagMap[it.id] = it }
        updateFilters()
    }
}
