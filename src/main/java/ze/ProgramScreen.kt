/*
 * Composes a program's screen from two state flows of a WorkoutItemViewModel. It shows a spinner
 * while loading, leaves through onBackClick on a login error, and otherwise shows a scaffold with
 * a top bar, a send-workout button and the content. The brand theme's colours and label come from
 * the view model's settings repository. After that branch come the form dialog, the error dialog
 * and a call to p fed by the completion flags. Each choice in them becomes a WorkoutItemEvent
 * passed to handleEvent.
 */
package ze

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dialog.ResultDialogData
import com.bumptech.glide.p
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import e5.LevelStatusDialog
import e5.LoadingCircle
import org.koin.androidx.compose.getViewModel
import org.koin.core.parameter.parametersOf

/**
 * When no view model is passed, Koin supplies one built with idProgram and data as its parameters.
 */
@Composable
fun ProgramScreen(
    idProgram: String,
    data: WorkoutItemInProgram,
    viewModel: WorkoutItemViewModel = getViewModel(parameters = { parametersOf(idProgram, data) }),
    onBackClick: () -> Unit,
    isLogOutActive: Boolean = false,
    showActions: Boolean = true
) {
    // uiState carries what is shown, and programItemState carries the loading, dialog and result
    // flags. An emission from either flow recomposes the whole screen.
    val uiState by viewModel.uiState.collectAsState()
    val programItemState by viewModel.uiProgramItemState.collectAsState()
    // The colours and label are read anew on each composition rather than held in state.
    val brandTheme = viewModel.settingsRepository.brandTheme
    val primaryColor = brandTheme.primaryColor()
    val secondaryColor = brandTheme.secondaryColor()
    val label = brandTheme.label()

    // Either loading flag shows the spinner instead of the scaffold.
    if (programItemState.isLoading || uiState.isLoading) {
        // The box fills the screen so the spinner, in the primary colour, is placed within the
        // whole area.
        Box(modifier = Modifier.fillMaxSize()) {
            LoadingCircle(color = primaryColor)
        }
    } else if (programItemState.isLoginError) {
        // On a login error no screen is drawn and the back callback runs once from an effect.
        LaunchedEffect(Unit) {
            // If the state leaves the login error branch and later enters it again, the effect
            // starts again and calls onBackClick once more.
            onBackClick()
        }
    } else {
        // isLogOutActive decides whether the send button is visible. showActions goes to both the
        // button and the content.
        Scaffold(
            topBar = {
                ProgramTopBar(
                    onBackClick = onBackClick,
                    uiState = uiState
                )
            },
            bottomBar = {
                SendWorkoutButton(
                    isButtonVisible = isLogOutActive,
                    showActions = showActions,
                    primaryColor = primaryColor,
                    secondaryColor = secondaryColor,
                    viewModel = viewModel
                )
            },
            content = {
                ProgramScreenSuccessView(
                    showActions = showActions,
                    primaryColor = primaryColor,
                    label = label,
                    uiState = uiState,
                    viewModel = viewModel
                )
            }
        )
    }

    // The form dialog is composed only while a workout detail is selected, whatever branch was
    // drawn above.
    uiState.selectedWorkoutDetail?.let { selectedWorkout ->
        dataItemFormDialog(
            programItemState.isDialogVisible,
            selectedWorkout.copy(),
            primaryColor,
            secondaryColor,
            { form -> viewModel.handleEvent(WorkoutItemEvent.SaveDataItemForm(form)) },
            { viewModel.handleEvent(WorkoutItemEvent.DismissDialog) }
        )
    }

    // The error dialog's data is built on every composition, whether shown or not. Whether it
    // shows depends only on isErrorDialogVisible.
    val isErrorDialogVisible = programItemState.isErrorDialogVisible
    // The three options send Retry, OpenSupport and GoBack, and dismissing sends
    // DismissErrorDialog. Every text comes from a string resource by id.
    val errorDialogData = ResultDialogData(
        title = stringResource(id = 2131953140),
        message = stringResource(id = 2131953515),
        buttonText = stringResource(id = 2131952727),
        firstOptionText = stringResource(id = 2131952728),
        secondOptionText = stringResource(id = 2131952730),
        thirdOptionText = stringResource(id = 2131952729),
        onFirstOption = { viewModel.handleEvent(WorkoutItemEvent.Retry) },
        onSecondOption = { viewModel.handleEvent(WorkoutItemEvent.OpenSupport) },
        onThirdOption = { viewModel.handleEvent(WorkoutItemEvent.GoBack) },
        showOptions = true,
        onDismiss = { viewModel.handleEvent(WorkoutItemEvent.DismissErrorDialog) }
    )
    val screen = LevelResultScreen.ERROR
    LevelStatusDialog(isErrorDialogVisible, errorDialogData, screen)
    // This completion dialog shows when either the plan or the workout is completed and shares the
    // error screen level.
    p(
        programItemState.isPlanCompleted || programItemState.isWorkoutCompleted,
        ResultDialogData(
            title = stringResource(id = 2131953140),
            message = stringResource(id = 2131953435),
            buttonText = stringResource(id = 2131952240),
            secondaryButtonText = stringResource(id = 2131952813),
            firstOptionText = stringResource(id = 2131951776),
            onFirstOption = { viewModel.handleEvent(WorkoutItemEvent.ConfirmCompleted) }
        ),
        screen
    )
}
