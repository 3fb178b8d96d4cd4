/*
 * Builds three Compose pieces of the workout filter UI: a full-screen search sheet, a clear/apply
 * row and the workout screen's bottom action. They read state from MutableState arguments and
 * report clicks through callbacks, or through action objects built from the caller's state,
 * callbacks or view model. The search sheet keeps its text in the caller's searchText, so edits
 * and the search button's enabled check share one value. WorkoutBottomAction shows nothing until
 * uiState stops loading, then picks one of two layouts by isEditable.
 */
package app.workout.ui2

import actions.BottomActionView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import buttons.OutlinedTextButton
import com.bumptech.glide.e
import com.zalnerix.common.entities.uimodel.workout.FilterConfigData
import components.TextButtonView
import components.Toolbar
import fields.InputField
import keyboard.HideKeyboardAction
import models.ToolbarData
import searchactions.SearchAction
import separator.Separator
import stateactions.StateAction
import typography.bodyTextStyle
import workoutactions.WorkoutViewModelAction
import workouts.WorkoutsUiState
import workouts.WorkoutsViewModel

/** Full screen sheet with a search field, a search button and a clear button. */
@Composable
fun FilterSearchContent(
    isEditing: Boolean,
    searchText: MutableState<String>,
    primaryColor: Color,
    secondaryColor: Color,
    onSearch: (String) -> Unit,
    onClear: () -> Unit,
) {
    // The keyboard controller and focus manager read here are handed to the Done action of the
    // input field below.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // The same colour resource backs both this column and the toolbar, so the toolbar blends into
    // the sheet.
    Column(modifier = Modifier.fillMaxSize().background(colorResource(2131100462))) {
        // isEditing chooses both this title and the body text below, so the two always switch
        // together.
        val title = if (isEditing) stringResource(2131952707) else stringResource(2131952644)
        Toolbar(ToolbarData(title = title, backgroundColor = colorResource(2131100462)))
        Separator()
        Text(
            text = if (isEditing) stringResource(2131953394) else stringResource(2131953032),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 24.dp),
            textAlign = TextAlign.Left,
            style = bodyTextStyle(),
        )
        // The onValueChange lambda is remembered with no keys, so one instance is kept across
        // recompositions and writes each edit into searchText, which feeds value on the next
        // recomposition.
        InputField(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            value = searchText.value,
            onValueChange = remember<(String) -> Unit> { { searchText.value = it } },
            leadingIcon = FilterSheetSingletons.searchIcon,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = HideKeyboardAction(keyboardController, focusManager, 2)),
        )
        // Buttons are pushed to the bottom of the sheet
        Column(
            modifier = Modifier.fillMaxSize().padding(top = 32.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Bottom,
        ) {
            // The search button is enabled only when the text has a non-blank character, so "  "
            // keeps it disabled. Its click action is rebuilt only when onSearch changes and is
            // given the searchText state itself, not the current string.
            e(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                text = stringResource(2131951758),
                enabled = searchText.value.isNotBlank(),
                onClick = remember(onSearch) { SearchAction(7, searchText, onSearch) },
                primaryColor = primaryColor,
                secondaryColor = secondaryColor,
            )
            // Fixed gap between the search button and the clear button.
            Spacer(Modifier.height(24.dp))
            // onClear is passed through unchanged; this sheet does not reset searchText itself.
            TextButtonView(
                text = stringResource(2131951691),
                color = primaryColor,
                onClick = onClear,
            )
        }
    }
}

/** Row with the clear and apply buttons of the filter screen. */
@Composable
fun FilterActionsRow(
    enabled: Boolean,
    primaryColor: Color,
    onClear: () -> Unit,
    data: FilterConfigData?,
    secondaryColor: Color,
    onApply: () -> Unit,
) {
    // Both children use weight 1f, so the clear and apply buttons split the row width equally.
    Row(modifier = Modifier.fillMaxWidth().background(colorResource(2131099861))) {
        // Clear follows the caller's enabled flag, independent of whether any filter is selected.
        TextButtonView(
            modifier = Modifier.weight(1f).padding(top = 16.dp, end = 8.dp, bottom = 16.dp),
            text = stringResource(2131952678),
            enabled = enabled,
            color = primaryColor,
            onClick = onClear,
        )
        // Applying is only possible once a filter has been selected
        val hasFilters = !(data?.filterSelected?.isEmpty() ?: true)
        // hasFilters is false when data is null, when filterSelected is null, or when it is empty;
        // only a non-empty filterSelected enables this button. The click lambda is remembered per
        // onApply, so it changes only when the callback does.
        OutlinedTextButton(
            modifier = Modifier.weight(1f).padding(end = 8.dp),
            text = stringResource(2131951701),
            onClick = remember(onApply) { { onApply() } },
            enabled = hasFilters,
            primaryColor = primaryColor,
            secondaryColor = secondaryColor,
        )
    }
}

/** Bottom action of the workout screen, hidden while [uiState] is loading. */
@Composable
fun WorkoutBottomAction(
    isEditable: Boolean,
    primaryColor: Color,
    secondaryColor: Color,
    uiState: MutableState<WorkoutsUiState>,
    dialogState: MutableState<Boolean>,
    viewModel: WorkoutsViewModel,
) {
    // While loading, neither layout is emitted, so the bottom area is empty.
    if (!uiState.value.isLoading) {
        // Editable screens get the two-action view, others get a single outlined button with the
        // same text resource.
        if (isEditable) {
            // onSecondaryClick is remembered with no keys, so its StateAction keeps the
            // dialogState given on first composition; onClick builds a new WorkoutViewModelAction
            // on every recomposition.
            BottomActionView(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(2131951707),
                onSecondaryClick = remember { StateAction(dialogState, 16) },
                buttonText = stringResource(2131951685),
                primaryColor = primaryColor,
                secondaryColor = secondaryColor,
                onClick = WorkoutViewModelAction(viewModel, 0),
            )
        } else {
            // Uses id 1 where the editable branch uses 0, so the two layouts hand different ids to
            // the view model action.
            OutlinedTextButton(
                text = stringResource(2131951685),
                onClick = WorkoutViewModelAction(viewModel, 1),
                primaryColor = primaryColor,
                secondaryColor = secondaryColor,
            )
        }
    }
}
