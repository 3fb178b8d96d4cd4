/*
 * Reads two state flows of the filter view model: one holds the tag list and a loading flag, the
 * other the current selection. Tapping a row hands its tag to a TagSelectionHandler built on the
 * view model. The apply button passes the view model's filterSelected to onApply, and the back
 * text button only calls onBack.
 */
package workoutfilter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.workout.ui3.TagSelectionHandler
import app.workout4.WorkoutFilterViewModel
import com.zalnerix.common.entities.uimodel.workout.FiltersSelected
import com.zalnerix.workout.R

/**
 * The workout filter: the centre's tags, each marked once chosen; applying answers the chosen
 * filters through [onApply], back leaves them as they were through [onBack].
 */
@Composable
fun FilterScreen(viewModel: WorkoutFilterViewModel, onBack: () -> Any?, onApply: (FiltersSelected) -> Unit) {
    val state by viewModel.filterStateFlow.collectAsState()
    val selection by viewModel.tagsStateFlow.collectAsState()
    // The handler is created anew on each recomposition and is called with the tapped tag.
    val onTag = TagSelectionHandler(viewModel, 0)
    Column(Modifier.padding(16.dp)) {
        TextButton({ onBack() }) { Text(stringResource(R.string.program_back)) }
        // The spinner shows above the list while loading, without hiding tags that are already
        // present.
        if (state.loading) CircularProgressIndicator()
        // Weight 1 lets the list take the height left over, so the apply button stays below it.
        LazyColumn(Modifier.weight(1f)) {
            // Each row's test tag is built from the tag's text, so tests can find a row by what it
            // shows.
            items(state.data.toList()) { tag ->
                Row(Modifier.fillMaxWidth().clickable { onTag(tag) }.testTag("tag ${tag.tag}").padding(vertical = 8.dp),
                    Arrangement.SpaceBetween, Alignment.CenterVertically) {
                    Text(tag.tag)
                    // A tag counts as chosen when its id is a key of selectedTags.
                    if (selection.selectedTags.containsKey(tag.id)) Text(stringResource(R.string.workout_filter_chosen))
                }
            }
        }
        // filterSelected is read when the button is clicked, not at composition, so the latest
        // choice is the one sent.
        Button(onClick = { onApply(viewModel.filterConfigData.filterSelected) }) {
            Text(stringResource(R.string.workout_filter_apply))
        }
    }
}
