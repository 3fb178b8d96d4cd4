/*
 * Fills a lazy list item with one self-assigned section, either workouts or programs depending on
 * showPrograms. It passes the filter and favorites flag through and adapts the three-argument
 * favorite toggle to the section's two-argument callbacks.
 */
package app.workout.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData
import com.zalnerix.workout.R

@Composable
private fun LazyItemScope.SelfAssignedListItemBuilder(
    data: SelfAssignedListData,
    filter: String,
    showOnlyFavorites: Boolean,
    onToggleFavorite: (String, Boolean, Boolean) -> Unit,
    scrollToTop: MutableState<Boolean>,
    showPrograms: Boolean,
) {
    // The section receives a plain value read here, while resets write back into the shared
    // MutableState through onResetScrollToTop.
    val doScrollToTop = scrollToTop.value
    if (!showPrograms) {
        // In the workout section only the workout callback is live and forwards false as the third
        // argument. Program clicks are ignored.
        SelfAssignedListSection(
            title = stringResource(R.string.home_selfassigned_list_self_workouts_title),
            items = data.myWorkouts,
            filter = filter,
            showOnlyFavorites = showOnlyFavorites,
            scrollToTop = doScrollToTop,
            onWorkoutFavoriteClick = { id, isFavorite -> onToggleFavorite(id, isFavorite, false) },
            onProgramFavoriteClick = { _, _ -> },
            onResetScrollToTop = { scrollToTop.value = it },
        )
    } else {
        // This mirrors the workout section, forwarding true for program clicks and ignoring
        // workout clicks.
        SelfAssignedListSection(
            title = stringResource(R.string.home_selfassigned_list_self_programs_title),
            items = data.myPrograms,
            filter = filter,
            showOnlyFavorites = showOnlyFavorites,
            scrollToTop = doScrollToTop,
            onWorkoutFavoriteClick = { _, _ -> },
            onProgramFavoriteClick = { id, isFavorite -> onToggleFavorite(id, isFavorite, true) },
            onResetScrollToTop = { scrollToTop.value = it },
        )
    }
}
