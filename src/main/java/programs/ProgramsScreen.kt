package programs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import app.compose.OnLifecycleEvent
import com.zalnerix.common.entities.api.workout.programs.ProgramItemState
import com.zalnerix.workout.R
import org.koin.androidx.compose.koinViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.java.KoinJavaComponent.getKoin
import org.koin.core.parameter.parametersOf
import tortafen.AssignedWorkoutProgramViewModel

/**
 * The program the member follows: its weeks, their days and each day's items with how far the
 * member got; the program loads again each time the screen shows.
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
    val viewModel: AssignedWorkoutProgramViewModel = koinViewModel(scope = getKoin().scopeRegistry.rootScope, parameters = { parametersOf(idProgram) })
    val uiState by viewModel.uiState.collectAsState()
    OnLifecycleEvent { if (it == Lifecycle.Event.ON_RESUME) viewModel.reloadProgram() }
    if (uiState.finalizeProgram) closeActivity()
    val program = uiState.program
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween) {
            TextButton({ onBackPressed() }) { Text(stringResource(R.string.program_back)) }
            TextButton({ onClickSaveProgram() }, enabled = program != null) { Text(stringResource(R.string.program_save)) }
        }
        when {
            program == null && uiState.loading -> CircularProgressIndicator(Modifier.padding(24.dp))
            program == null -> Text(stringResource(R.string.program_error), Modifier.padding(16.dp))
            else -> LazyColumn(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                item { Text(program.name) }
                program.description?.let { item { Text(it) } }
                program.items.forEach { week ->
                    item { Text(stringResource(R.string.program_week, week.week), Modifier.padding(top = 12.dp)) }
                    week.days.forEach { day ->
                        item { Text(stringResource(R.string.program_day, day.day), Modifier.padding(top = 4.dp)) }
                        items(day.itemsInDay) { event ->
                            Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween) {
                                Text(event.name)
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
