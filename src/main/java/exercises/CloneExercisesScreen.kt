/*
 * Lists the other exercises of a workout, each with its series, so the member can pick one to copy
 * loads from. A tap builds a copy of item whose series are the picked exercise's series, each
 * relabelled with item's id, and passes that copy to onResult. The cancel button calls onBack and
 * hands nothing on.
 */
package exercises

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import series.seriesText

/**
 * Copies the series (with their loads) of one of [items] into [item]; [onResult] gets [item] with
 * the copied series, [onBack] leaves without a change.
 */
@Composable
fun cloneExercises(
    navController: NavHostController,
    item: WorkoutExerciseItem,
    items: List<WorkoutExerciseItem>,
    onResult: (WorkoutExerciseItem?) -> Unit,
    onBack: () -> Any?,
) {
    Column(Modifier.padding(16.dp)) {
        // The target's title, else its name, else an empty string, fills the title's format
        // argument.
        Text(stringResource(R.string.clone_loads_title, item.title ?: item.name ?: ""))
        // weight with fill false lets the list take at most the height left over, so a long list
        // scrolls and the cancel button stays in view.
        LazyColumn(Modifier.weight(1f, fill = false)) {
            // The filter uses equality, so it leaves out any exercise equal to item, not just item
            // itself; if every entry equals item, the list is empty.
            items(items.filter { it != item }) { source ->
                Column(Modifier.fillMaxWidth().clickable {
                    // Series values are kept and only idWorkoutExercise changes. For example, a
                    // source with three series gives three series that all carry item.id.
                    val series = source.series.map { it.copy(idWorkoutExercise = item.id) }
                    // item's own series are replaced, not merged; its other fields stay as they
                    // are.
                    onResult(item.copy(series = ArrayList(series)))
                }.padding(vertical = 8.dp)) {
                    Text(source.title ?: source.name ?: "")
                    source.series.forEach { Text(seriesText(it)) }
                }
            }
        }
        // Whatever onBack returns is discarded.
        OutlinedButton(onClick = { onBack() }) { Text(stringResource(R.string.GENERIC_CANCEL)) }
    }
}
