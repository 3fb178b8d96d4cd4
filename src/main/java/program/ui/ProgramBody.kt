/*
 * Composable that reads the current ProgramUiState and draft flag, takes the time zone and session
 * date from the view model's settings repository, and passes them to ProgramContent along with the
 * click and event callbacks. Workout clicks are wrapped so that each one also carries idProgram.
 * Start-date and week changes go to the view model through ProgramEventHandler with codes 1 and 2.
 */
package program.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.workout.ui2.WorkoutSelectionHandler
import app.workout.ui4.ProgramContent
import app.workout4.ProgramUiState
import app.workout4.ProgramViewModelContract
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram

@Composable
fun ProgramBody(
    paddingValue: PaddingValues,
    viewModel: ProgramViewModelContract,
    onBackPressed: () -> Unit,
    color: Long,
    onClickWorkout: (WorkoutItemInProgram.WorkoutInProgram, String) -> Unit,
    idProgram: String,
    onClickWorkoutItem: (WorkoutItemInProgram.WorkoutInProgram, String) -> Unit,
    uiState: State<ProgramUiState>,
    isDraft: State<Boolean>
) {
    val modifier = Modifier.padding(paddingValue)
    val program = uiState.value.program
    val loading = uiState.value.loading
    val isDraft = isDraft.value
    val timeZone = viewModel.settingsRepository.timeZoneData()
    val profesor = viewModel.settingsRepository.session().getDate()
    // Keyed on onClickWorkout and idProgram, so the same handler object survives recompositions
    // until either of them changes; the 4 is passed through as given.
    val workoutClickHandler = remember(onClickWorkout, idProgram) {
        WorkoutSelectionHandler(onClickWorkout, idProgram, 4)
    }
    // Adapts the two-argument item callback to the one-argument form ProgramContent expects by
    // binding idProgram.
    val workoutItemClickHandler = remember(onClickWorkoutItem, idProgram) {
        { workoutInProgram: WorkoutItemInProgram.WorkoutInProgram ->
            onClickWorkoutItem(
                workoutInProgram,
                idProgram
            )
        }
    }
    // Fresh ProgramEventHandler instances are built on every recomposition. Code 1 stores the
    // Boolean in isDraft and toggles program state, and code 2 updates the loaded program with the
    // chosen weeks.
    ProgramContent(
        modifier = modifier,
        circularProgress = loading,
        program = program,
        onBackPressed = onBackPressed,
        onStartDateChange = ProgramEventHandler(viewModel, 1),
        isDraft = isDraft,
        color = color,
        timeZoneData = timeZone,
        profesorName = profesor,
        onWeekChange = ProgramEventHandler(viewModel, 2),
        onClickWorkout = workoutClickHandler,
        onClickWorkoutItem = workoutItemClickHandler
    )
}
