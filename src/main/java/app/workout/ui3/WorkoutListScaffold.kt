/*
 * Builds the body of the exercise list screen: a LazyColumn inset by the scaffold padding. Its
 * items come from WorkoutListContent, which receives every other parameter unchanged and in the
 * same order.
 */
package app.workout.ui3

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem

/** Scaffold content: a LazyColumn padded by the scaffold's padding values. */
@androidx.compose.runtime.Composable
fun WorkoutListScaffold(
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
  paddingValues: androidx.compose.foundation.layout.PaddingValues,
) {
  // The padding applies to the column as a whole, so the header and rows scroll inside the inset
  // area.
  LazyColumn(modifier = androidx.compose.ui.Modifier.padding(paddingValues)) {
    // WorkoutListContent extends LazyListScope, so it can only be called inside this column's
    // content lambda.
    WorkoutListContent(exercises, photoLoader, onHeaderAction, title, onSelect, showHeader, badge, onEmptyClick, timestamp, selectable, onItemSelect, enabled, selections, onDeleteClick, loading, count, onExtraClick)
  }
}
