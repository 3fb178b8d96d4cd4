/*
 * Shows the result screen of a program: a scaffold with a bottom bar and content, plus four
 * dialogs, driven by state flows from the view model and one local flag. The bottom bar's exit
 * action sets that flag to open the leave confirmation, while the success, warning and error
 * dialogs follow fields of the collected state. When the state reports it is resolved, the screen
 * clears the view model and leaves.
 */
package program.ui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import app.dialog.DialogScreen
import app.dialog.DialogScreenConfig
import app.workout4.ProgramViewModelContract
import org.koin.androidx.compose.getViewModel
import org.koin.core.parameter.parametersOf

/**
 * The default view model is resolved with idProgram and isReadOnly as parameters.
 */
@Composable
fun ProgramResultScreen(
    idProgram: String,
    isReadOnly: Boolean,
    isDraft: Boolean,
    onBackPressed: () -> Unit,
    onClickEvent: (programId: String?, resultState: ProgramOnActionResult?) -> Unit,
    onClickInWorkout: (idProgram: String?, onResult: (ProgramOnActionResult) -> Unit) -> Unit,
    onAssinedProgramScreen: (idClient: String?) -> Unit,
    viewModel: ProgramViewModelContract = getViewModel { parametersOf(idProgram, isReadOnly) }
) {
    // Both flows are collected as state, so each emission recomposes the screen and its dialogs.
    val uiState by viewModel.state.collectAsState()
    val stateError by viewModel.stateErrorDialog.collectAsState()
    val primaryColor = viewModel.themeColors.primary()
    val secondaryColor = viewModel.themeColors.secondary()
    // Remembered across recompositions; only the leave dialog reads it, and both of its buttons
    // reset it.
    var isDialogShown by remember { mutableStateOf(false) }

    Scaffold(
        bottomBar = {
            ProgramBottomBar(
                isDraft = isDraft,
                primaryColor = primaryColor,
                secondaryColor = secondaryColor,
                uiState = uiState,
                onExit = { isDialogShown = true },
                viewModel = viewModel
            )
        }
    ) { paddingValues ->
        ProgramContent(
            paddingValues = paddingValues,
            viewModel = viewModel,
            onBackPressed = onBackPressed,
            primaryColor = primaryColor,
            onClickEvent = onClickEvent,
            idProgram = idProgram,
            onClickInWorkout = onClickInWorkout,
            uiState = uiState,
            stateError = stateError
        )
    }

    // Shown while the first part of successDialog is true; the button dismisses through the view
    // model before passing the second part to onAssinedProgramScreen.
    DialogScreen(
        uiState.successDialog.first,
        DialogScreenConfig(
            title = stringResource(2131952624),
            subtitle = stringResource(2131952447),
            descriptionText = stringResource(2131952448),
            textButton1 = stringResource(2131951722),
            onClickButton1 = {
                viewModel.dismiss()
                onAssinedProgramScreen.invoke(uiState.successDialog.second)
            }
        ),
        LevelResultScreen.SUCCESS
    )

    // The first button saves and the second cancels, both through the view model.
    DialogScreen(
        uiState.showWarningDialog,
        DialogScreenConfig(
            title = stringResource(2131953614),
            subtitle = stringResource(2131952420),
            descriptionText = stringResource(2131952421),
            textButton1 = stringResource(2131951785),
            textButton2 = stringResource(2131951730),
            onClickButton1 = { viewModel.onSave() },
            onClickButton2 = { viewModel.onCancel() }
        ),
        LevelResultScreen.WARNING
    )

    // The only button calls cancel on the view model.
    DialogScreen(
        uiState.showErrorDialog,
        DialogScreenConfig(
            title = stringResource(2131953140),
            subtitle = stringResource(2131953435),
            descriptionText = stringResource(2131952240),
            secondaryDescriptionText = stringResource(2131952243),
            textButton1 = stringResource(2131951776),
            onClickButton1 = { viewModel.cancel() }
        ),
        LevelResultScreen.ERROR
    )

    // Confirmation shown when the user asks to leave the program
    DialogScreen(
        isDialogShown,
        DialogScreenConfig(
            title = stringResource(2131953614),
            subtitle = stringResource(2131953057),
            descriptionText = stringResource(2131953056),
            textButton1 = stringResource(2131951785),
            textButton2 = stringResource(2131951730),
            onClickButton1 = {
                isDialogShown = false
                viewModel.discardProgram(idProgram)
            },
            onClickButton2 = { isDialogShown = false }
        ),
        LevelResultScreen.WARNING
    )

    // Checked on every composition: the view model is cleared and then onBackPressed is invoked.
    if (uiState.isResolved) {
        viewModel.clear()
        onBackPressed.invoke()
    }

    // System back goes to the view model's onBackPressed, not to the onBackPressed parameter.
    BackPressHandler { viewModel.onBackPressed() }
}
