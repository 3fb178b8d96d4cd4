/*
 * Draws the save-workout form from the view model's uiState, read as StateSaveWorkoutUI. The name
 * field and favourite checkbox feed the view model through ValueChangeHandler. The photo buttons
 * hand a GalleryAction to the caller, and permission prompts hand the permission state back. Save
 * fires ActionTrigger on the view model. The screen then waits for onSavedWorkoutConfirm in the
 * state before calling onSaved.
 */
package sessionsave

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.common.Permissions
import app.ui.compose.GalleryAction
import app.workout.ui3.ActionTrigger
import app.workout.ui3.ValueChangeHandler
import app.workout.sync.StateSaveWorkoutUI
import app.workout.sync.WorkoutTemplateViewModel
import com.Zaltalin.TgApp.R

/**
 * Saves a workout under the member's name for it, as a favourite or not, with a photo from the
 * camera or the gallery. [onClose] leaves without saving, [onSaved] once the server has it.
 */
@Composable
fun SaveWorkoutSessionScreen(
    viewModel: WorkoutTemplateViewModel,
    navController: NavHostController,
    onClose: () -> Any?,
    onSaved: () -> Any?,
    onPhotoAction: (Any?) -> Unit,
    onPermissionResult: (Any?) -> Unit,
) {
    val state by viewModel.uiState.collectAsState()
    // The view model's state must be a StateSaveWorkoutUI here; any other state fails the cast and
    // throws.
    val ui = state as StateSaveWorkoutUI
    // Keyed on the flag, so onSaved runs when the flag turns true rather than on every
    // recomposition.
    LaunchedEffect(ui.onSavedWorkoutConfirm) { if (ui.onSavedWorkoutConfirm) onSaved() }
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.save_workout_title))
        // The field shows only what the state holds, so typed text appears once the view model
        // stores it; a null name shows as empty.
        OutlinedTextField(
            value = ui.myWorkoutData.name ?: "",
            onValueChange = ValueChangeHandler(viewModel, 0),
            label = { Text(stringResource(R.string.save_workout_name)) },
            modifier = Modifier.fillMaxWidth().testTag("workoutName"),
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Like the name field, the checkbox reflects the state and reports changes to the view
            // model.
            Checkbox(
                checked = ui.myWorkoutData.isFavorite,
                onCheckedChange = ValueChangeHandler(viewModel, 1),
                modifier = Modifier.testTag("favorite"),
            )
            Text(stringResource(R.string.save_workout_favorite))
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Taking or choosing a photo is left to the caller; the screen only reflects
            // base64photo once the state has it.
            OutlinedButton(onClick = { onPhotoAction(GalleryAction.TakePhotoAction) }) { Text(stringResource(R.string.save_workout_take_photo)) }
            OutlinedButton(onClick = { onPhotoAction(GalleryAction.ChoosePhotoGalleryAction) }) { Text(stringResource(R.string.save_workout_gallery)) }
        }
        // Only a note is shown for an added photo, not the photo itself.
        if (ui.myWorkoutData.base64photo != null) Text(stringResource(R.string.save_workout_photo_added))
        // A permanent revocation offers the settings route and a plain one offers asking again.
        // Both hand ui.permissions to onPermissionResult so the caller can tell them apart; any
        // other permission state shows nothing.
        if (ui.permissions == Permissions.SOME_OR_ALL_PERMISSIONS_REVOCATED_PERMANENT) {
            TextButtonRow(stringResource(R.string.save_workout_permissions_settings)) { onPermissionResult(ui.permissions) }
        } else if (ui.permissions == Permissions.SOME_OR_ALL_PERMISSIONS_REVOCATED) {
            TextButtonRow(stringResource(R.string.save_workout_permissions_again)) { onPermissionResult(ui.permissions) }
        }
        // A failed save leaves the form in place with an error line, so the member can try again.
        if (ui.saveError) Text(stringResource(R.string.client_active_exercise_save_training_error))
        if (ui.loading) CircularProgressIndicator()
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = { onClose() }) { Text(stringResource(R.string.GENERIC_CANCEL)) }
            // Enabled only when not loading and the name has non-blank text; a name of only spaces
            // keeps it disabled.
            Button(onClick = ActionTrigger(viewModel, 0), enabled = !ui.loading && !ui.myWorkoutData.name.isNullOrBlank()) {
                Text(stringResource(R.string.save_workout_save))
            }
        }
    }
}

/**
 * Draws an outlined button labelled with text, used for both permission prompts.
 */
@Composable
private fun TextButtonRow(text: String, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick) { Text(text) }
}
