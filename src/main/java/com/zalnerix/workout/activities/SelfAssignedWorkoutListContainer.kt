/*
 * Collects the view model's UI state, asks it to refresh when the screen enters composition, and
 * shows a spinner until loading ends. The loaded data is split into four sections: own workouts,
 * other workouts, own programs and other programs. The selected tags narrow only the two workout
 * lists. A tap on a row opens its item, and favourite toggles go to toggleFavorite with a flag
 * telling programs from workouts; the refreshed state then redraws the lists.
 */
package com.zalnerix.workout.activities

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.workout.RoutineFilterActions
import app.workout.ui3.SelfAssignedFavoriteClick
import app.workout4.SelfAssignedViewModel
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListItem
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedProgram
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestination
import com.zalnerix.workout.R

/**
 * The workouts and programs the member may assign to themself, the member's own ones first, each
 * with its favourite mark; the lists load when the screen opens, and a workout or program opens on a tap.
 */
@Composable
fun SelfAssignedWorkoutListContainer(activity: SelfAssignedWorkoutListActivity, viewModel: SelfAssignedViewModel) {
    val state by viewModel.uiState.collectAsState()
    // Keyed on the view model, refresh runs once per instance rather than on every recomposition.
    LaunchedEffect(viewModel) { viewModel.refresh() }
    if (state.isLoading) {
        CircularProgressIndicator(Modifier.padding(24.dp))
        return
    }
    val data = state.selfAssignedData
    // With tags chosen in the filter, only the workouts filed under one of them are listed.
    val tagIds = state.filtersSelected.tagsSelected.map { it.id }
    // Each item is cast to SelfAssignedWorkout, so only workout lists may pass through here. With
    // selected tags 3 and 7, a workout tagged 7 stays and one tagged only 1 is dropped; with no
    // tags selected, the list passes unchanged.
    val tagged: (List<SelfAssignedListItem>) -> List<SelfAssignedListItem> =
        { items -> if (tagIds.isEmpty()) items else items.filter { item -> (item as SelfAssignedWorkout).tags.any { it in tagIds } } }
    // The third callback argument is ignored; workouts pass false and programs true to
    // toggleFavorite, along with the item's id and favourite state.
    val onWorkoutFavorite = SelfAssignedFavoriteClick({ id, isFavorite, _ -> viewModel.toggleFavorite(id, isFavorite, false) }, false)
    val onProgramFavorite = SelfAssignedFavoriteClick({ id, isFavorite, _ -> viewModel.toggleFavorite(id, isFavorite, true) }, true)
    LazyColumn(Modifier.fillMaxWidth()) {
        item {
            Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                Text(stringResource(R.string.home_selfassigned_list_title), Modifier.padding(16.dp))
                TextButton(RoutineFilterActions(activity, 0)) { Text(stringResource(R.string.home_selfassigned_list_filter)) }
            }
        }
        section(R.string.home_selfassigned_list_self_workouts_title, tagged(data.myWorkouts), onWorkoutFavorite)
        // Removing own workouts by equality lists a workout that is in both lists only once, in
        // the own section.
        section(R.string.home_selfassigned_list_workouts_title, tagged(data.workouts - data.myWorkouts.toSet()), onWorkoutFavorite)
        section(R.string.home_selfassigned_list_self_programs_title, data.myPrograms, onProgramFavorite)
        // Programs are matched by id instead, so a program with id 5 in myPrograms is dropped here
        // even if its other fields differ; program lists are not tag-filtered.
        section(R.string.home_selfassigned_list_programs_title, data.programs.filter { program -> data.myPrograms.none { it.id == program.id } }, onProgramFavorite)
    }
}

/**
 * Adds a title row and one row per item to the lazy list, or nothing at all for an empty list.
 */
private fun androidx.compose.foundation.lazy.LazyListScope.section(
    title: Int,
    items: List<SelfAssignedListItem>,
    onFavoriteClick: (SelfAssignedListItem) -> Unit,
) {
    if (items.isEmpty()) return
    item { Text(stringResource(title), Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) }
    // Items that are neither a workout nor a program get an empty name, no favourite mark and no
    // tap action.
    items(items) { item ->
        val (name, isFavorite) = when (item) {
            is SelfAssignedWorkout -> item.name to item.isFavorite
            is SelfAssignedProgram -> item.name to item.isFavorite
            else -> "" to false
        }
        val context = LocalContext.current
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), Arrangement.SpaceBetween, Alignment.CenterVertically) {
            // A program opens with its id, as the app's navigation opens a selected program; a workout
            // opens as an assigned one, as WorkoutLambdas' kind 0 opens it from this list.
            Text(name, when (item) {
                is SelfAssignedProgram -> Modifier.clickable {
                    context.startActivity(Intent(context, ProgramsActivity::class.java).putExtra("programId", item.id))
                }
                is SelfAssignedWorkout -> Modifier.clickable {
                    context.startActivity(Intent(context, SeeWorkoutActivity::class.java).putExtra("workoutId", item.id)
                        .putExtra("destination", WorkoutDestination.WORKOUT_ASSIGNED.id))
                }
                else -> Modifier
            })
            // The tag includes the name, so an item named Legs is found by "favorite Legs"; the
            // button shows isFavorite and hands the item to the section's callback.
            IconToggleButton(isFavorite, { onFavoriteClick(item) }, Modifier.testTag("favorite $name")) {
                Text(stringResource(if (isFavorite) R.string.home_selfassigned_list_favorite else R.string.home_selfassigned_list_not_favorite))
            }
        }
    }
}
