package app.workout.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListItem
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedProgram
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedWorkout
import com.zalnerix.workout.R

/**
 * A section of the self-assigned list under [title]: its workouts or programs whose names hold [filter], only the
 * favourite ones with [showOnlyFavorites], each with its favourite mark, whose tap hands the item's id and its new
 * mark to [onWorkoutFavoriteClick] or [onProgramFavoriteClick]. A [scrollToTop] asked is answered with
 * [onResetScrollToTop] (false).
 */
@Composable
fun SelfAssignedListSection(
    title: String,
    items: List<SelfAssignedListItem>,
    filter: String,
    showOnlyFavorites: Boolean,
    scrollToTop: Boolean,
    onWorkoutFavoriteClick: (String, Boolean) -> Unit,
    onProgramFavoriteClick: (String, Boolean) -> Unit,
    onResetScrollToTop: (Boolean) -> Unit,
) {
    LaunchedEffect(scrollToTop) { if (scrollToTop) onResetScrollToTop(false) }
    Column(Modifier.fillMaxWidth()) {
        Text(title, Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
        for (item in items) {
            val (id, name, isFavorite) = when (item) {
                is SelfAssignedWorkout -> Triple(item.id, item.name, item.isFavorite)
                is SelfAssignedProgram -> Triple(item.id, item.name, item.isFavorite)
                else -> continue
            }
            if (!name.contains(filter, ignoreCase = true) || (showOnlyFavorites && !isFavorite)) continue
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                Text(name)
                IconToggleButton(isFavorite, { favorite ->
                    if (item is SelfAssignedProgram) onProgramFavoriteClick(id, favorite) else onWorkoutFavoriteClick(id, favorite)
                }) {
                    Text(stringResource(if (isFavorite) R.string.home_selfassigned_list_favorite else R.string.home_selfassigned_list_not_favorite))
                }
            }
        }
    }
}

/**
 * The section [title] of the self-assigned screen [titleScreen]: [items] by name, each with its favourite mark,
 * whose tap hands the item to [onItemClick].
 */
@Composable
fun YourSectionTitle(title: String, titleScreen: String, items: List<SelfAssignedListItem>, onItemClick: (SelfAssignedListItem) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        Text(title, Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
        for (item in items) {
            val (name, isFavorite) = when (item) {
                is SelfAssignedWorkout -> item.name to item.isFavorite
                is SelfAssignedProgram -> item.name to item.isFavorite
                else -> continue
            }
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                Text(name)
                IconToggleButton(isFavorite, { onItemClick(item) }) {
                    Text(stringResource(if (isFavorite) R.string.home_selfassigned_list_favorite else R.string.home_selfassigned_list_not_favorite))
                }
            }
        }
    }
}
