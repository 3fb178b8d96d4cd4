/*
 * Adds the list content: a header item first, then one row per exercise, or a single blank item
 * when there are no exercises.
 */
package app.workout.ui3

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem

/** LazyListScope.WorkoutListContent(...) used by WorkoutListScaffold. */
fun androidx.compose.foundation.lazy.LazyListScope.WorkoutListContent(
  exercises: List<ExerciseBankItem>,
  photoLoader: app.common.ExerciseObjectiveTypes?,
  onHeaderAction: () -> Unit,
  title: String,
  onSelect: (Int) -> Unit,
  showHeader: Boolean,
  badge: Int?,
  onEmptyClick: () -> Unit,
  timestamp: Long,
  selectable: Boolean,
  onItemSelect: (ExerciseBankItem) -> Unit,
  enabled: Boolean,
  selections: List<ExerciseBankItem>,
  onDeleteClick: (ExerciseBankItem) -> Unit,
  loading: Boolean,
  count: Int,
  onExtraClick: (ExerciseBankItem) -> Unit,
) {
  // The header is always the first item, even when exercises is empty.
  item {
    WorkoutListHeader(photoLoader, onHeaderAction, title, onSelect, showHeader, badge, onEmptyClick, timestamp, selectable, onItemSelect, enabled)
  }
  if (exercises.isNotEmpty()) {
    // Each row gets only its index and the full list, and reads exercises[index] itself.
    items(exercises.size) { index -> ExerciseBankItemsRow(index, exercises, photoLoader, selections, onDeleteClick, loading, count, timestamp, onExtraClick) }
  } else {
    // Keeps one item after the header when the list is empty; that item draws nothing.
    item { }
  }
}
