/*
 * Shows one assigned workout program through a view model taken from Koin's root scope, built with
 * the program id. The screen reads the view model's UI state as Compose state, asks for a reload
 * on every resume, and closes the activity once that state says the program is finalized. Tapping
 * an item's name first asks the view model whether the item may be validated. If it may, the event
 * editor opens with the program id, the item id and a number for the item's kind; if not, a notice
 * shows above the program.
 */
package programs

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import app.compose.OnLifecycleEvent
import app.workout3.CalendarEditableEventData
import com.zalnerix.common.entities.api.workout.programs.ProgramItemState
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import com.zalnerix.workout.activities.CalendarDetailEventEditableActivity
import com.zalnerix.workout.R
import org.koin.androidx.compose.koinViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.java.KoinJavaComponent.getKoin
import org.koin.core.parameter.parametersOf
import tortafen.AssignedWorkoutProgramViewModel

/**
 * The program the member follows: its weeks, their days and each day's items with how far the
 * member got; the program loads again each time the screen shows. An event opens to be validated
 * when the program allows it to be validated now.
 */
@OptIn(KoinInternalApi::class)
@Composable
fun ProgramsScreen(
    navController: NavHostController,
    onBackPressed: () -> Any?,
    closeActivity: () -> Any?,
    onClickSaveProgram: () -> Any?,
    idProgram: String,
) {
    // Taken from the root scope with idProgram as its constructor parameter, so the view model
    // knows which program to load and reload.
    val viewModel: AssignedWorkoutProgramViewModel = koinViewModel(scope = getKoin().scopeRegistry.rootScope, parameters = { parametersOf(idProgram) })
    val uiState by viewModel.uiState.collectAsState()
    OnLifecycleEvent { if (it == Lifecycle.Event.ON_RESUME) viewModel.reloadProgram() }
    // Called during composition, so it runs on every recomposition in which finalizeProgram stays
    // true, not only once.
    if (uiState.finalizeProgram) closeActivity()
    val program = uiState.program
    val context = LocalContext.current
    // Survives recomposition and is rewritten on every tap: a refused tap shows the notice, and a
    // later allowed tap hides it again.
    var refused by remember { mutableStateOf(false) }
    val onClickEvent = { event: WorkoutItemInProgram ->
        refused = !viewModel.canValidateEvent(event)
        if (!refused) {
            // The when has no else branch, so it compiles only while these four cases cover every
            // kind of item; for example, a sport item is sent as 2.
            val type = when (event) {
                is WorkoutItemInProgram.WorkoutInProgram -> 1
                is WorkoutItemInProgram.SportInProgram -> 2
                is WorkoutItemInProgram.ActivityInProgram -> 3
                is WorkoutItemInProgram.VirtualEventInProgram -> 4
            }
            // The editor is told which event to open by the program id, the item id and the kind,
            // packed into one CalendarEditableEventData extra.
            context.startActivity(Intent(context, CalendarDetailEventEditableActivity::class.java)
                .putExtra("EVENT_SELECTED_KEY", CalendarEditableEventData(idProgram, event.id, type)))
        }
    }
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween) {
            TextButton({ onBackPressed() }) { Text(stringResource(R.string.program_back)) }
            // Save stays disabled while the state holds no program.
            TextButton({ onClickSaveProgram() }, enabled = program != null) { Text(stringResource(R.string.program_save)) }
        }
        if (refused) Text(stringResource(R.string.program_validate_earlier_first), Modifier.padding(16.dp))
        when {
            // The spinner shows only while no program is held, so during a reload on resume a
            // program that has already loaded stays on screen.
            program == null && uiState.loading -> CircularProgressIndicator(Modifier.padding(24.dp))
            // Reached when loading is over and still no program has come, which the screen shows
            // as an error.
            program == null -> Text(stringResource(R.string.program_error), Modifier.padding(16.dp))
            else -> Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
                Text(program.name)
                program.description?.let { Text(it) }
                program.items.forEach { week ->
                    Text(stringResource(R.string.program_week, week.week), Modifier.padding(top = 12.dp))
                    week.days.forEach { day ->
                        Text(stringResource(R.string.program_day, day.day), Modifier.padding(top = 4.dp))
                        day.itemsInDay.forEach { event ->
                            Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween) {
                                // Only the item's name takes taps; the state text beside it does
                                // not.
                                Text(event.name, Modifier.clickable { onClickEvent(event) })
                                Text(stringResource(when (event.typeState) {
                                    ProgramItemState.COMPLETED -> R.string.program_item_completed
                                    ProgramItemState.CANCELED -> R.string.program_item_canceled
                                    ProgramItemState.PENDING -> R.string.program_item_pending
                                }))
                            }
                        }
                    }
                }
            }
        }
    }
}
