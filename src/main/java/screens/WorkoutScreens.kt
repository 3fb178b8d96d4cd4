/*
 * The exercise bank screen, used both to add exercises to a workout and to replace one. A caller
 * holding a Composer runs the composable through a cast lambda. The screen takes
 * ExercisesBankViewModel from Koin, collects its uiState and groups the bank's exercises by
 * objective. Tapping a row goes to viewModel.toggle, which changes state.selected. The confirm
 * button maps the picks with toWorkoutExerciseItem and hands them to onReady.
 */
package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.workout4.ExercisesBankViewModel
import com.Zaltalin.TgApp.R
import exercise.ExerciseType
import org.koin.androidx.compose.koinViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent.getKoin

/**
 * Holds the entry point that callers reach with a Composer and change flags instead of from a
 * composition.
 */
object WorkoutScreens {
    /**
     * The exercise bank by objective, to add exercises to a workout or, with [exerciseType], to pick
     * the one exercise of that objective that replaces another. [onReady] gets the exercises picked.
     */
    fun addOrReplaceExercisesScreen(
        navController: NavHostController,
        onNavigateBack: Function0<*>,
        exerciseType: ExerciseType?,
        onReady: Function1<*, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Wraps the screen in a composable lambda and casts it to its (Composer, Int) -> Unit
        // form, so that it can run with the caller's composer.
        val screen: @Composable () -> Unit = { AddOrReplaceExercisesScreen(onNavigateBack, exerciseType, onReady) }
        (screen as (Composer, Int) -> Unit)(composer, 0)
    }
}

/**
 * Shows the bank's non-empty objectives in a fixed order, each with a checkbox row per exercise,
 * then a bar to cancel or confirm the picks.
 */
@OptIn(KoinInternalApi::class)
@Composable
private fun AddOrReplaceExercisesScreen(onNavigateBack: Function0<*>, exerciseType: ExerciseType?, onReady: Function1<*, *>) {
    // The view model is built with 1 when exerciseType is set and Int.MAX_VALUE otherwise, which
    // fits one pick for a replacement and no practical bound when adding.
    val viewModel: ExercisesBankViewModel = koinViewModel(
        scope = getKoin().scopeRegistry.rootScope,
        parameters = { parametersOf(if (exerciseType == null) Int.MAX_VALUE else 1) },
    )
    // Each new uiState value recomposes the screen, so the rows' checkboxes and the confirm button
    // follow the picks.
    val state by viewModel.uiState.collectAsState()
    // Groups keep this order: rehabilitation, mobility, functionality, strength. Empty lists are
    // dropped, and with exerciseType set only that type's group can remain. For example, replacing
    // a MOBILITY exercise while the mobility list is empty leaves no groups.
    val groups = listOf(
        ExerciseType.REHABILITATION to state.bank.rehabilitation, ExerciseType.MOBILITY to state.bank.mobility,
        ExerciseType.FUNCTIONALITY to state.bank.functionality, ExerciseType.STRENGTH to state.bank.strength,
    ).filter { (type, exercises) -> exercises.isNotEmpty() && (exerciseType == null || type == exerciseType) }
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(if (exerciseType == null) R.string.exercise_bank_add_title else R.string.exercise_bank_replace_title))
        // Loading takes precedence, so the empty message shows only after loading ends with no
        // groups.
        if (state.loading) CircularProgressIndicator()
        else if (groups.isEmpty()) Text(stringResource(R.string.exercise_bank_empty))
        // weight(1f, fill = false) lets the list shrink to its content while keeping the button
        // row below it on screen.
        LazyColumn(Modifier.weight(1f, fill = false)) {
            // Each group adds a heading item and then one row per exercise.
            groups.forEach { (type, exercises) ->
                item { Text(stringResource(objectiveNames.getValue(type)), Modifier.padding(top = 12.dp)) }
                // The whole row is toggleable, so a tap anywhere on it calls viewModel.toggle for
                // that exercise.
                items(exercises) { exercise ->
                    Row(
                        Modifier.fillMaxWidth().toggleable(exercise in state.selected) { viewModel.toggle(exercise) },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A null onCheckedChange makes the checkbox only show the state, so a tap
                        // is handled once, by the row.
                        Checkbox(exercise in state.selected, null)
                        Text(exercise.title)
                    }
                }
            }
        }
        Row {
            // Cancelling calls onNavigateBack and hands no picks to onReady.
            OutlinedButton(onClick = { onNavigateBack() }) { Text(stringResource(R.string.GENERIC_CANCEL)) }
            // Enabled only once something is picked. The tap casts onReady to (Any?) -> Any? and
            // passes it the picks as workout exercise items.
            Button(
                onClick = { @Suppress("UNCHECKED_CAST") (onReady as (Any?) -> Any?)(state.selected.map { it.toWorkoutExerciseItem() }) },
                enabled = state.selected.isNotEmpty(),
                modifier = Modifier.padding(start = 8.dp),
            ) { Text(stringResource(if (exerciseType == null) R.string.exercise_bank_add else R.string.exercise_bank_replace)) }
        }
    }
}

/**
 * Maps each of the four objectives to its heading string; getValue above needs an entry for every
 * type that groups can hold.
 */
private val objectiveNames = mapOf(
    ExerciseType.REHABILITATION to R.string.exercise_bank_rehabilitation, ExerciseType.MOBILITY to R.string.exercise_bank_mobility,
    ExerciseType.FUNCTIONALITY to R.string.exercise_bank_functionality, ExerciseType.STRENGTH to R.string.exercise_bank_strength,
)
