/*
 * Top-level program screen that gets its view model from Koin using idProgram as the parameter,
 * collects its uiState and lays out a Scaffold. The Scaffold's top bar triggers saving, and its
 * content is built by WorkoutArg. Two dialogs follow uiState flags, one for unvalidated events and
 * one for save errors. A finalizeProgram flag closes the activity. Lifecycle events are forwarded
 * to ProgramScreenEventHandler with code 1.
 */
package program.ui

import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import app.dialog.DialogScreenConfig
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import components.OnLifecycleEvent
import components.showDialog
import kotlinx.coroutines.launch
import org.koin.androidx.compose.getViewModel
import org.koin.core.parameter.parametersOf
import tortafen.BaseWorkoutProgramViewModel

@Composable
fun ProgramScreen(
    onBackPressed: () -> Unit, closeActivity: () -> Unit,
    onClickSaveProgram: () -> Unit,
    idProgram: String,
    onClickWorkout: (WorkoutItemInProgram.WorkoutInProgram, String) -> Unit,
    onClickEvent: (WorkoutItemInProgram) -> Unit,


    viewModel: BaseWorkoutProgramViewModel = getViewModel(parameters = { parametersOf(idProgram) })
) {
    // collectAsState recomposes the screen on each new uiState, so every flag read below reflects
    // the latest value.
    val uiState by viewModel.uiState.collectAsState()
    val colorPrimary = viewModel.customAppRepository.primaryColor()
    val secondaryColor = viewModel.customAppRepository.secondaryColor()
    val scaffoldState = rememberScaffoldState()
    val scope = rememberCoroutineScope()
    Scaffold(topBar = {
        WorkoutProgramTopBar(
            onClickSave = {
                scope.launch {
                    // Any visible snackbar is dismissed before the save callback runs; both steps
                    // happen inside a coroutine launched from the remembered scope.
                    scaffoldState.snackbarHostState.currentSnackbarData?.dismiss()
                    onClickSaveProgram()
                }
            }
        )
    }, scaffoldState = scaffoldState,
        content = WorkoutArg(onBackPressed,colorPrimary,viewModel,uiState,onClickEvent,
            idProgram, onClickWorkout, secondaryColor, scope, scaffoldState
        )
    )
    // Shown while showValidateAllEvents is set. Continuing the edit or closing the dialog calls
    // goBack, and leaving calls closeScreen.
    showDialog(
        uiState.showValidateAllEvents,
        DialogScreenConfig(
            title = stringResource(R.string.program_needs_validation),
            subtitle = stringResource(R.string.to_save_program_valid_workouts),
            descriptionText = stringResource(R.string.you_have_events_not_validate),
            textButton1 = stringResource(R.string.continue_edition),
            textButton2 = stringResource(id = R.string.leave),
            onClickButton1 = viewModel::goBack,
            onClickButton2 = viewModel::closeScreen,
            onClickClose = viewModel::goBack,
            isClosable = true
        ),
        LevelResultScreen.WARNING
    )
    // Receives showError together with this config: its only button closes the activity when
    // backOnError is set and otherwise calls resetState.
    com.bumptech.glide.e_2.p(
        uiState.showError,
        DialogScreenConfig(
            title = stringResource(id = R.string.error_saving),
            subtitle = stringResource(id = R.string.program_has_incomplete_parts),
            descriptionText = stringResource(id = R.string.try_again_later),
            textButton1 = stringResource(id = R.string.got_it),
            onClickButton1 = {
                if (uiState.backOnError) {
                    closeActivity()
                } else {
                    viewModel.resetState()
                }
            }
        ),
        LevelResultScreen.ERROR
    )
    // This is checked during composition, so the activity closes as soon as a state with
    // finalizeProgram set arrives.
    if (uiState.finalizeProgram) {
        closeActivity()
    }
    OnLifecycleEvent(ProgramScreenEventHandler(viewModel, 1))
}
