/*
 * Draws one exercise of the list as a clickable image card with the item's details inside. The
 * card is marked selectable only when a photo loader is present and some selected item has this
 * item's id.
 */
package app.workout.ui3

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem

/** Content of one row of LazyListScope.items in WorkoutListContent. */
@androidx.compose.runtime.Composable
fun ExerciseBankItemsRow(
  index: Int,
  exercises: List<ExerciseBankItem>,
  photoLoader: app.common.ExerciseObjectiveTypes?,
  selectedIds: List<ExerciseBankItem>,
  onItemClick: (ExerciseBankItem) -> Unit,
  enabled: Boolean,
  maxCount: Int,
  timestamp: Long,
  onDeleteClick: (ExerciseBankItem) -> Unit,
) {
  // index must be below exercises.size, which LazyListScope.items guarantees when
  // WorkoutListContent passes that size.
  val item = exercises[index]
  // Uses the secondary image URL when there is one; if imageSecondary or its url is null, the main
  // image URL is used.
  val url = item.imageSecondary?.url ?: item.image.url
  // True when a photo loader is set and some selected item has the same id
  val selectable = photoLoader != null && selectedIds.any { it.id == item.id }
  // The click hands the whole item, not its index, to onItemClick.
  app.ui.components.ImageLoader(
    modifier = androidx.compose.ui.Modifier
      .padding(16.dp, 8.dp)
      .fillMaxWidth()
      .height(dimensionResource(2131165404)),
    url = url,
    onClick = { onItemClick(item) },
    selectable = selectable,
    true
  ) {
    // Gets the item with the selection list, enable flag, maximum count, timestamp and delete
    // callback, all unchanged.
    app.rewards.home.ExerciseBankItemContent(item, selectedIds, photoLoader, enabled, maxCount, timestamp, onDeleteClick)
  }
}
