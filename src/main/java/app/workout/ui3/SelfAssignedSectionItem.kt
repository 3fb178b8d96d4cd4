/*
 * Shows one titled section of a self-assigned list by passing either the workouts or the programs
 * from data to YourSectionTitle. The section title comes from string resources, and the screen
 * title comes from title.
 */
package app.workout.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData

/**
 * Renders one titled section of a self-assigned list: the workouts when
 * [section] is 0, the programs otherwise.
 */
class SelfAssignedSectionItem(
    private val title: String,
    private val data: SelfAssignedListData,
    private val onItemClick: (Any?, Any?, Any?) -> Unit,
    private val section: Int
) {

    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        val data = this.data
        if (section == 0) {
            val sectionTitle = stringResource(2131953643)
            val workouts = data.workouts
            // remember keyed on onItemClick keeps the same wrapper across recompositions and
            // rebuilds it only when the callback changes; this branch passes false, the program
            // branch true.
            val onClick = remember(onItemClick) { SelfAssignedFavoriteClick(onItemClick, false) }
            YourSectionTitle(
                title = sectionTitle,
                titleScreen = title,
                items = workouts,
                onItemClick = onClick
            )
        } else {
            val sectionTitle = stringResource(2131953222)
            val programs = data.programs
            // Same caching as the workout branch, but with true passed to the wrapper.
            val onClick = remember(onItemClick) { SelfAssignedFavoriteClick(onItemClick, true) }
            YourSectionTitle(
                title = sectionTitle,
                titleScreen = title,
                items = programs,
                onItemClick = onClick
            )
        }
    }
}
